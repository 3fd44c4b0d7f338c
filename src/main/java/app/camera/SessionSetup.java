/*
 * Only a namespace for the nested callback type; the private constructor prevents instances.
 */
package app.camera;

/** The setup of a capture session; CaptureResultCallback is what a listener registers into it. */
public final class SessionSetup {
    private SessionSetup() {
    }

    public interface CaptureResultCallback {
    }
}
