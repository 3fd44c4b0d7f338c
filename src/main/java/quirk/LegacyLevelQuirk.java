package quirk;

import camera.CharacteristicsSource;

// Library class R8 merged into the app: only the members CameraQuirks uses (nothing in the app reaches them).
public final class LegacyLevelQuirk {
    public final CharacteristicsSource characteristics;

    public LegacyLevelQuirk(CharacteristicsSource characteristics) {
        this.characteristics = characteristics;
    }
}
