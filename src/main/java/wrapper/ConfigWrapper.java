/*
 * Keeps one CameraConfig, unchanged, in a public final field and has no other behaviour.
 */
package wrapper;

import camera.CameraConfig;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public final class ConfigWrapper {
    public final CameraConfig config;

    public ConfigWrapper(CameraConfig config) {
        this.config = config;
    }
}
