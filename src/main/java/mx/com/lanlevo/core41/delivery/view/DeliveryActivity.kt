/*
 * Hosts the delivery navigation graph and passes activity results down the whole fragment tree.
 * When the activity is created, it fires an open analytics event. It also clears the main screen's
 * static token flag and sets that screen's static market type from an intent extra. serviceError
 * shows a dialog that cannot be dismissed; its only button closes the activity.
 */
package mx.com.lanlevo.core41.delivery.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.android.volley.VolleyError
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryActivityMainBinding
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMainScreen
import mx.com.lanlevo.volley.VolleyUtils
import mx.com.lanlevo.widget.AlertDialog2

class DeliveryActivity : AppCompatActivity() {
    private lateinit var binding: DeliveryActivityMainBinding

    /**
     * Walks the tree depth first: each child gets the result, then its own children do, so
     * fragments nested at any depth inside navigation hosts receive it.
     */
    fun notifyAllChilds(fragment: Fragment, requestCode: Int, resultCode: Int, intent: Intent?) {
        for (fragm in fragment.childFragmentManager.fragments) {
            logd(this,"Notifying Fragment: ${fragm.tag}: ${fragm.javaClass.name}")
            fragm.onActivityResult(requestCode, resultCode, intent)
            notifyAllChilds(fragm, requestCode, resultCode, intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // notifyAllChilds only reaches the children of each top-level fragment; this loop does not
        // call onActivityResult on the top-level fragments themselves.
        for (fragment in supportFragmentManager.fragments) { notifyAllChilds(fragment, requestCode, resultCode, data) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeliveryAnalyticsFirebase.OPEN.fire()
        // These are static fields on DeliveryFragmentMainScreen, set before setContentView
        // inflates the nav host so the values are already in place.
        DeliveryFragmentMainScreen.hasToken = false
        val marketType = intent?.getStringExtra("MarketType") ?: MarketType.DELIVERY.name
        // A missing extra defaults to DELIVERY, but an extra that is not an exact enum constant
        // name makes valueOf throw IllegalArgumentException.
        DeliveryFragmentMainScreen.marketType = MarketType.valueOf(marketType)

        binding = DeliveryActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findNavController(R.id.nav_host_fragment)
    }

    fun serviceError(e: VolleyError?) {
        val dialog = AlertDialog2.Builder(ContextThemeWrapper(this, R.style.alerta_tema))
        dialog.setMessage(R.string.service_error)
        // The title uses the message VolleyUtils extracts from the error and falls back to the
        // generic delivery string when that is null.
        dialog.setTitle2(VolleyUtils.getErrorMessage(e) ?:getString(R.string.delivery_service_error))
        dialog.setNegativeButton(R.string.salir) { dialogInterface, i -> finish() }
        // Because the dialog cannot be cancelled, the user can only leave through the exit button,
        // which finishes the activity.
        dialog.setCancelable(false)
        dialog.create().show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
