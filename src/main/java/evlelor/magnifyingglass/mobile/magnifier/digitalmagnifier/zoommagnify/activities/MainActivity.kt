/*
 * Hosts the main navigation screen. onCreate shows the binding's layout, schedules a delayed load
 * through AdManager2, may start a banner request, and wires up the nav controller, drawer and
 * shared view model. onKeyDown handles every key press: it forwards volume keys to the static
 * handler and decides what back does from the current destination. The companion fields let other
 * code reach the volume handler and the latest activity.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import dialogs.DialogUtils
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.NavItemListener
import app.listeners.BackKeyListener
import app.listeners.NavigationListener
import app.magnifier.CaptureViewModel
import ads.AdManager
import ads.AdManager2
import ads.AdHelper
import ads.BannerAdListener
import ads.AdManager.adRequestCount
import analytics.AnalyticsLogger
import localization.LocaleAwareActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import input.VolumeKeyHandler
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R
import databinding.ActivityMainBinding
import listeners.AdEventListener
import globals.modelGlobal

class MainActivity : LocaleAwareActivity(), AdEventListener {

    /**
     * Resolved on first use, because the NavHostFragment only exists after setContentView has
     * inflated the layout.
     */
    val navControllerLazy = lazy {
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController
    }

    lateinit var toggle: ActionBarDrawerToggle
    lateinit var navigationView: NavigationView
    lateinit var drawerLayout: DrawerLayout

    lateinit var dialog: Dialog

    /**
     * Lazy, so setContentView and the later nativeContainerzz lookup use the same inflated
     * binding.
     */
    val bindingLazy = lazy {
        ActivityMainBinding.inflate(LayoutInflater.from(this))
    }

    companion object {
        /**
         * Static and assigned elsewhere. While it is null, volume keys do nothing but are still
         * consumed by onKeyDown.
         */
        @JvmField
        var volumeKeyHandler: VolumeKeyHandler? = null

        /**
         * Set on every onCreate and never cleared here, so it holds the most recently created
         * activity.
         */
        @JvmField
        var latestInstance: MainActivity? = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindingLazy.value.root)

        AdHelper.activity = this
        // Runs 250 ms later on the main thread. The listener logs Dashboard_Landed whatever
        // Boolean it receives.
        Handler(Looper.getMainLooper()).postDelayed({
            AdManager2.AdLoader.loadAd(DashboardLandedListener)
        }, 250)

        AnalyticsLogger.logEvent("DashBoard_View")
        val nativeContainer = bindingLazy.value.nativeContainerzz
        // ===========================
        // ===== ADMOB BANNER ========
        // ===========================
        val mode = AdManager.adConfig.adsMode.lowercase()

        // A banner is requested only when all four checks pass: mode is not "off" in any letter
        // case, canShowAds is true, ads are not disabled and the shared count is below
        // requestLimit. With limit 3 and count 3 the container is hidden. If mode is off or ads
        // are disabled, the container's visibility is left unchanged.
        if (mode != "off" && AdHelper.canShowAds(this)) {

            if (!AdManager.adConfig.adsDisabled) {

                if (AdManager.adConfig.requestLimit > adRequestCount) {

                    val adView = AdView(this)

                    adView.adUnitId = AdManager.adConfig.bannerAdUnitId
                    adView.setAdSize(AdSize.BANNER)
                    adView.adListener = BannerAdListener(nativeContainer, adView,this)
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)

                    // Counts requests sent rather than ads loaded.
                    adRequestCount++
                } else {
                    nativeContainer.visibility = View.GONE
                }
            }
        }


        val destinationListener = NavigationListener(this)
        navController.addOnDestinationChangedListener(destinationListener)

        latestInstance = this
        bindingLazy.value.root.setOnKeyListener(BackKeyListener(this))

        // Replaces the global with this activity's CaptureViewModel, so each new activity gets a
        // fresh one.
        modelGlobal = ViewModelProvider(this)[CaptureViewModel::class.java]

        navigationView = findViewById(R.id.navigation_View)
        drawerLayout = findViewById(R.id.drawer_layout)

        toggle = ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close)
        drawerLayout.addDrawerListener(toggle)

        toggle.syncState()

        // An empty placeholder. onBackPressed only ever dismisses this dialog.
        dialog = Dialog(this)

        toggle.setHomeAsUpIndicator(R.drawable.sidemenu)
        toggle.isDrawerIndicatorEnabled = true
        navigationView.setNavigationItemSelectedListener(NavItemListener(this,3))
    }

    /**
     * Returns true for every key code, so keys not listed here are swallowed too.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                volumeKeyHandler?.volumeUp()
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                volumeKeyHandler?.volumeDown()
            }

            KeyEvent.KEYCODE_BACK -> {
                if (navController.currentDestination?.id != R.id.home_fargment2) {
                    AdManager2.AdLoader.onActivityShown(this)
                }
                when (navController.currentDestination?.id) {
                    R.id.home_fargment2 -> {
                        DialogUtils.showExitDialog(Dialog(this), this)
                    }

                    // Pops back to album2 and keeps it, then navigateUp leaves album2 as well.
                    R.id.ocr_result -> {
                        navController.popBackStack(R.id.album2, false)
                        navController.navigateUp()
                        return true
                    }

                    R.id.result -> {
                        // Swaps in an empty LiveData, so later reads of result find no value.
                        modelGlobal.result = MutableLiveData()
                        navController.navigateUp()
                        return true
                    }

                    else -> super.onBackPressed()
                }
                return true
            }
        }
        return true
    }


    val navController: NavController
        get() {
            return navControllerLazy.value
        }

    /**
     * Needs onCreate to have run first, because drawerLayout is lateinit.
     */
    fun lockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Does not call super, so this path never finishes the activity.
     */
    override fun onBackPressed() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }


    override fun logEvent(event: String) {
        // Non-splash events are logging-only here.
        if (event == "Splash_Native_Impression" || event == "Splash_Native_Clicked") return
        AnalyticsLogger.logEvent(event)
    }

   /**
    * Its single instance is passed to loadAd as the completion callback.
    */
   private object DashboardLandedListener : Function1<Boolean, Unit> {
        override fun invoke(p1: Boolean) {
          AnalyticsLogger.logEvent("Dashboard_Landed")
        }

    }


}
