package config;

import java.util.Collections;
import java.util.List;

// Library code: only the members CameraQuirks uses (nothing in the app reaches them).
public final class ConfigDefaults {
    public static final List ALL = Collections.emptyList();
}
