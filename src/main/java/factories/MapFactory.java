/*
 * A single factory method whose result is an untyped Object.
 */
package factories;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public interface MapFactory {
    Object createMap();
}
