package handlers;

/** The volume key handler under the name the OCR screen uses. */
public interface VolumeKeyHandler extends oc.VolumeKeyHandler {
}
