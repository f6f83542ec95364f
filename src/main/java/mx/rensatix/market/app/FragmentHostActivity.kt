/*
 * Hosts MarketSplashFragment and relays lifecycle events and activity results around it. On
 * creation it reports to ActivityTracker, initializes the Maps SDK, inflates a frame layout and
 * shows the splash fragment. Pause and resume are likewise reported to ActivityTracker before the
 * superclass handling runs. Activity results are pushed down the whole fragment tree: each
 * top-level fragment first, then its children depth-first.
 */
package mx.rensatix.market.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.provider.ActivityTracker
import app.strings.StringVault
import com.google.android.gms.maps.MapsInitializer
import mx.vellarel.le27fa135.q0903b5c9.tracking.MarketSplashFragment

class FragmentHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTracker.notifyCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        MapsInitializer.initialize(this)
        setContentView(R.layout.general_frame_layout)
        setUpFragment(savedInstanceState, intent.extras?.getString(StringVault.getString("120225")))
    }

    private fun setUpFragment(savedInstanceState: Bundle?, bundleKey: String? = null) {
        // Only on a fresh start, because after recreation the fragment manager restores the
        // earlier fragments itself, so showing the splash again would add a second copy.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            MarketSplashFragment.showFragment(fragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        // Each top-level fragment gets the result, then its whole child subtree via
        // notifyAllChilds, so nested fragments that started a request still receive it.
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
            notifyAllChilds(fragment, requestCode, resultCode, data)
        }
    }

    // Forwards the result recursively to every nested child fragment.
    private fun notifyAllChilds(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        val fragments = fragment.childFragmentManager.fragments
        if (fragments.size > 0) {
            for (childFragment in fragments) {
                childFragment.onActivityResult(requestCode, resultCode, data)
                notifyAllChilds(childFragment, requestCode, resultCode, data)
            }
        }
    }

    override fun onPause() {
        ActivityTracker.notifyPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.notifyResume(this)
        super.onResume()
    }
}
