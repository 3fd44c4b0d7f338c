package config;

/**
 * Stand-in for Firebase Remote Config under its R8 name (see
 * com.google.firebase.remoteconfig.FirebaseRemoteConfig, the stand-in that implements it).
 */
public abstract class RemoteConfig {
    public abstract String getString(String key);
}
