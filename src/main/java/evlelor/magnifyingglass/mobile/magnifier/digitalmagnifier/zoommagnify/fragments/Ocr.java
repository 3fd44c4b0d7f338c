/*
 * Camera screen that captures images for text recognition. The constructor takes the shared model
 * from Globals and registers a permission launcher. onCreateView builds a fresh CameraController
 * and the view binding. onViewCreated hands the preview and zoom slider to the controller, wires
 * the click listeners, and observes the model's result LiveData. Zoom changes from volume keys,
 * onStop and onResume all go through the slider's progress. toggleFlash reads the torch state from
 * the controller's bound camera and swaps the flash icon to match. Reading binding or camera
 * before onCreateView throws UninitializedPropertyAccessException.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import app.gallery.DeleteOrFlashClickListener;
import app.gallery.BackOrFlashClickListener;
import app.gallery.OcrGalleryClickListener;
import app.gallery.OcrPermissionResultListener;
import app.gallery.OcrResultCallback;
import app.gallery.OcrShutterClickListener;
import app.gallery.ZoomSeekBarListener;

import app.magnifier.CameraController;
import app.magnifier.CaptureViewModel;

import clicks.NavigateUpClickListener;
import clicks.NavigationClickListener;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import databinding.OcrBinding;

import input.VolumeKeyHandler;

import kotlin.jvm.internal.Intrinsics;

import callbacks.LiveDataObserver;

import analytics.AnalyticsLogger;
import util.PreferenceStore;

import common.Globals;
import views.ViewLookup;

import app.ocr.BoundCamera;
import app.ocr.BoundCameraControl;
import androidx.camera.core.CameraInfo;

public final class Ocr extends Fragment implements VolumeKeyHandler {
   /**
    * Seek bar position that both onStop and onResume reset the zoom to.
    */
   public static final int ZERO = 0;
   /**
    * Set in onCreateView once every required view is found. Each reader checks it and throws,
    * naming "binding", while it is unset.
    */
   public OcrBinding binding;
   /**
    * Replaced by a new controller on each onCreateView. Readers throw, naming "mCamera", while it
    * is unset.
    */
   public CameraController camera;
   /**
    * Fixed at construction from Globals.modelGlobal; its result LiveData is observed in
    * onViewCreated.
    */
   public final CaptureViewModel model;
   /**
    * pendingAction and pendingPermission start as empty strings, not null.
    */
   public String pendingAction;
   public String pendingPermission;
   /**
    * AndroidX accepts registerForActivityResult only before the fragment is created, which is why
    * the launcher is registered in the constructor.
    */
   public final ActivityResultLauncher permissionLauncher;

   /**
    * The model is taken from the shared Globals.modelGlobal, so this fragment must only be created
    * after that is set. If it is not set, construction ends in an exception instead of leaving a
    * null model.
    */
   public Ocr() {
      CaptureViewModel globalModel = Globals.modelGlobal;
      if (globalModel == null) {
         // The Kotlin helper throws, and the following throw ends the branch so that the final
         // model field is definitely assigned on the other path.
         Intrinsics.throwUninitializedPropertyAccessException("modelGlobal");
         throw null;
      } else {
         this.model = globalModel;
         this.pendingAction = "";
         this.pendingPermission = "";
         // RequestPermission requests a single permission and reports a Boolean grant result to
         // the listener.
         RequestPermission contract = new RequestPermission();
         // The permission-result permissionLauncher is created once per instance, with
         // OcrPermissionResultListener as the receiver of the result.
         this.permissionLauncher = this.registerForActivityResult(contract, new OcrPermissionResultListener(this));
      }
   }

   /**
    * Builds the view. It locks the drawer of the latest MainActivity if there is one and creates a
    * new CameraController for each new view, reading Globals.modelGlobal again rather than the field.
    * Each lookup stores its id before searching, so a missing view is reported by resource name.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      AnalyticsLogger.logEvent("Ocr_View");
      // latestInstance may be null; in that case no drawer is locked and the view is still built.
      MainActivity activity = MainActivity.latestInstance;
      if (activity != null) {
         activity.lockDrawer();
      }

      Context context = this.requireContext();
      FragmentActivity hostActivity = this.requireActivity();
      CaptureViewModel globalModel = Globals.modelGlobal;
      if (globalModel != null) {
         // Each new view gets its own controller, replacing any controller left from an earlier
         // view of this fragment.
         this.camera = new CameraController(context, hostActivity, this, globalModel);
         View view = inflater.inflate(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.layout.fragment_ocr, group, false);
         int id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.Ocr_imageView;
         // Ocr_imageView, bottomNavigationView and top are checked only for presence and are not
         // passed to OcrBinding.
         ImageView imageView = (ImageView)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.Ocr_imageView, view);
         if (imageView != null) {
            id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.backArrow;
            ImageView backArrow = (ImageView)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.backArrow, view);
            if (backArrow != null) {
               id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.bottomNavigationView;
               ConstraintLayout bottomNavigation = (ConstraintLayout)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.bottomNavigationView, view);
               if (bottomNavigation != null) {
                  id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.gallery_camera;
                  ImageView galleryCamera = (ImageView)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.gallery_camera, view);
                  if (galleryCamera != null) {
                     id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.ocr_flash;
                     ImageView ocrFlash = (ImageView)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.ocr_flash, view);
                     if (ocrFlash != null) {
                        id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.ocr_FrameLayout;
                        FrameLayout frameLayout = (FrameLayout)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.ocr_FrameLayout, view);
                        if (frameLayout != null) {
                           id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.ocr_gallery;
                           ImageView ocrGallery = (ImageView)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.ocr_gallery, view);
                           if (ocrGallery != null) {
                              id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.seekbar_zoom;
                              SeekBar seekbarZoom = (SeekBar)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.seekbar_zoom, view);
                              if (seekbarZoom != null) {
                                 id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView16;
                                 TextView textView16 = (TextView)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textView16, view);
                                 if (textView16 != null) {
                                    id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textview17;
                                    TextView textview17 = (TextView)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.textview17, view);
                                    if (textview17 != null) {
                                       id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.top;
                                       ConstraintLayout top = (ConstraintLayout)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.top, view);
                                       if (top != null) {
                                          id = evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.viewFinder;
                                          PreviewView viewFinder = (PreviewView)ViewLookup.findChildViewById(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.id.viewFinder, view);
                                          if (viewFinder != null) {
                                             // The layout's root must be a ConstraintLayout, or
                                             // this cast throws ClassCastException.
                                             ConstraintLayout root = (ConstraintLayout)view;
                                             // binding is assigned only after every lookup has
                                             // succeeded, so a failed inflate leaves the previous
                                             // binding in place.
                                             this.binding = new OcrBinding(root, backArrow, galleryCamera, ocrFlash, frameLayout, ocrGallery, seekbarZoom, textView16, textview17, viewFinder);
                                             Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                             return root;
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

         // Example: if ocr_flash is missing, id still holds its value, and getResourceName yields
         // "<package>:id/ocr_flash" for the message.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // Reached when Globals.modelGlobal is null at view-creation time, even though
         // construction found it set.
         Intrinsics.throwUninitializedPropertyAccessException("modelGlobal");
         throw null;
      }
   }

   /**
    * Puts the zoom slider back to ZERO; unlike onResume, it leaves the torch alone.
    */
   @Override
   public final void onStop() {
      OcrBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         binding.seekbarZoom.setProgress(ZERO);
         super.onStop();
      }
   }

   /**
    * Resets zoom and then turns the torch on when the "light" preference is Boolean.TRUE; a
    * missing or non-Boolean value counts as off. toggleFlash flips the current torch state, so the
    * torch comes on here only if it is off at that moment.
    */
   @Override
   public final void onResume() {
      OcrBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         binding.seekbarZoom.setProgress(ZERO);
         PreferenceStore preferences = new PreferenceStore(this.requireContext());
         if (Intrinsics.areEqual(preferences.getAll().get("light"), Boolean.TRUE)) {
            this.toggleFlash();
         }

         super.onResume();
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Volume keys zoom this screen only when the setting is on
      MainActivity.volumeKeyHandler = Intrinsics.areEqual(new PreferenceStore(this.requireContext()).getAll().get("volume"), Boolean.TRUE) ? this : null;
      OcrBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      NavigateUpClickListener backClick = new NavigateUpClickListener(this, 2);
      binding.backArrow.setOnClickListener(backClick);
      // The controller must already exist from onCreateView before the preview can be bound.
      CameraController controller = this.camera;
      if (controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCamera");
         throw null;
      }

      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      PreviewView viewFinder = binding.viewFinder;
      Intrinsics.checkNotNullExpressionValue(viewFinder, "binding.viewFinder");
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      SeekBar seekbarZoom = binding.seekbarZoom;
      Intrinsics.checkNotNullExpressionValue(seekbarZoom, "binding.seekbarZoom");
      // The controller receives both the preview surface and the zoom slider; this happens before
      // the slider's change listener is attached below.
      controller.bindPreview(viewFinder, seekbarZoom);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ZoomSeekBarListener zoomListener = new ZoomSeekBarListener(this);
      // zoomIn, zoomOut, onStop and onResume only move the slider; the zoom itself follows through this
      // listener.
      binding.seekbarZoom.setOnSeekBarChangeListener(zoomListener);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      NavigationClickListener galleryCameraClick = new NavigationClickListener(this, 1);
      binding.galleryCamera.setOnClickListener(galleryCameraClick);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      OcrGalleryClickListener galleryClick = new OcrGalleryClickListener(this);
      binding.ocrGallery.setOnClickListener(galleryClick);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The flash icon on ocrFlash is the view whose image toggleFlash swaps.
      BackOrFlashClickListener flashClick = new BackOrFlashClickListener(1, this);
      binding.ocrFlash.setOnClickListener(flashClick);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      DeleteOrFlashClickListener actionClick = new DeleteOrFlashClickListener(1, this);
      binding.textview17.setOnClickListener(actionClick);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The shutter action is attached to textView16.
      OcrShutterClickListener shutterClick = new OcrShutterClickListener(this);
      binding.textView16.setOnClickListener(shutterClick);
      // OcrResultCallback is tied to the view's lifecycle owner, so this may run only while the view
      // exists. Outside that window the owner is null and this throws IllegalStateException.
      androidx.lifecycle.MutableLiveData result = this.model.result;
      LifecycleOwner owner = this.getViewLifecycleOwner();

      OcrResultCallback resultCallback = new OcrResultCallback(this);
      // Observing with the view's lifecycle owner removes the observer when the view is destroyed,
      // so a recreated view doesn't pile up observers on the shared model.
      result.observe(owner, new LiveDataObserver(resultCallback));
   }

   /**
    * Flips the torch. Any missing link counts as off: no bound camera, no camera info, no state
    * LiveData, or no value yet. State 1 matches CameraX TorchState.ON. Example: with no camera
    * bound, torchOn stays false, so the else branch sends no enableTorch call but still sets the
    * flashon icon.
    */
   public final void toggleFlash() {
      CameraController controller = this.camera;
      if (controller == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCamera");
         throw null;
      } else {
         BoundCamera boundCamera = controller.camera;
         boolean torchOn = false;
         if (boundCamera != null) {
            CameraInfo cameraInfo = boundCamera.getCameraInfo();
            if (cameraInfo != null) {
               LiveData torchState = cameraInfo.getTorchState();
               if (torchState != null) {
                  Integer state = (Integer)torchState.getValue();
                  if (state != null && state == 1) {
                     torchOn = true;
                  } else {
                     torchOn = false;
                  }
               }
            }
         }

         if (torchOn) {
            controller = this.camera;
            if (controller == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mCamera");
               throw null;
            }

            boundCamera = controller.camera;
            // torchOn can be true only if boundCamera was non-null when read above; here it is
            // read again from the controller before the torch is turned off.
            Intrinsics.checkNotNull(boundCamera);
            boundCamera.getCameraControl().enableTorch(false);
            OcrBinding binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.ocrFlash.setImageResource(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.drawable.ocr_flash);
         } else {
            controller = this.camera;
            if (controller == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mCamera");
               throw null;
            }

            boundCamera = controller.camera;
            if (boundCamera != null) {
               BoundCameraControl cameraControl = boundCamera.getCameraControl();
               if (cameraControl != null) {
                  cameraControl.enableTorch(true);
               }
            }

            OcrBinding binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            binding.ocrFlash.setImageResource(evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R.drawable.flashon);
         }
      }
   }

   /**
    * VolumeKeyHandler method, reached through MainActivity.volumeKeyHandler once onViewCreated
    * registers this fragment. setProgress clamps to the slider's range, so at progress 0 a call to
    * setProgress(-1) leaves the progress at 0.
    */
   @Override
   public final void zoomOut() {
      OcrBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         int progress = binding.seekbarZoom.getProgress();
         binding.seekbarZoom.setProgress(progress - 1);
      }
   }

   /**
    * Mirror of zoomOut: one step up, clamped at the slider's maximum.
    */
   @Override
   public final void zoomIn() {
      OcrBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         int progress = binding.seekbarZoom.getProgress();
         binding.seekbarZoom.setProgress(progress + 1);
      }
   }
}
