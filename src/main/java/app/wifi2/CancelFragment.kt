/*
 * Sends a cancel request for the TPWIFI add-on once its view exists, then requests the purchase
 * status using the logId from the reply, showing an error fragment when either call fails. A 425
 * reply to the status call schedules the same status request again after ten seconds, but only
 * while the fragment is still added. A successful status reply hides the connecting view and
 * removes the TPWIFI3 and TPWIFI6 add-ons from the session profile. The finish button closes the
 * host activity at any point.
 */
package app.wifi2

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.session.SessionManager
import app.config.RetryPolicies
import app.session.CookieStore
import app.util.StringResources
import com.TotalPlay.totalplay.R
import com.android.volley.VolleyError
import com.google.gson.Gson
import mx.com.lanlevo.core4.wifitotalplay.model.IpAddon
import mx.com.lanlevo.core4.wifitotalplay.model.IpAddonToken
import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.volley.VolleyUtils

class CancelFragment : Fragment() {

    companion object {
        /**
         * The fragment is added on top in R.id.fragment, not swapped in, and pushed onto the back
         * stack, so back reveals the fragment beneath.
         */
        fun show(fragmentManager: FragmentManager) {
            fragmentManager.beginTransaction().add(
                R.id.fragment, CancelFragment(), "CancelFragment"
            ).addToBackStack("CancelFragment").commit()
        }
        @JvmStatic
        fun showFragment(fragmentManager: FragmentManager) {
            show(fragmentManager)
        }
    }

    private val gson = Gson()

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var connectingView: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        connectingView = view.findViewById(R.id.connecting)
        view.findViewById<Button>(R.id.wifi_totalplay__finish).setOnClickListener(this::onFinishClicked)

        // The cancel body carries the current session cookie and the fixed alias TPWIFI,
        // serialized with gson.
        val ipAddon = IpAddon().also {
            it.session = CookieStore.getSessionCookie()
            it.bunAlias = "TPWIFI"
        }
        // The request is queued each time the view is created, so a recreated view sends the
        // cancel again.
        val queue = VolleyUtils.createRequestQueue(activity)
        val request = GsonRequest(
            StringResources.getString(R.string.totalplay_wifi__cancelIPAddon_url),
            gson.toJson(ipAddon),
            IpAddon::class.java,
            null,
            this::onCancelResponse,
            this::onCancelError
        )
        request.tag = "WifiTotalPlay"
        request.retryPolicy = RetryPolicies.defaultPolicy
        queue.add(request)
    }

    /**
     * Chains the second call: the logId from the cancel reply is passed unchanged, null included,
     * to the status request.
     */
    private fun onCancelResponse(response: IpAddon) = fetchPurchaseStatus(response.logId)

    private fun onCancelError(error: VolleyError) {
        // isAdded guards against a reply that arrives after removal, when parentFragmentManager
        // would throw.
        if (isAdded) ErrorViewFragment2.showFragment(parentFragmentManager)
        error.printStackTrace()
    }

    private fun fetchPurchaseStatus(logId: String?) {
        // Each status attempt builds its own queue, and both callbacks stop it once its single
        // request is answered.
        val queue = VolleyUtils.createRequestQueue(context)
        val ipAddon = IpAddonToken().also {
            it.session = CookieStore.getSessionCookie()
            it.logId = logId
        }
        val request = GsonRequest(
            StringResources.getString(R.string.totalplay_wifi__statusPurchaseIP_url),
            gson.toJson(ipAddon),
            IpAddonToken::class.java,
            null,
            { queue.stop(); onStatusResponse(it) },
            { queue.stop(); onStatusError(logId, it) }
        )
        request.tag = "WifiTotalPlay"
        request.retryPolicy = RetryPolicies.defaultPolicy
        queue.add(request)
    }

    private fun retryStatus(logId: String?) = fetchPurchaseStatus(logId)

    /**
     * The token's fields are not read; reaching this callback counts as success.
     */
    private fun onStatusResponse(token: IpAddonToken) {
        connectingView.visibility = View.GONE
        SessionManager.session().profileVO.removeAddOnn("TPWIFI3")
        SessionManager.session().profileVO.removeAddOnn("TPWIFI6")
    }

    private fun onStatusError(logId: String?, error: VolleyError) {
        if (error.networkResponse?.statusCode == 425) { // 425: poll the status again after ten seconds
            // isAdded is checked again when the delay ends, so a fragment removed during the wait
            // sends nothing; every 425 schedules another try and no count is kept.
            Handler().postDelayed({ if (isAdded) retryStatus(logId) }, 10 * 1000)
        } else if (isAdded) {
            ErrorViewFragment2.showFragment(parentFragmentManager)
        }
        error.printStackTrace()
    }

   /**
    * This finishes the whole activity, not only this fragment, so its back stack entry goes with
    * it.
    */
   private fun onFinishClicked(view: View) {
       requireActivity().finish()
    }

    /**
     * Only inflates; all wiring and the first request happen in onViewCreated, which runs after
     * this view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.wifi_totalplay__fragment_cancel, container, false)
}
