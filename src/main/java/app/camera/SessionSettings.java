/*
 * Stores settings in Builder's public list in the order added, keeping duplicates, and callers
 * read that list directly.
 */
package app.camera;

import java.util.ArrayList;
import java.util.List;

/** A use case's capture session settings (CameraX's SessionConfig); Builder gathers several. */
public class SessionSettings {

    public static final class Builder {
        public final List<SessionSettings> added = new ArrayList<>();

        public final void add(SessionSettings settings) {
            added.add(settings);
        }
    }
}
