/*
 * Holds the OCR screen's views as final fields. The constructor sets each field once from the
 * references it receives and looks nothing up itself.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_ocr. The shutter is the round gallery_camera button in the bottom bar
 * (its click takes the picture); the "take photo" label under it forwards its taps to it.
 */
public final class OcrBinding {
    public final ConstraintLayout root;
    public final ImageView backArrow;
    public final ImageView galleryCamera;
    /**
     * Set from the galleryCamera argument, so both fields name one ImageView. A view keeps only
     * one click listener, so setting one through either field replaces any set through the other.
     */
    public final ImageView shutterButton;
    public final ImageView ocrFlash;
    public final ImageView ocrGallery;
    public final SeekBar seekbarZoom;
    public final TextView textView16;
    public final TextView textview17;
    public final PreviewView viewFinder;

    /**
     * The ImageView parameters are interleaved with other types but still share one type among
     * themselves, so a swapped pair compiles. Arguments must follow this exact order.
     */
    public OcrBinding(ConstraintLayout root, ImageView backArrow, ImageView galleryCamera, ImageView ocrFlash,
                      FrameLayout ocrFrameLayout, ImageView ocrGallery, SeekBar seekbarZoom, TextView textView16,
                      TextView textview17, PreviewView viewFinder) {
        this.root = root;
        this.backArrow = backArrow;
        this.galleryCamera = galleryCamera;
        this.shutterButton = galleryCamera;
        this.ocrFlash = ocrFlash;
        this.ocrGallery = ocrGallery;
        this.seekbarZoom = seekbarZoom;
        this.textView16 = textView16;
        this.textview17 = textview17;
        this.viewFinder = viewFinder;
    }
}
