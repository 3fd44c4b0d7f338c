package quirk;

import java.util.Collections;
import java.util.Set;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public final class DeviceNameQuirk {
    public static final Set<String> DEVICES = Collections.emptySet();
}
