package input;

/** The volume key handler under the name the magnifier screen uses. */
public interface VolumeKeyHandler extends handlers.VolumeKeyHandler {
}
