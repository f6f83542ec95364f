/*
 * Sends an encrypted session request as JSON to a configured URL through Volley and reports only
 * whether it succeeded. The suspending sharePhones wraps the callback form, sharePhonesService, so
 * a coroutine can wait for the outcome code.
 */
package mx.renbetix.app.cardpay.cards.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.vellarel.le27fa135.model.StringResponseRequest
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.SC
import mx.renbetix.ui.cards.requests.EncryptedSessionRequest

class PhoneShareViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The queue is built on first use from the application context, and every later request reuses
     * it.
     */
    val mRequestQueue: RequestQueue by lazy { VolleyUtils.newRequestQueue(application) }
    val gson = Gson()

    // Suspends until the request finishes: 1 on success, 2 on error.
    suspend fun sharePhones(sessionRequest: EncryptedSessionRequest): Int =
        suspendCoroutine { c ->
            sharePhonesService(sessionRequest) { r -> c.resume(r ?: 0) }
        }

    fun sharePhonesService(sessionRequest: EncryptedSessionRequest, function: (Int?) -> Unit) {
        // The Gson JSON of sessionRequest is the body; the response text is ignored, so callers
        // learn only which listener fired.
        val joke = StringResponseRequest(
            SC.getString(R.string.concierge_store_device_info_url),
            gson.toJson(sessionRequest),
            null,
            Response.Listener<String> { function(1) },
            Response.ErrorListener { function(2) }
        ).apply {
            // The tag lets code holding the queue cancel this request through Volley's tag-based
            // cancellation.
            setTag(StringVault.getString("115513"))
        }
        mRequestQueue.add(joke)
    }
}
