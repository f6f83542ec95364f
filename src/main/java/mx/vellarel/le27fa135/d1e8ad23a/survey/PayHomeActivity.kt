/*
 * Hosts the pay screen. On first creation it adds PayRelocationFragment to the layout's container,
 * and if notifications are off it shows the notification settings dialog after 3000 ms. Create,
 * pause and resume are reported to ActivityTracker before the matching super call. Activity
 * results are passed to every fragment and, recursively, to each nested child fragment.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.provider.ActivityTracker
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import app.util.AppUtils
class PayHomeActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            val intent = Intent(activity, PayHomeActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        ActivityTracker.notifyCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.zalvifen__activity_pay_home)
        val bundle = intent.extras;
        val service = bundle?.getString(StringVault.getString("97176"))

        setUpFragment(savedInstanceState, service)
        if (!AppUtils.areNotificationsEnabled(this)) {
            // The no-argument Handler is bound to the thread running onCreate, which is the main
            // thread, so the dialog runs there after 3000 ms.
            Handler().postDelayed({ AppUtils.showNotificationSettingsDialog(this) }, 3000)
        }
    }

    fun setUpFragment(savedInstanceState: Bundle?, service:String?) {

        // After recreation the FragmentManager restores the existing fragment, so it is added only
        // when there is no saved state. This avoids a duplicate stacked in the same container.
        if (savedInstanceState == null) {
            PayRelocationFragment.showFragment(supportFragmentManager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each top-level fragment is notified first and then its whole child tree, so parents
        // always see a result before their children.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
            notifyAllChilds(it, requestCode, resultCode, data)
        }
    }

    /**
     * Depth-first walk: each child is notified and then recursed into. Recursion stops at
     * fragments whose child manager holds no fragments.
     */
    fun notifyAllChilds(it: Fragment, requestCode: Int, resultCode: Int, data: Intent?){
        val childs = it.childFragmentManager.fragments
        if(childs.size > 0) {
            childs.forEach {
                it.onActivityResult(requestCode, resultCode, data)
                notifyAllChilds(it, requestCode, resultCode, data)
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
