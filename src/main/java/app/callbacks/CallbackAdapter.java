/*
 * Handles the result map of a runtime permission request for a HomeFragment. When the request
 * counts as granted, it logs that and passes the fragment's activity to the ad loader with a
 * PermissionGrantedListener. Otherwise it logs the denial and asks again for a storage or media
 * permission through the gallery card.
 */
package app.callbacks;

import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.cardview.widget.CardView;


import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.HomeFragment;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments.PermissionGrantedListener;

import ads.AdManager2;
import analytics.AnalyticsLogger;
import databinding.HomeBinding;

import java.util.Map;

public final class CallbackAdapter
    implements
        ActivityResultCallback {

  public final int kind;
  public final Object target;

  public CallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onActivityResult(Object result) {
    // target must be a HomeFragment, or this cast throws ClassCastException before any result is
    // read.
    HomeFragment fragment = (HomeFragment) target;
    Map map = (Map) result;
    // Only the last reported permission result decides the outcome.
    boolean granted = true;
    // An empty map leaves granted at its initial true, so a result with no entries takes the
    // granted path.
    for (Object obj : map.values()) {
      granted = (Boolean) obj;
    }
    if (granted) {
      AnalyticsLogger.logEvent("Event_Permission_Granted");
      AdManager2.AdLoader.maybeShowAdOnActivity(fragment.requireActivity(), new PermissionGrantedListener(fragment));
    } else {
      AnalyticsLogger.logEvent("Event_Permission_Denied");
      // Android 13 (API 33, TIRAMISU) and later ask for READ_MEDIA_IMAGES; earlier versions ask
      // for WRITE_EXTERNAL_STORAGE instead.
      String permission =
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
              ? "android.permission.READ_MEDIA_IMAGES"
              : "android.permission.WRITE_EXTERNAL_STORAGE";
      HomeBinding homeBinding = fragment.binding;
      CardView cardView = homeBinding.gallery;
      fragment.requestPermissionFor(cardView, permission);
    }
  }
}
