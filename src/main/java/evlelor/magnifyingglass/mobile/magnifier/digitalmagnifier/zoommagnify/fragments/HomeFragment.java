/*
 * Home screen fragment that inflates its layout, shows a native ad and attaches click listeners to
 * its cards. onCreateView checks that every required child view exists and keeps six of them in
 * binding; onViewCreated needs that binding to fill the ad container and wire the cards and
 * side-menu icon. onResume unlocks the drawer of MainActivity.latestInstance and applies the
 * "sleep" keep-screen-on setting, while onPause and onStop lock the drawer again.
 * requestPermissionFor stores the tapped card and permission in cardId and pendingPermission. It
 * counts requests per permission in the "settings" preferences, then either launches
 * cardPermissionLauncher or shows a rationale dialog.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResultLauncher;

import ads.AdManager;
import ads.AdHelper;
import ads.IgnoreAdResult;
import ads.NativeAds;

import app.callbacks.CallbackAdapter;

import app.gallery.FragmentActionClickListener;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import kotlin.Lazy;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import databinding.HomeBinding;

import listeners.AdEventListener;

import app.camera.quirks.CameraQuirks;

import app.gallery.DrawerToggleClickListener;
import app.gallery.HomeOcrClickListener;
import app.gallery.HomeQrClickListener;

import androidx.navigation.fragment.NavHostFragment;

import permissions.PermissionResultCallback;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import util.PreferenceStore;

import views.ViewLookup;
import kotlin.LazyKt;

public final class HomeFragment extends Fragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * The navigator is looked up on the first getNavController call, not at construction, and the
     * result is kept for later calls.
     */
    public final Lazy navControllerLazy = LazyKt.lazy(() -> NavHostFragment.findNavController(HomeFragment.this));

    /**
     * Registered with a multiple-permission contract, so it is launched with an array of
     * permission names. Its result goes to a CallbackAdapter built with this fragment.
     */
    public final ActivityResultLauncher storagePermissionsLauncher;
    /**
     * Launched by requestPermissionFor with a single permission name; the grant flag is delivered
     * to a PermissionResultCallback holding this fragment.
     */
    public final ActivityResultLauncher cardPermissionLauncher;

    /**
     * Set only by onCreateView after every required view is found. Each use re-reads it and throws
     * UninitializedPropertyAccessException while it is null.
     */
    public HomeBinding binding;
    /**
     * ID of the card passed to the latest requestPermissionFor call. It is written before the
     * request is launched or the dialog is shown.
     */
    public int cardId;
    /**
     * Permission name from the latest requestPermissionFor call; the rationale dialog is built
     * from this field rather than from the parameter.
     */
    public String pendingPermission;

    /**
     * Both launchers are registered here because registerForActivityResult must run before the
     * fragment is created. Calling it later, for example from a click handler, throws
     * IllegalStateException.
     */
    public HomeFragment() {
        RequestMultiplePermissions multiplePermissionsContract = new RequestMultiplePermissions();

        storagePermissionsLauncher = registerForActivityResult(multiplePermissionsContract, new CallbackAdapter(this, 6));

        RequestPermission singlePermissionContract = new RequestPermission();
        cardPermissionLauncher = registerForActivityResult(singlePermissionContract, new PermissionResultCallback(this));
    }

    /**
     * id is updated before every lookup, so the first null result skips all later checks and
     * leaves id holding the missing view's ID. Twenty child views are required. Only
     * MagnifierGlassCard, cardViewOcr, galleryCard, nativeContainerzz, qrScanner and sideMenu go
     * into binding; the rest are only checked for presence.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_home_fargment, container, false);
        int id = R.id.MagnifierGlassCard;
        CardView MagnifierGlassCard = (CardView) ViewLookup.findChildViewById(id, view);
        if (MagnifierGlassCard != null) {
            id = R.id.cardView_Ocr;
            CardView cardViewOcr = (CardView) ViewLookup.findChildViewById(id, view);
            if (cardViewOcr != null) {
                id = R.id.gallery;
                CardView galleryCard = (CardView) ViewLookup.findChildViewById(id, view);
                if (galleryCard != null) {
                    id = R.id.imageView;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(id, view);
                    if (imageView != null) {
                        id = R.id.imageView4;
                        ImageView imageView4 = (ImageView) ViewLookup.findChildViewById(id, view);
                        if (imageView4 != null) {
                            id = R.id.imageView7;
                            ImageView imageView7 = (ImageView) ViewLookup.findChildViewById(id, view);
                            if (imageView7 != null) {
                                id = R.id.imageView9;
                                ImageView imageView9 = (ImageView) ViewLookup.findChildViewById(id, view);
                                if (imageView9 != null) {
                                    id = R.id.linearLayout2;
                                    LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(id, view);
                                    if (linearLayout != null) {
                                        id = R.id.nativeContainerzz;
                                        FrameLayout nativeContainerzz = (FrameLayout) ViewLookup.findChildViewById(id, view);
                                        if (nativeContainerzz != null) {
                                            id = R.id.qrScanner;
                                            CardView qrScanner = (CardView) ViewLookup.findChildViewById(id, view);
                                            if (qrScanner != null) {
                                                id = R.id.side_menu;
                                                ImageView sideMenu = (ImageView) ViewLookup.findChildViewById(id, view);
                                                if (sideMenu != null) {
                                                    id = R.id.textView;
                                                    TextView textView = (TextView) ViewLookup.findChildViewById(id, view);
                                                    if (textView != null) {
                                                        id = R.id.textView10;
                                                        TextView textView10 = (TextView) ViewLookup.findChildViewById(id, view);
                                                        if (textView10 != null) {
                                                            id = R.id.textView11;
                                                            TextView textView11 = (TextView) ViewLookup.findChildViewById(id, view);
                                                            if (textView11 != null) {
                                                                id = R.id.textView2;
                                                                TextView textView2 = (TextView) ViewLookup.findChildViewById(id, view);
                                                                if (textView2 != null) {
                                                                    id = R.id.textView3;
                                                                    TextView textView3 = (TextView) ViewLookup.findChildViewById(id, view);
                                                                    if (textView3 != null) {
                                                                        id = R.id.textView5;
                                                                        TextView textView5 = (TextView) ViewLookup.findChildViewById(id, view);
                                                                        if (textView5 != null) {
                                                                            id = R.id.textView6;
                                                                            TextView textView6 = (TextView) ViewLookup.findChildViewById(id, view);
                                                                            if (textView6 != null) {
                                                                                id = R.id.textView7;
                                                                                TextView textView7 = (TextView) ViewLookup.findChildViewById(id, view);
                                                                                if (textView7 != null) {
                                                                                    id = R.id.textView8;
                                                                                    TextView textView8 = (TextView) ViewLookup.findChildViewById(id, view);
                                                                                    if (textView8 != null) {
                                                                                        // The layout root must be a ConstraintLayout;
                                                                                        // another root type throws ClassCastException.
                                                                                        ConstraintLayout homeLayout = (ConstraintLayout) view;
                                                                                        binding = new HomeBinding(homeLayout, MagnifierGlassCard, cardViewOcr, galleryCard, nativeContainerzz, qrScanner, sideMenu);
                                                                                        Intrinsics.checkNotNullExpressionValue(homeLayout, "binding.root");
                                                                                        return homeLayout;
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries that view's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Locks the latest MainActivity's drawer when one exists; onPause does the same.
     */
    @Override
    public final void onStop() {
        MainActivity mainActivity = MainActivity.latestInstance;
        if (mainActivity != null) {
            mainActivity.lockDrawer();
        }
        super.onStop();
    }

    @Override
    public final void onPause() {
        MainActivity mainActivity = MainActivity.latestInstance;
        if (mainActivity != null) {
            mainActivity.lockDrawer();
        }
        super.onPause();
    }

    /**
     * Unlike onStop and onPause, this unlocks the drawer (mode 0 is LOCK_MODE_UNLOCKED). It throws if the
     * activity's drawerLayout was never assigned.
     */
    @Override
    public final void onResume() {
        MainActivity mainActivity = MainActivity.latestInstance;
        if (mainActivity != null) {
            DrawerLayout drawerLayout = mainActivity.drawerLayout;
            if (drawerLayout != null) {
                drawerLayout.setDrawerLockMode(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
                throw null;
            }
        }
        // The host must be a MainActivity; otherwise this cast throws ClassCastException.
        Activity activity = (MainActivity) requireActivity();
        // Keep the screen on while the "sleep" setting is enabled.
        boolean keepAwake = Intrinsics.areEqual(new PreferenceStore(activity).readSettings().get("sleep"), Boolean.TRUE);
        // Only a stored Boolean.TRUE counts; a missing "sleep" entry or any other value takes the
        // else branch. The else branch must clear the flag because window flags persist, so a flag
        // added on an earlier resume is undone once the setting is off.
        if (keepAwake) {
            activity.getWindow().addFlags(128);
        } else {
            activity.getWindow().clearFlags(128);
        }
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireActivity throws IllegalStateException if the fragment is not attached. The
        // activity is passed to every ad show and load call below.
        FragmentActivity activity = requireActivity();

        HomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout nativeContainerzz = binding.nativeContainerzz;
        Intrinsics.checkNotNullExpressionValue(nativeContainerzz, "binding.nativeContainerzz");

        // AdHelper.eventListener must be assigned before this view is created. If it is still
        // null, this throws UninitializedPropertyAccessException before any ad work and before any
        // card listener is attached.
        AdEventListener obj = AdHelper.eventListener;
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventListener");
            throw null;
        }
        obj.logEvent("Native_Inflater_Ran");

        // Show a ready native ad if there is one, and start loading the slots that are not loading yet.
        if (AdManager.native1Ad == null && AdManager.native2Ad == null && AdManager.native3Ad == null) {
            // Either NativeAds ad being present is enough to show one from NativeAds. The three
            // AdManager slots, all empty in this branch, are then refilled.
            if (NativeAds.ad != null || NativeAds.secondAd != null) {
                obj = AdHelper.eventListener;
                if (obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                    throw null;
                }
                obj.logEvent("Native_Inflater_Failure");
                NativeAds.NativeAdController.showNativeAd(activity, nativeContainerzz);
                // Each loading flag keeps its slot from getting a second load request while one is
                // still pending.
                if (!AdManager.native1Loading) AdManager.AdLoader.loadNative1(activity, IgnoreAdResult.INSTANCE);
                if (!AdManager.native2Loading) AdManager.AdLoader.loadNative2(activity, IgnoreAdResult.INSTANCE);
                if (!AdManager.native3Loading) AdManager.AdLoader.loadNative3(activity, IgnoreAdResult.INSTANCE);
            } else if (AdManager.displayedNativeAd == null) {
                obj = AdHelper.eventListener;
                if (obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                    throw null;
                }
                obj.logEvent("Native_Inflater_Failure");
                if (!AdManager.native1Loading) AdManager.AdLoader.loadNative1(activity, IgnoreAdResult.INSTANCE);
                if (!AdManager.native2Loading) AdManager.AdLoader.loadNative2(activity, IgnoreAdResult.INSTANCE);
                if (!AdManager.native3Loading) AdManager.AdLoader.loadNative3(activity, IgnoreAdResult.INSTANCE);
                if (!NativeAds.adLoading) NativeAds.NativeAdController.loadNativeAd(activity);
                if (!NativeAds.secondAdLoading) NativeAds.NativeAdController.loadSecondNativeAd(activity);
            } else {
                obj = AdHelper.eventListener;
                if (obj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventListener");
                    throw null;
                }
                obj.logEvent("Native_Inflater_Failure");
                AdManager.AdLoader.showNativeAd(activity, nativeContainerzz);
                if (!AdManager.native1Loading) AdManager.AdLoader.loadNative1(activity, IgnoreAdResult.INSTANCE);
                if (!AdManager.native2Loading) AdManager.AdLoader.loadNative2(activity, IgnoreAdResult.INSTANCE);
                if (!AdManager.native3Loading) AdManager.AdLoader.loadNative3(activity, IgnoreAdResult.INSTANCE);
            }
        } else {
            // At least one AdManager slot is filled, so the ad is shown without logging a failure
            // or starting any load.
            AdManager.AdLoader.showNativeAd(activity, nativeContainerzz);
        }

        // Listeners are attached only after the ad logic. An exception thrown above therefore
        // leaves the side menu and every card without a listener.
        binding = this.binding;
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        (binding).sideMenu.setOnClickListener(new DrawerToggleClickListener());

        binding = this.binding;
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        (binding).MagnifierGlassCard.setOnClickListener(new FragmentActionClickListener(2, this));

        binding = this.binding;
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        (binding).gallery.setOnClickListener(new FragmentActionClickListener(0, this));

        binding = this.binding;
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        (binding).qrScanner.setOnClickListener(new HomeQrClickListener(this));

        binding = this.binding;
        if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        (binding).cardViewOcr.setOnClickListener(new HomeOcrClickListener(this));
    }

    /**
     * Called with a card and the permission it needs. The per-permission counter in "settings" is
     * read, incremented and written back before the decision. As a result, the first call for a
     * permission always launches the system request. A later call on API 23+, where the activity
     * reports that a rationale is needed, shows the dialog from CameraQuirks.buildPermissionDialog
     * instead.
     */
    public final void requestPermissionFor(CardView card, String perm) {
        cardId = card.getId();
        pendingPermission = perm;
        boolean showRationale = ((MainActivity) requireActivity()).shouldShowRequestPermissionRationale(perm);

        Context context = requireContext();
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "prefs.edit()");
        SharedPreferences history = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        SharedPreferences.Editor historyEditor = history.edit();

        // Count how many times this permission has been requested.
        int current = prefs.getInt(perm, -1);
        // -1 is the default for a permission never counted, so the first request starts from 0.
        // The else branch re-reads the same key from the same "settings" file and so gets the same
        // stored value.
        if (current == -1) {
            current = 0;
        } else {
            SharedPreferences prefs2 = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(prefs2, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor2 = prefs2.edit();
            Intrinsics.checkNotNullExpressionValue(editor2, "prefs.edit()");
            SharedPreferences history2 = context.getSharedPreferences("history", Context.MODE_PRIVATE);
            SharedPreferences.Editor historyEditor2 = history2.edit();
            current = prefs2.getInt(perm, -1);
        }

        SharedPreferences prefs3 = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs3, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor3 = prefs3.edit();
        Intrinsics.checkNotNullExpressionValue(editor3, "prefs.edit()");
        SharedPreferences history3 = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        SharedPreferences.Editor historyEditor3 = history3.edit();
        // commit updates the in-memory preferences before it returns, so the read below sees the
        // new count. The count is kept across app launches.
        editor3.putInt(perm, current + 1).commit();

        SharedPreferences prefs4 = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs4, "context.getSharedPrefere\u2026s\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor4 = prefs4.edit();
        Intrinsics.checkNotNullExpressionValue(editor4, "prefs.edit()");
        SharedPreferences history4 = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        SharedPreferences.Editor historyEditor4 = history4.edit();
        // Example: with no entry, -1 becomes 0, 1 is written and read back, so the request
        // launches. On the next call 1 is read and 2 is written; with a rationale required on API
        // 23+, the dialog is shown instead of launching.
        int count = prefs4.getInt(perm, -1);

        // After a repeated request that needs a rationale, explain it in a dialog instead of asking again.
        if (count <= 1 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !showRationale) {
            cardPermissionLauncher.launch(perm);
            return;
        }
        // Dialog path: no request is launched here. checkNotNull throws NullPointerException if
        // pendingPermission is null. If buildPermissionDialog returns null, the call has no
        // visible effect.
        String perm2 = pendingPermission;
        Intrinsics.checkNotNull(perm2);
        Dialog dialog = CameraQuirks.buildPermissionDialog(this, perm2);
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The first call triggers the nav lookup; the cast requires the result to be a
     * NavController.
     */
    public final NavController getNavController() {
        // findNavController throws IllegalStateException when no NavController is found. Because
        // the lazy keeps no failed result, the next call repeats the lookup.
        return (NavController) navControllerLazy.getValue();
    }
}
