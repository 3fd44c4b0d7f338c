package app.callbacks;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment.PermissionGrantedListener;

import ads.AdManager2;
import analytics.AnalyticsLogger;
import app.camera.CaptureRequests;
import app.camera.ImmutableOptions;
import app.camera.MutableOptions;
import app.ocr.CameraOperations;
import bindings.HomeBinding;
import camera2.Camera2Config;
import config.ConfigResult;
import futures.CompleterAdapter;
import processing.YuvToJpegProcessor;
import requests.WaitForRepeatingRequest;
import sync.SyncGuard;
import transport.SessionHandle;
import util.SafeLazy;

import java.util.Collections;
import java.util.Map;

/**
 * One adapter for several callback interfaces. Each method casts target to the type its kind
 * expects, so a mismatched target fails with ClassCastException.
 */
public final class CallbackAdapter
    implements
    CompleterAdapter.ResultCallback,
        SyncGuard.PermissionCallback,
        SuccessContinuation,
        ActivityResultCallback {

  // Selects which behaviour attach() provides for this instance.
  public final int kind;
  public final Object target;

  public CallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onActivityResult(Object result) {
    HomeFragment fragment = (HomeFragment) target;
    Map map = (Map) result;
    int i = HomeFragment.INITIAL_VALUE;
    // Only the last reported permission result decides the outcome.
    boolean granted = true;
    // An empty result map leaves granted true and takes the granted path.
    for (Object obj : map.values()) {
      granted = (Boolean) obj;
    }
    SafeLazy lazyInstance = AnalyticsLogger.lazyInstance;
    if (granted) {
      AnalyticsLogger.logEvent("Event_Permission_Granted");
      AdManager2.AdLoader.maybeShowAdOnActivity(fragment.U(), new PermissionGrantedListener(fragment));
    } else {
      AnalyticsLogger.logEvent("Event_Permission_Denied");
      // API 33 and above asks for READ_MEDIA_IMAGES; earlier versions ask for
      // WRITE_EXTERNAL_STORAGE.
      String permission =
          Build.VERSION.SDK_INT >= 33
              ? "android.permission.READ_MEDIA_IMAGES"
              : "android.permission.WRITE_EXTERNAL_STORAGE";
      HomeBinding homeBinding = fragment.binding;
      CardView cardView = homeBinding.gallery;
      fragment.requestPermissionFor(cardView, permission);
    }
  }

  @Override
  public final Object execute() {
    ((SessionHandle) target).handler.run();
    return null;
  }

  @Override
  public final String attach(CompleterAdapter.ResultListener listener) {
    YuvToJpegProcessor processor;
    switch (kind) {
      case 0:
        CapturePipeline.AePreCaptureTask controller = (CapturePipeline.AePreCaptureTask) target;
        CameraSession cameraSession = controller.camera.session;
        // An inactive session fails the listener at once, and no request is submitted.
        if (!cameraSession.active) {
          listener.setException(new CameraOperations.CameraException("Camera is not active."));
        } else {
          CaptureRequests.CaptureRequestBuilder builder = new CaptureRequests.CaptureRequestBuilder();
          builder.templateType = cameraSession.templateType;
          builder.useRepeatingSurface = true;
          MutableOptions mutableOptions = MutableOptions.create();
          // 1 is the AE precapture trigger START value.
          mutableOptions.insert(Camera2Config.optionFor(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1);
          builder.addOptions(new Camera2Config(ImmutableOptions.from(mutableOptions)));
          builder.addListener(new AePreCaptureListener(listener));
          cameraSession.control.submitRequests(Collections.singletonList(builder.build()));
        }
        // Set on both branches, including when the listener has already failed.
        controller.state.precaptureTriggered = true;
        return "AePreCapture";
      case 2:
        WaitForRepeatingRequest request = (WaitForRepeatingRequest) target;
        // Only stores the listener; this method never completes it.
        request.completer = listener;
        return "WaitForRepeatingRequestStart[" + request + "]";
      default:
        processor = (YuvToJpegProcessor) target;
        break;
    }
    // The completer is written while holding processor.lock, the same lock other holders read it
    // under.
    synchronized (processor.lock) {
      processor.closeCompleter = listener;
      return "YuvToJpegProcessor-close";
    }
  }

  @Override
  public final Task then(Object result) {
    com.google.firebase.remoteconfig.internal.a_2.a_3 response =
        (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
    ConfigResult configResult = (ConfigResult) result;
    int[] table = com.google.firebase.remoteconfig.internal.a_2.j;
    return Tasks.forResult(response);
  }
}
