/*
 * Sends two Volley calls for a credit card: fetching a virtual CVV for idUser's account and
 * validating a NIP. Each call turns a request object into JSON with one shared Gson and queues a
 * GsonRequest on a lazily built queue. The outcome reaches the caller through a callback as a
 * Resource success or error. validateNipSync wraps the NIP callback as a suspend function.
 */
package mx.com.lanlevo.core41.delivery.webservices.tpcredit

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import app.strings.StringVault

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.Gson

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import mx.com.lanlevo.volley.GsonRequest
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter

@StabilityInferred(parameters = 0)
class TPCreditCardAPI(private val context: Application, private val idUser: String) {

    private val gson: Gson = Gson()

    /**
     * Created on first use, so no queue exists until a request is sent.
     */
    private val mRequestQueue: RequestQueue by lazy { VolleyUtils.newRequestQueue(context) }

    fun getVirtualCVVExpress(function: (data: Resource<ZalviFenVirtualCVVExpress.Response>) -> Unit) {
        val url = FoodRouter.AMARELLO / StringVault.decryptSafe("112552")
        val request = ZalviFenVirtualCVVExpress.Request()
        request.account = idUser
        val json = gson.toJson(request)
        val gsonRequest = GsonRequest(url, json, ZalviFenVirtualCVVExpress.Response::class.java, mapOf(StringVault.decryptSafe("112553") to StringVault.decryptSafe("112554")),
            { response ->
                if (response.result == StringVault.decryptSafe("112538")) {
                    // A result equal to the failure marker becomes an error carrying the server's
                    // description.
                    function(Resource.error(VolleyError(response.resultDescription), null))
                    return@GsonRequest
                }
                val cifradoEstandar = StringVault.decryptSafe("112540")
                // Without a CVV in the response, a fixed value is decrypted instead
                val cvv = response.cvv
                // The decrypted value overwrites the response's cvv field, so the success callback
                // receives the decrypted value.
                response.cvv = if (cvv != null) AESCryptoS.decrypt20(cvv, cifradoEstandar) else AESCryptoS.decrypt20(StringVault.decryptSafe("112541"), cifradoEstandar)
                // Success is only reported when decryption produced a non-empty cvv.
                if (response.cvv.isEmpty()) {
                    function(Resource.error(VolleyError(StringVault.decryptSafe("112543")), null))
                    return@GsonRequest
                }
                function(Resource.success(response))
            }, { error ->
                function(Resource.error(error, null))
            })
        mRequestQueue.add(gsonRequest)
    }

    fun validateNip(nip: String, function: (data: Resource<DeliveryTpNip.Response>) -> Unit) {
        // Any exception from encryption is printed and replaced by a fixed fallback, so this step
        // never throws to the caller.
        val encryptedNip = try {
            AppUtils.encryptWithDesNip(nip)
                .replace(StringVault.decryptSafe("112557"), StringVault.decryptSafe("112558"))
        } catch (e: Exception) {
            e.printStackTrace()
            StringVault.decryptSafe("112559")
        }
        // Stops with an error before any request is queued.
        if (encryptedNip.isEmpty()) {
            function(Resource.error(VolleyError(StringVault.decryptSafe("112560")), null))
            return
        }
        val request = DeliveryTpNip().Request()
        val session = CookieStore.getCurrentGalleta()
        request.session = session
        request.nip = encryptedNip
        val json = gson.toJson(request)

        // Uses a fixed URL and no extra headers, unlike the CVV call.
        val gsonRequest = GsonRequest(
                StringVault.decryptSafe("112563"), json, DeliveryTpNip.Response::class.java,
                emptyMap(),
                { response ->
                    function(Resource.success(response))
                }, { error ->
            function(Resource.error(error, null))
        })

        mRequestQueue.add(gsonRequest)
    }

    /**
     * suspendCoroutine cannot be cancelled, so the caller waits until validateNip invokes its
     * callback.
     */
    suspend fun validateNipSync(nip: String): Resource<DeliveryTpNip.Response> =
            suspendCoroutine { continuation ->
                validateNip(nip) {
                    continuation.resume(it)
                }
            }
}
