/*
 * Cancels an IP add-on in two network steps, then polls for the outcome. When the view is created,
 * it posts a LogReference holding the current session to the cancel URL. The logId in the reply is
 * handed to getStatusToken, which posts a ResultEnvelope to the status URL. A 425 reply repeats
 * that call after 10 seconds, success hides the connecting view and drops two add-ons from the
 * selected profile, and any other failure shows WifiErrorFragment.
 */
package mx.garrobex.mobile.features.wifi

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import mx.garrobex.mobile.features.wifi.WifiErrorFragment
import com.google.gson.Gson
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.garrobex.mobile.onboarding.ServiceConfig
import mx.talrolor.core.onboarding.wifi.model.LogReference
import mx.talrolor.core.onboarding.wifi.model.ResultEnvelope
import mx.vellarel.le27fa135.util.SC

class CancelIpFragment : Fragment() {
    val gson: Gson = Gson()
    lateinit var connectingView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_cancel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be assigned before any request is queued, because the status success listener
        // hides this lateinit view and reading it unassigned would throw.
        connectingView = view.findViewById(R.id.connecting)
        view.findViewById<Button>(R.id.wifi_totalplay__finish).setOnClickListener { requireActivity().finish() }
        val logReference = LogReference()
        // The same session value goes into both request bodies, so the status check runs under the
        // session that started the cancellation.
        logReference.session = CookieStore.getCurrentGalleta()
        logReference.bunAlias = StringDecoder.decryptSafe("99279")
        val queue: RequestQueue = VolleyUtils.newRequestQueue(activity)
        // The reply is parsed as a LogReference and its logId is passed straight to
        // getStatusToken. A failure here shows the error screen once, with no polling.
        val request: Request<*> = GsonRequest(
            SC.getString(R.string.totalplay_wifi__cancelIPAddon_url),
            gson.toJson(logReference),
            LogReference::class.java,
            null,
            Response.Listener { logReference1: LogReference -> getStatusToken(logReference1.logId) },
            Response.ErrorListener { error: VolleyError ->
                WifiErrorFragment.showFragment(parentFragmentManager)
                error.printStackTrace()
            })
        request.tag = StringDecoder.decryptSafe("99280")
        request.retryPolicy = ServiceConfig.TotalplayRetryPolicy
        queue.add(request)
    }

    fun getStatusToken(logId: String?) {
        val queue: RequestQueue = VolleyUtils.newRequestQueue(context)
        val resultEnvelope = ResultEnvelope()
        resultEnvelope.session = CookieStore.getCurrentGalleta()
        resultEnvelope.logId = logId
        val request: Request<*> = GsonRequest(
            SC.getString(R.string.totalplay_wifi__statusPurchaseIP_url),
            gson.toJson(resultEnvelope),
            ResultEnvelope::class.java,
            null,
            Response.Listener { _: ResultEnvelope ->
                connectingView.visibility = View.GONE
                // The profile's add-ons are removed only on success, so while the server keeps
                // answering 425 the profile stays unchanged.
                ProfilePrefs.getPerfilSeleccionado().profileVO.removeAddOnn(StringDecoder.decryptSafe("99268"))
                ProfilePrefs.getPerfilSeleccionado().profileVO.removeAddOnn(StringDecoder.decryptSafe("99269"))
            },
            Response.ErrorListener { error: VolleyError ->
                // 425: the status is not ready yet, poll again after 10 s
                if (error.networkResponse?.statusCode == 425) {
                    // The isAdded check inside the delayed block ends the polling once the
                    // fragment has left its activity, since another call would need its context
                    // and fragment manager.
                    Handler().postDelayed({ if (isAdded) getStatusToken(logId) }, 10000)
                } else if (isAdded) {
                    WifiErrorFragment.showFragment(parentFragmentManager)
                }
                error.printStackTrace()
            })
        request.tag = StringDecoder.decryptSafe("99275")
        request.retryPolicy = ServiceConfig.TotalplayRetryPolicy
        queue.add(request)
    }

    companion object {
        fun showFragment(manager: FragmentManager) {
            val ft: FragmentTransaction = manager.beginTransaction()
            val fragment: Fragment = CancelIpFragment()
            val tag = StringDecoder.decryptSafe("99256")
            // Adding rather than replacing keeps the previous fragment in R.id.fragment
            // underneath, and the back-stack entry lets Back remove this screen.
            ft.add(R.id.fragment, fragment, tag).addToBackStack(tag).commit()
        }
    }
}
