/*
 * Sends card billing calls (add a card, pay, list payment methods, fetch a profile name) through
 * Volley and reports each result as a Resource. Each operation has a callback form and a suspend
 * form. The callback form builds the request body, adds a request to the shared RequestQueue, and
 * maps the success and error listeners to Resource.success or Resource.error. The suspend form
 * wraps the callback form with suspendCoroutine. Results arrive only through those listeners, and
 * the injected Gson serializes the object-based bodies.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.DecimalFormat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.billing.model2.BalanceResponse
import app.billing.model2.ServiceResponse2
import payments.client.com.services.ui.util.CardTypeUtils
import mx.garrobex.mobile.onboarding.ServiceConfig
import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.evsarix.app.client.app.generalinfo.model.UserProfile
import mx.com.lanlevo.volley.GsonRequest as GsonPostRequest
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.volley.GsonRequest
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenInfoUnredeableException
import mx.com.lanlevo.core41.cash.model.ZalviFenBilling
import mx.com.lanlevo.core41.delivery.DeliveryRetryPolicy
import mx.com.lanlevo.core41.delivery.R

class ZalviFenBillingAPI(
        @JvmField val mRequestQueue: RequestQueue,
        @JvmField val gson: Gson) {

    /**
     * Resumes with whichever Resource the callback receives, so a failed request does not throw
     * here; callers must check the Resource's status instead.
     */
    suspend fun addCardSync(cardNumber: String, expiry: String, cvv: String) : Resource<ServiceResponse2> = suspendCoroutine { cont ->
        addCard(cardNumber, expiry, cvv) {
            cont.resume(it)
        }
    }

    /**
     * Sends request to add card on Billing
     */
    fun addCard(cardNumber: String, expiry: String, cvv: String, function: (Resource<ServiceResponse2>) -> Unit) {
        // The body is one concatenated string. The card number, expiry, cvv and card type each
        // pass through AppUtils.encrypt, and the session cookie is appended unencrypted at the
        // end. The card type comes from the plain card number before it is encrypted.
        val sub = StringVault.getString("113974")+"false"+StringVault.getString("113975")+AppUtils.encrypt(cardNumber)+StringVault.getString("113976")+AppUtils.encrypt(expiry)+StringVault.getString("113977")+AppUtils.encrypt(cvv)+StringVault.getString("113978")+AppUtils.encrypt(CardTypeUtils.getCardType(cardNumber).name)+StringVault.getString("113979")+CookieStore.getCurrentGalleta()

        val request = GsonPostRequest<ServiceResponse2>(ServiceConfig.CORE4_URL_BASE_SERVICES+StringVault.getString("113980"),
                sub, ServiceResponse2::class.java, null, {
            function(Resource.success(it))
        },
                {
                    function(Resource.error(it, null))
                })
        // The retry policy is set before the request is queued so that Volley applies it to this
        // request.
        request.retryPolicy = DeliveryRetryPolicy.getDefault()
        mRequestQueue.add(request)
    }

    /**
     * Suspends until makePayment's listener delivers a Resource and then returns that value
     * unchanged.
     */
    suspend fun makePaymentSync(brmAccount: String, amount: Double, idCard: String, cvv: String, entidad: String) : Resource<ZalviFenBilling.Response> = suspendCoroutine { cont ->
        makePayment(brmAccount, amount, idCard, cvv, entidad) {
            cont.resume(it)
        }
    }

    /**
     * Sends a payment request with the given card
     *
     * @param brmAccount Cuenta del usuario
     * @param amount Cantidad del pago
     */
    fun makePayment(brmAccount: String, amount: Double, idCard: String, cvv: String, entidad: String, function: (Resource<ZalviFenBilling.Response>) -> Unit) {
        // The amount is sent as a formatted string rather than a number, using a pattern from
        // StringVault. DecimalFormat built this way uses the default locale's symbols, so the
        // decimal separator depends on the device locale.
        val decimalFormat = DecimalFormat(StringVault.getString("113994"))
        val request = ZalviFenBilling.Request()
        request.brmAccount = brmAccount
        request.amount = decimalFormat.format(amount)
        request.idCard = idCard
        request.cvv = cvv
        request.entidad = entidad

        // Gson writes the request object's fields into the JSON body, and by default it leaves out
        // fields that are null.
        val requestBody = gson.toJson(request)

        val gsonRequest = GsonRequest(Request.Method.POST, StringVault.getString("113996"),
                requestBody, ZalviFenBilling.Response::class.java, null, {
            function(Resource.success(it))
        },
        {
            function(Resource.error(it, null))
                })

        mRequestQueue.add(gsonRequest)
    }

    suspend fun getPaymentMethodSync(brmAccount: String, idCard: String?) : Resource<ServiceResponse2> = suspendCoroutine {
        getPaymentMethods(brmAccount, idCard) {
            response -> it.resume(response)
        }
    }

    /**
     * Request on Billing for obtain user cards
     *
     * @param brmAccount Cuenta del usuario
     */
    fun getPaymentMethods(brmAccount: String, idCard: String?, function: (Resource<ServiceResponse2>) -> Unit) {
        val jsonObject = JsonObject()
        jsonObject.addProperty(StringVault.getString("113983"), brmAccount)
        // When idCard is null, the key is left out of the JSON entirely rather than being sent
        // with a null value.
        if(idCard != null) {
            jsonObject.addProperty(StringVault.getString("113984"), idCard)
        }
        val sub = jsonObject.toString()


        val request = GsonRequest(Request.Method.POST,
                StringVault.getString("113986"),
                sub, ServiceResponse2::class.java, null, {
            it.let {
                // The safe call makes this true when either responseVO or balanceDataVo is
                // missing. An HTTP success without balance data is then reported as an error
                // carrying code 200 and no data.
                if (it.responseVO?.balanceDataVo == null) {
                    // a response without balance data is reported as an error
                    function(Resource.error(ZalviFenInfoUnredeableException(200), null))
                } else {
                    function(Resource.success(it))
                }
            }
        }, {
            // On a network or server error, a placeholder response whose balanceDataVo is null is
            // attached. Callers therefore get a non-null data object together with the error.
            val serviceRes = ServiceResponse2().apply {
                responseVO = BalanceResponse().apply {
                    balanceDataVo = null
                }
            }
            function(Resource.error(it, serviceRes))
        })
        mRequestQueue.add(request)

    }

    suspend fun getSPEIReceiver() : Resource<String>  = suspendCoroutine { cont ->
        getSPEIReceiver { cont.resume(it) }
    }

    fun getSPEIReceiver(function: (Resource<String>) -> Unit) {
        // The request body is a new UserProfile with only the session filled in from the current
        // cookie.
        val user = UserProfile()
        user.session = CookieStore.getCurrentGalleta()
        val request = GsonRequest<UserProfile>(
                Request.Method.POST,
                SC.getString(R.string.wifi__general_info_url)
                ,
                gson.toJson(user),
                UserProfile::class.java
                , null, {
            // Only the name field of the returned profile is passed on; the rest of the profile is
            // discarded.
            function(Resource.success(it.name))
        },
                {
                    function(Resource.error(it, null))
                })

        mRequestQueue.add(request)
    }
}
