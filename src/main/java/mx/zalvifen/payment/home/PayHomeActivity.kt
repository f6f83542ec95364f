/*
 * Hosts the payment-home screen: it initializes Maps, shows RelocationFragment on first creation
 * and reports lifecycle events to ActivityTracker. When another activity returns a result, it
 * passes that result to every fragment in its fragment manager and recursively to every nested
 * child, so deeply hosted fragments also receive it.
 */
package mx.zalvifen.payment.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.provider.ActivityTracker
import com.TotalPlay.totalplay.R
import com.google.android.gms.maps.MapsInitializer
import mx.vellarel.le27fa135.o6925a122.auth.LifecycleReceiverRegistrar
import mx.garretra.ui.RelocationFragment

class PayHomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracker is told about creation before super.onCreate, so it sees the activity before
        // fragments are restored.
        ActivityTracker.notifyCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zalvifen__activity_pay_home)
        // Maps is initialized before any fragment is added.
        MapsInitializer.initialize(this)
        setUpFragment(savedInstanceState)
        LifecycleReceiverRegistrar(this)
    }

    fun setUpFragment(bundle: Bundle?) {
        // On recreation the fragment manager restores its fragments itself, so adding
        // RelocationFragment again would create a duplicate.
        if (bundle == null) {
            RelocationFragment.showFragment(supportFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments

        // Each top-level fragment gets the result first, then its descendants depth-first.
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
            notifyAllChilds(fragment, requestCode, resultCode, data)
        }
    }

    // Forwards the result to every nested child fragment.
    fun notifyAllChilds(currentFragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        // For fragment A holding child B, which holds child C, the calls run A, B, C.
        val childFragments = currentFragment.childFragmentManager.fragments
        if (childFragments.size > 0) {
            for (child in childFragments) {
                child.onActivityResult(requestCode, resultCode, data)
                notifyAllChilds(child, requestCode, resultCode, data)
            }
        }
    }

    /**
     * The launcher uses request code 1234, and the result returns through onActivityResult of the
     * calling activity.
     */
    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) = activity.startActivityForResult(Intent(activity, PayHomeActivity::class.java), 1234)
    }

    override fun onPause() {
        // Pause and resume are reported to the tracker before the framework's own handling runs.
        ActivityTracker.notifyPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.notifyResume(this)
        super.onResume()
    }
}
