/*
 * Hosts a fragment-based flow. onCreate initializes the Maps SDK, reads a boolean flag and an
 * optional tag from the launching intent, and passes them to SalesFlowFragment.showFragment only
 * on first creation. The companion starters open this screen for a result with a fixed request
 * code, and one of them also adds the flag and the request's tag. Each resume pins the font scale
 * to 1 again, and activity results are forwarded to every fragment and, recursively, to its nested
 * children.
 */
package mx.garravel.remote.service.api

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.strings.StringVault
import app.provider.ActivityTracker
import com.TotalPlay.totalplay.R
import mx.talbetia.model.OrderRequest
import mx.talrolor.mobile.presentation.login.ui.LoginContractState as SalesFlowFragment
import com.google.android.gms.maps.MapsInitializer

class PayHomeActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTracker.notifyCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zalvifen__activity_pay_home)
        // The Maps SDK is initialized before setUpFragment adds the flow's fragment.
        MapsInitializer.initialize(this)
        val bundle = intent.extras
        // Defaults to false when the extra is absent, as with startActivity, which sets no extras.
        val isFromPhoneBuy = intent.getBooleanExtra(StringVault.getString("115667"), false)
        // The bundle is null when the intent has no extras, and the tag is then null too.
        val tag = bundle?.getString(StringVault.getString("115668"))
        setUpFragment(savedInstanceState, isFromPhoneBuy, tag)
    }

    public override fun onResume() {
        ActivityTracker.notifyResume(this)
        super.onResume()
        val conf = resources.configuration
        // Runs on every resume, so the pin is applied again after returning from other screens.
        adjustFontScale(conf)
    }

    // Pins the font scale to 1 so system font size settings do not affect the layout
    fun adjustFontScale(conf: Configuration) {
        // Mutates the configuration returned by resources.configuration in place.
        conf.fontScale = 1f
        val metrics = resources.displayMetrics
        val wm = getSystemService(StringVault.getString("115664")) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // Recomputed from the pinned scale: with density 3.0, one sp stays 3.0 px whatever the
        // user's font setting.
        metrics.scaledDensity = conf.fontScale * metrics.density
        baseContext.resources.updateConfiguration(conf, metrics)
    }

    fun setUpFragment(savedInstanceState: Bundle?, isFromPhoneBuy: Boolean, tag: String?) {
        // On recreation the fragment manager restores the existing fragment, so showing it again
        // would add a duplicate.
        if (savedInstanceState == null) {
            SalesFlowFragment.showFragment(supportFragmentManager, isFromPhoneBuy, tag)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment receives every result, including results it did not request, so each one
        // must check requestCode.
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
            notifyAllChilds(fragment, requestCode, resultCode, data)
        }
    }

    // Forwards the result recursively to every nested child fragment
    fun notifyAllChilds(
        fragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Depth-first: each child is notified before its own children, down every nesting level.
        fragment.childFragmentManager.fragments.forEach { children ->
            children.onActivityResult(requestCode, resultCode, data)
            notifyAllChilds(children, requestCode, resultCode, data)
        }
    }

    public override fun onPause() {
        ActivityTracker.notifyPause(this)
        super.onPause()
    }

    companion object {

        /**
         * Both starters pass this code, and the caller's onActivityResult sees it when this screen
         * finishes.
         */
        private const val REQUEST_CODE_PAY_HOME_ACTIVITY = 1234

        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, PayHomeActivity::class.java),
                REQUEST_CODE_PAY_HOME_ACTIVITY
            )
        }

        @JvmStatic
        fun startActivityWithTag(activity: Activity, request: OrderRequest?) {
            val intent = Intent(activity, PayHomeActivity::class.java)
            intent.putExtra(StringVault.getString("115649"), true)
            // The tag extra is added only when both the request and its tag are non-null.
            request?.tag?.let {
                intent.putExtra(StringVault.getString("115650"), it)
            }
            activity.startActivityForResult(intent, REQUEST_CODE_PAY_HOME_ACTIVITY)
        }
    }
}
