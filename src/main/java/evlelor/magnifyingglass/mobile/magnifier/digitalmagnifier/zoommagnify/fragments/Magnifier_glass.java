/*
 * Runs a camera magnifier screen: a live preview zoomed through a seek bar, which can be frozen
 * into a still image. onCreateView inflates the layout, looks up each required child view and
 * packs them into a MagnifierBinding. onViewCreated may then show a tutorial overlay, picks the
 * flash icon from saved settings, creates a CameraController tied to the activity-scoped
 * CaptureViewModel, binds the preview and attaches click and seek listeners that each receive this
 * fragment. Almost every method reads the binding field and throws if onCreateView has not set it
 * yet. Zoom changes always go through the seek bar's progress, whether they come from lifecycle
 * resets or from the volume-key handler methods.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;


import androidx.activity.result.contract.ActivityResultContracts;
import media.MediaIdResolver;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import app.magnifier.CameraController;
import app.magnifier.CaptureViewModel;

import views.ViewLookup;

import databinding.MagnifierBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import navigation.NavItemSelectedListener;

import app.gallery.TapCaptureOrSaveClickListener;
import app.gallery.CameraClickListener;
import app.gallery.GalleryClickListener;
import app.gallery.MagnifierRotateClickListener;
import app.gallery.PauseClickListener;
import app.gallery.ResultBackClickListener;
import app.gallery.ResultUriLambda;
import app.gallery.TakePhotoClickListener;
import app.gallery.ZoomSeekListener;

import tutorial.TutorialOverlay;

import input.VolumeKeyHandler;

import listeners.MagnifierClickListener;

import callbacks.LiveDataObserver;
import callbacks.ResultCallback;
import callbacks.TooltipListener;

import analytics.AnalyticsLogger;
import util.PreferenceStore;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class Magnifier_glass extends Fragment implements VolumeKeyHandler {
    /**
     * Created in onViewCreated just before bindCamera runs; bindCamera throws, reporting the name
     * "myCamera", if this is still null.
     */
    public CameraController camera;
    /**
     * Assigned only in onCreateView, and only after every child-view lookup there succeeds; the
     * other methods throw an uninitialized-property exception when it is null.
     */
    public MagnifierBinding binding;
    public final MediaIdResolver mediaIdResolver;
    public String frozenFramePath;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment is created; permission results go to a ResultCallback that holds this fragment.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Deferred so the ViewModelProvider lookup, which calls requireActivity(), runs on the first
     * getValue() in onViewCreated, when an activity is attached, rather than during construction.
     */
    public final Lazy viewModelLazy;
    /**
     * Chooses the text in showTooltip: 0, 1 and 2 map to the three tips and any other value gives
     * empty text; it starts at 0, so the first overlay explains zooming.
     */
    public int tipIndex;
    /**
     * Holds only the overlay most recently built by showTooltip.
     */
    public TutorialOverlay tooltip;
    public String pendingAction;

    public Magnifier_glass() {
        // Lazily obtains the activity-scoped view model
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Scoping the provider to the activity means the same CaptureViewModel instance is
                // returned for as long as the activity's view-model store lives, so it survives
                // this fragment's view being recreated.
                return (CaptureViewModel) new ViewModelProvider(Magnifier_glass.this.requireActivity()).get(CaptureViewModel.class);
            }
        }
        ViewModelInitializer initializer = new ViewModelInitializer();
        // LazyKt.lazy uses the synchronized mode by default, so the initializer runs at most once
        // even if getValue() is reached from several threads.
        this.viewModelLazy = LazyKt.lazy(initializer);
        this.pendingAction = "";
        this.mediaIdResolver = new MediaIdResolver();
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The callback is built from this before the constructor finishes, so it must not use view
        // state until the fragment is attached.
        this.permissionLauncher = this.registerForActivityResult(contract, new ResultCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // latestInstance is a static reference, so the drawer is locked only when some
        // MainActivity has stored itself there; otherwise this step is skipped silently.
        MainActivity activity = MainActivity.latestInstance;
        if (activity != null) {
            activity.lockDrawer();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_magnifier_glass, container, false);
        // id is advanced before each lookup, so on failure it names the first missing view; for
        // example, if seekbar_zoom is absent the message reports R.id.seekbar_zoom's resource name
        // and none of the later lookups run.
        int id = R.id.appBarLayout;
        // The app bar and the toolbar found below are only checked for presence; neither is stored
        // in the binding, which is why onViewCreated fetches the toolbar again with findViewById.
        AppBarLayout appBarLayout = (AppBarLayout) ViewLookup.findChildViewById(R.id.appBarLayout, root);
        if (appBarLayout != null) {
            id = R.id.bottomNavigationView;
            ConstraintLayout bottomNavigation = (ConstraintLayout) ViewLookup.findChildViewById(R.id.bottomNavigationView, root);
            if (bottomNavigation != null) {
                id = R.id.bottomNavigationView2;
                BottomNavigationView bottomNavigationView2 = (BottomNavigationView) ViewLookup.findChildViewById(R.id.bottomNavigationView2, root);
                if (bottomNavigationView2 != null) {
                    id = R.id.flash;
                    ImageView flash = (ImageView) ViewLookup.findChildViewById(R.id.flash, root);
                    if (flash != null) {
                        id = R.id.gallery_camera;
                        ImageView gallery = (ImageView) ViewLookup.findChildViewById(R.id.gallery_camera, root);
                        if (gallery != null) {
                            id = R.id.gallery_pause;
                            ImageView galleryPause = (ImageView) ViewLookup.findChildViewById(R.id.gallery_pause, root);
                            if (galleryPause != null) {
                                id = R.id.glass_gallery;
                                ImageView glassGallery = (ImageView) ViewLookup.findChildViewById(R.id.glass_gallery, root);
                                if (glassGallery != null) {
                                    id = R.id.imageView3;
                                    ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(R.id.imageView3, root);
                                    if (imageView3 != null) {
                                        id = R.id.seekbar_zoom;
                                        SeekBar seekbar_zoom = (SeekBar) ViewLookup.findChildViewById(R.id.seekbar_zoom, root);
                                        if (seekbar_zoom != null) {
                                            id = R.id.select_language_toolbar;
                                            Toolbar select_language_toolbar = (Toolbar) ViewLookup.findChildViewById(R.id.select_language_toolbar, root);
                                            if (select_language_toolbar != null) {
                                                id = R.id.showImage;
                                                ImageView showImage = (ImageView) ViewLookup.findChildViewById(R.id.showImage, root);
                                                if (showImage != null) {
                                                    id = R.id.textView16;
                                                    TextView textView16 = (TextView) ViewLookup.findChildViewById(R.id.textView16, root);
                                                    if (textView16 != null) {
                                                        id = R.id.textview17;
                                                        TextView textview17 = (TextView) ViewLookup.findChildViewById(R.id.textview17, root);
                                                        if (textview17 != null) {
                                                            id = R.id.viewFinder;
                                                            PreviewView viewFinder = (PreviewView) ViewLookup.findChildViewById(R.id.viewFinder, root);
                                                            if (viewFinder != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // the layout's top-level element must be a
                                                                // ConstraintLayout or this throws
                                                                // ClassCastException.
                                                                this.binding = new MagnifierBinding((ConstraintLayout) root,
                                                                        bottomNavigation,
                                                                        bottomNavigationView2,
                                                                        flash,
                                                                        gallery,
                                                                        galleryPause,
                                                                        glassGallery,
                                                                        imageView3,
                                                                        seekbar_zoom,
                                                                        showImage,
                                                                        textView16,
                                                                        textview17,
                                                                        viewFinder);
                                                                // Logged once per view creation, and only after
                                                                // every required view was found.
                                                                AnalyticsLogger.logEvent("MagnifyingGlass_View");
                                                                MagnifierBinding created = this.binding;
                                                                if (created != null) {
                                                                    return created.root;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // id holds the first view that could not be found
        throw new NullPointerException(("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id))));
    }

    /**
     * Resets zoom to 0 without animation before the fragment stops; SeekBar reports the change to
     * its listener, so the zoom listener set in onViewCreated sees it when progress was above 0.
     */
    @Override
    public final void onStop() {
        MagnifierBinding current = this.binding;
        if (current != null) {
            current.seekbarZoom.setProgress(0);
            super.onStop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        // The loop runs only when an overlay exists and has children. super.onPause() is called on every path.
        ViewGroup overlay = this.tooltip;
        if (overlay != null) {
            if (overlay.getChildCount() != 0 && this.tooltip != null) {
                // Dismiss the tutorial overlay until it no longer reports itself as showing
                while (true) {
                    TutorialOverlay current = this.tooltip;
                    if (current == null || !current.isShowing) {
                        break;
                    }

                    if (current != null) {
                        current.dismiss();
                    }
                }
            }
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        // The zoom bar is refreshed only on API 24 and above; older devices skip straight to
        // calling super.onResume().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MagnifierBinding current = this.binding;
            if (current != null) {
                // The two-argument, animated setProgress exists only from API 24 (N), which is why
                // this reset sits behind the version check.
                current.seekbarZoom.setProgress(0, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // With no arguments fromTips stays null, and a missing key makes getBoolean return false;
        // in both cases areEqual(..., true) is false and no tip is shown here.
        Bundle args = this.getArguments();
        Boolean fromTips = null;
        if (args != null) {
            fromTips = args.getBoolean("fromTips");
        }
        if (Intrinsics.areEqual(fromTips, true)) {
            MagnifierBinding tipsBinding = this.binding;
            if (tipsBinding != null) {
                SeekBar zoomBar = tipsBinding.seekbarZoom;
                // The overlay is anchored to the zoom bar and uses the current tipIndex; show() is
                // called here because showTooltip only builds it.
                this.showTooltip(zoomBar).show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        Context context = this.requireContext();
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        prefs.edit();
        context.getSharedPreferences("history", Context.MODE_PRIVATE).edit();
        // The tutorial appears only when "UserLoginTimes" is absent, which yields the default -1,
        // and "passedTutorial" is false or absent; when fromTips was also true, showTooltip runs
        // twice and the tooltip field keeps only the second overlay.
        if (prefs.getInt("UserLoginTimes", -1) == -1) {
            context = this.requireContext();
            prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            prefs.edit();
            context.getSharedPreferences("history", Context.MODE_PRIVATE).edit();
            if (!prefs.getBoolean("passedTutorial", false)) {
                MagnifierBinding tutorialBinding = this.binding;
                if (tutorialBinding != null) {
                    SeekBar zoomBar = tutorialBinding.seekbarZoom;
                    this.showTooltip(zoomBar).show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }

        // Defaults to the plain flash icon; only a "light" entry equal to Boolean true switches
        // it, and a missing entry compares as null, so the default stays.
        int flashIcon = R.drawable.ocr_flash;
        if (Intrinsics.areEqual(new PreferenceStore(requireContext()).getSettings().get("light"), true)) {
            flashIcon = R.drawable.flashon;
        }
        MagnifierBinding views = this.binding;
        if (views != null) {
            views.flash.setImageResource(flashIcon);

            // textView16 gets a separate listener of the same kind with the same argument further
            // down, so both views trigger the same handling.
            MagnifierClickListener flashToggle = new MagnifierClickListener(this, 1);
            views = this.binding;
            if (views != null) {
                views.flash.setOnClickListener(flashToggle);

                // The camera must exist before bindCamera(), and this getValue() is the first use
                // of the lazy field, so it creates or fetches the activity's CaptureViewModel
                // here.
                this.camera = new CameraController(requireContext(), requireActivity(), this, (CaptureViewModel) this.viewModelLazy.getValue());
                bindCamera();
                // These views are fetched from the view argument rather than the binding;
                // imageView3 is the same view the binding holds as imageView3.
                Toolbar toolbar = (Toolbar) view.findViewById(R.id.select_language_toolbar);
                ImageView imagerotate = (ImageView) view.findViewById(R.id.imageView3);
                // The static handler is set to this fragment only when the "volume" setting equals
                // true; otherwise it is set to null, clearing any handler registered earlier.
                MainActivity.volumeKeyHandler = Intrinsics.areEqual(new PreferenceStore(requireContext()).getSettings().get("volume"), true) ? this : null;
                imagerotate.setOnClickListener(new MagnifierRotateClickListener(this));
                toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
                toolbar.setNavigationOnClickListener(new ResultBackClickListener(0, this));

                views = this.binding;
                if (views != null) {
                    TapCaptureOrSaveClickListener actionClick = new TapCaptureOrSaveClickListener(0, this);
                    views.viewFinder.setOnClickListener(actionClick);

                    views = this.binding;
                    if (views != null) {
                        ZoomSeekListener zoomListener = new ZoomSeekListener(this);
                        views.seekbarZoom.setOnSeekBarChangeListener(zoomListener);

                        // Observed with the view lifecycle owner, so LiveData removes the observer
                        // when this view is destroyed and a recreated view adds a fresh one
                        // instead of stacking observers.
                        LiveData result = ((CaptureViewModel) this.viewModelLazy.getValue()).result;

                        LifecycleOwner owner = this.getViewLifecycleOwner();
                        if (owner != null) {
                            result.observe(owner, new LiveDataObserver(new ResultUriLambda(this)));

                            views = this.binding;
                            if (views != null) {
                                GalleryClickListener galleryClick = new GalleryClickListener(this);
                                views.glassGallery.setOnClickListener(galleryClick);

                                views = this.binding;
                                if (views != null) {
                                    MagnifierClickListener flashSwitchClick = new MagnifierClickListener(this, 1);
                                    views.textView16.setOnClickListener(flashSwitchClick);

                                    views = this.binding;
                                    if (views != null) {
                                        TakePhotoClickListener photoClick = new TakePhotoClickListener(this);
                                        views.galleryCamera.setOnClickListener(photoClick);

                                        views = this.binding;
                                        if (views != null) {
                                            PauseClickListener pauseToggleMagnifier = new PauseClickListener(this);
                                            views.galleryPause.setOnClickListener(pauseToggleMagnifier);

                                            views = this.binding;
                                            if (views != null) {
                                                CameraClickListener liveCameraClick = new CameraClickListener(this);
                                                views.textview17.setOnClickListener(liveCameraClick);

                                                views = this.binding;
                                                if (views != null) {
                                                    NavItemSelectedListener navListener = new NavItemSelectedListener(this);
                                                    // This is the only normal return; every other branch
                                                    // in this method throws.
                                                    views.bottomNavigationView2.setOnItemSelectedListener(navListener);
                                                    return;
                                                }

                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // getViewLifecycleOwner throws when there is no view, so this method
                            // must run only between onCreateView and the destruction of that view.
                            throw new IllegalStateException(
                                    "Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()"
                            );
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

            throw null;
        }
    }

    /**
     * Hands the preview surface and the zoom bar to the controller's bindPreview; it needs both
     * camera and binding set, so it may only run after onViewCreated has created the camera.
     */
    public final void bindCamera() {
        CameraController controller = this.camera;
        if (controller != null) {
            MagnifierBinding current = this.binding;
            if (current != null) {
                PreviewView viewFinder = current.viewFinder;
                current = this.binding;
                if (current != null) {
                    SeekBar zoomBar = current.seekbarZoom;
                    controller.bindPreview(viewFinder, zoomBar);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myCamera");
            throw null;
        }
    }

    /**
     * Swaps the live preview for a still: the preview's current frame is copied into showImage,
     * then the preview is hidden and the still shown.
     */
    public final void freezeFrame() {
        MagnifierBinding current = this.binding;
        if (current != null) {
            // PreviewView.getBitmap() returns null when no frame is available yet, in which case
            // showImage is cleared and the swap below still happens.
            Bitmap frozen = current.viewFinder.getBitmap();
            current.showImage.setImageBitmap(frozen);

            current = this.binding;
            if (current != null) {
                // The flash button is hidden while the image is frozen.
                current.viewFinder.setVisibility(View.GONE);
                current = this.binding;
                if (current != null) {
                    current.showImage.setVisibility(View.VISIBLE);
                    current = this.binding;
                    if (current != null) {
                        current.flash.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Toggles the navigation bars, hiding the bottomNavigationView container, showing
     * bottomNavigationView2 and hiding the imageView3 rotate button; it does not change the
     * visibility of the preview or the still image.
     */
    public final void showCameraView() {
        MagnifierBinding current = this.binding;
        if (current != null) {
            current.bottomNavigationView.setVisibility(View.GONE);
            current = this.binding;
            if (current != null) {
                current.bottomNavigationView2.setVisibility(View.VISIBLE);
                current = this.binding;
                if (current != null) {
                    current.imageView3.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Builds and configures an overlay anchored to the given view but does not show it; callers
     * must call show() on the result.
     */
    public final TutorialOverlay showTooltip(View anchor) {
        Context context = this.requireContext();
        String tipText = "";
        // case 2 has no break but is the last case, so nothing falls through; a tipIndex outside 0
        // to 2 leaves tipText empty.
        switch (this.tipIndex) {
            case 0:
                tipText = "Use magnifying bar or Pinch to zoom in/zoom out";
                break;
            case 1:
                tipText = "Use to Switch Flash";
                break;
            case 2:
                tipText = "Freeze image to read it";
        }

        // The listener holds this fragment, which lets overlay events reach the fragment's state.
        TooltipListener tooltipListener = new TooltipListener(this);
        Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        TutorialOverlay tut = new TutorialOverlay(context, anchor);
        tut.alignMode = 1;
        tut.dismissMode = 2;
        tut.pointerMode = 1;
        float density = context.getResources().getDisplayMetrics().density;
        String title = null;
        tut.setTitle(title);
        tut.setContentText(tipText);
        if (typeface != null) {
            tut.setContentTypeFace(typeface);
        }

        tut.listener = tooltipListener;
        // Only the most recent overlay is kept here. onPause dismisses through this field.
        this.tooltip = tut;
        return tut;
    }

    /**
     * Called through the VolumeKeyHandler interface; ProgressBar clamps setProgress to its range,
     * so at the maximum another call leaves progress unchanged and fires no change, while from 5
     * it moves to 6 and the seek bar listener is told.
     */
    @Override
    public final void zoomIn() {
        MagnifierBinding current = this.binding;
        if (current != null) {
            ProgressBar zoomBar = current.seekbarZoom;
            zoomBar.setProgress(zoomBar.getProgress() + 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Mirrors zoomIn one step down; at 0 the clamp keeps progress at 0, so repeated presses below
     * the minimum do nothing.
     */
    @Override
    public final void zoomOut() {
        MagnifierBinding current = this.binding;
        if (current != null) {
            ProgressBar zoomBar = current.seekbarZoom;
            zoomBar.setProgress(zoomBar.getProgress() - 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
