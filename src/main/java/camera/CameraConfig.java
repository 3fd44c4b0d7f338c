/*
 * Carries a single public int with no behaviour of its own.
 */
package camera;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public class CameraConfig {
    public int value;
}
