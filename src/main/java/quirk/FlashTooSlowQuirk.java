/*
 * AFFECTED_MODELS is an empty immutable list, so no model ever matches it.
 */
package quirk;

import java.util.Collections;
import java.util.List;

// CameraX's camera2 quirk FlashTooSlowQuirk: only the members CameraQuirks uses
// (nothing in the app reaches them).
public final class FlashTooSlowQuirk {
    public static final List<String> AFFECTED_MODELS = Collections.emptyList();
}
