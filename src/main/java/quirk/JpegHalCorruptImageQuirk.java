/*
 * KNOWN_AFFECTED_DEVICES is an empty immutable set, so no device is ever listed.
 */
package quirk;

import java.util.Collections;
import java.util.Set;

// CameraX's camera2 quirk JpegHalCorruptImageQuirk: only the members CameraQuirks uses
// (nothing in the app reaches them).
public final class JpegHalCorruptImageQuirk {
    public static final Set<String> KNOWN_AFFECTED_DEVICES = Collections.emptySet();
}
