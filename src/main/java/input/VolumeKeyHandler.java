/*
 * Implementers supply only zoomIn and zoomOut; the default volume methods forward to them one to
 * one.
 */
package input;

/**
 * A screen that zooms with the volume keys: MainActivity hands volume up/down on to it.
 */
public interface VolumeKeyHandler {
    void zoomIn();

    void zoomOut();

    default void volumeUp() {
        zoomIn();
    }

    default void volumeDown() {
        zoomOut();
    }
}
