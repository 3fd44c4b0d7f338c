/*
 * Tracks use cases under string keys in insertion order, each with attached and active flags.
 * Updating an entry replaces its use case and config but keeps its flags. Detaching clears active
 * and removes the entry only if it is not attached. The getters and buildAttached pick out
 * attached entries only, in insertion order, and buildAttached also logs their keys with this
 * state's camera id.
 */
package app.camera;

import androidx.camera.core.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UseCaseAttachState {
    private static final String TAG = "UseCaseAttachState";
    public final String cameraId;
    /**
     * A LinkedHashMap keeps insertion order, so every collection and builder built from it follows
     * the order in which keys were added.
     */
    public final LinkedHashMap<String, AttachInfo> useCases = new LinkedHashMap<>();

    public static final class AttachInfo {
        public final SessionSettings useCase;
        public final UseCaseOptions<?> config;
        public boolean attached = false;
        public boolean active = false;

        public AttachInfo(SessionSettings mUseCase, UseCaseOptions<?> config) {
            this.useCase = mUseCase;
            this.config = config;
        }
    }

    public UseCaseAttachState(String cameraId) {
        this.cameraId = cameraId;
    }

    public final void updateUseCase(String cameraId, SessionSettings mUseCase, UseCaseOptions<?> config) {
        // The parameter named cameraId is the map key, not the field of that name; unknown keys
        // are ignored, so this can never add a new entry.
        if (!useCases.containsKey(cameraId)) return;
        final AttachInfo info = new AttachInfo(mUseCase, config);
        final AttachInfo previous = useCases.get(cameraId);
        // Carrying over both flags means that replacing a config never changes whether the use
        // case is attached or active.
        info.attached = previous.attached;
        info.active = previous.active;
        useCases.put(cameraId, info);
    }

    public final void detachUseCase(String str) {
        if (!useCases.containsKey(str)) {
            // no such use case
            return;
        }
        final AttachInfo info = useCases.get(str);
        info.active = false;
        // An attached entry stays in the map after detach, so it still appears in every attached
        // list.
        if (!info.attached) {
            useCases.remove(str);
        }
    }

    public final Collection<UseCaseOptions<?>> getActiveConfigs() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, AttachInfo> entry : this.useCases.entrySet()) {
            // Selection is by the attached flag; the active flag is not consulted here or in the
            // other collectors.
            if (entry.getValue().attached) {
                arrayList.add(entry.getValue().config);
            }
        }
        // This wraps a new list, so later changes to the map do not show up in a collection that
        // was already returned.
        return Collections.unmodifiableCollection(arrayList);
    }

    public final Collection<SessionSettings> getActiveUseCases() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, AttachInfo> entry : this.useCases.entrySet()) {
            if (entry.getValue().attached) {
                arrayList.add(entry.getValue().useCase);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    public final SessionSettings.Builder buildAttached() {
        SessionSettings.Builder builder = new SessionSettings.Builder();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, AttachInfo> entry : this.useCases.entrySet()) {
            AttachInfo info = entry.getValue();
            if (info.attached) {
                builder.add(info.useCase);
                arrayList.add(entry.getKey());
            }
        }
        // Logs only the keys that were added to the builder.
        Logger.d(TAG, "All use case: " + arrayList + " for camera: " + this.cameraId);
        return builder;
    }
}
