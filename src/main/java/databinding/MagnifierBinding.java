/*
 * Holds the magnifier screen's views in final public fields. The constructor sets each field once,
 * from the reference passed at its position, and nothing is looked up here, so a null argument
 * stays null.
 */
package databinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of fragment_magnifier_glass (Magnifier_glass looks the views up and builds it).
 * imageView is the preview under the name PauseClickListener reads.
 */
public final class MagnifierBinding {
    public final ConstraintLayout root;
    /**
     * This field is a ConstraintLayout, not a BottomNavigationView; the navigation view itself is
     * bottomNavigationView2.
     */
    public final ConstraintLayout bottomNavigationView;
    public final BottomNavigationView bottomNavigationView2;
    public final ImageView flash;
    public final ImageView galleryCamera;
    public final ImageView galleryPause;
    public final ImageView glassGallery;
    public final ImageView imageView3;
    public final SeekBar seekbarZoom;
    public final ImageView showImage;
    public final TextView textView16;
    /**
     * The lower-case v sets it apart from textView16, and code reading it must use this exact
     * casing.
     */
    public final TextView textview17;
    public final PreviewView viewFinder;
    /**
     * No constructor parameter feeds this field. It is set from viewFinder, so the two fields can
     * never hold different views.
     */
    public final PreviewView imageView;

    /**
     * Thirteen parameters fill fourteen fields. With five ImageViews in a row, a swapped argument
     * still compiles but binds the wrong icon.
     */
    public MagnifierBinding(ConstraintLayout root, ConstraintLayout bottomNavigationView, BottomNavigationView bottomNavigationView2,
            ImageView flash, ImageView galleryCamera, ImageView galleryPause, ImageView glassGallery, ImageView imageView3,
            SeekBar seekbarZoom, ImageView showImage, TextView textView16, TextView textview17, PreviewView viewFinder) {
        this.root = root;
        this.bottomNavigationView = bottomNavigationView;
        this.bottomNavigationView2 = bottomNavigationView2;
        this.flash = flash;
        this.galleryCamera = galleryCamera;
        this.galleryPause = galleryPause;
        this.glassGallery = glassGallery;
        this.imageView3 = imageView3;
        this.seekbarZoom = seekbarZoom;
        this.showImage = showImage;
        this.textView16 = textView16;
        this.textview17 = textview17;
        this.viewFinder = viewFinder;
        this.imageView = viewFinder;
    }
}
