/*
 * A contract with one method, getSessionId, whose result is an untyped Object.
 */
package config;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public interface ConfigSupplier {
    Object getSessionId();
}
