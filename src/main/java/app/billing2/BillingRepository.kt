package app.billing2

import app.card.CardBrand
import app.config.RetryPolicies
import app.request.AuthenticatedGsonRequest
import app.session.CookieStore
import app.session.CryptoUtils
import app.util.StringResources
import com.TotalPlay.totalplay.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.DecimalFormat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenInfoUnredeableException
import mx.com.lanlevo.core41.cash.model.ZalviFenBilling
import mx.com.lanlevo.core41.delivery.DeliveryRetryPolicy
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.evsarix.app.client.app.generalinfo.model.UserProfile
import mx.com.lanlevo.volley.GsonRequest
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseVO
import com.android.volley.RequestQueue

/**
 * Repositorio de facturación y pagos.
 *
 * Encapsula las peticiones de facturación por tarjeta (requestCardBilling),
 * formas de pago del usuario (requestUserBilling), información general
 * (requestGeneralInfo) y pagos con tarjeta (requestPayment).
 */
class BillingRepository(
    private val mRequestQueue: RequestQueue,
    private val gson: Gson
) {

    /**
     * API pública y suspendible para obtener la facturación de una tarjeta.
     * Delega a [requestCardBilling] internamente.
     *
     * @param cardNumber PAN de la tarjeta.
     * @param expMonth Mes de expiración.
     * @param expYear Año de expiración.
     */
    suspend fun getCardBilling(
        cardNumber: String,
        expMonth: String,
        expYear: String
    ): Resource<ResponseBilling> =
        suspendCoroutine { cont ->
            requestCardBilling(cardNumber, expMonth, expYear) { result ->
                cont.resume(result)
            }
        }

    /**
     * API pública y suspendible para obtener las formas de pago del usuario.
     * Delega a [requestUserBilling] internamente.
     */
    suspend fun getUserBilling(user: String): Resource<ResponseBilling> =
        suspendCoroutine { cont ->
            requestUserBilling(user) { result ->
                cont.resume(result)
            }
        }

    /**
     * Obtiene las formas de pago de la cuenta del usuario.
     *
     * Body: { "brmAccount": "{user}" }
     *
     * @param user Cuenta del usuario.
     */
    fun requestUserBilling(user: String, listener: (Resource<ResponseBilling>) -> Unit) {
        // Solo se ejecuta en los entornos dev y prod
        if (!("prod" == "dev" || "prod" == "prod")) return

        val params = JsonObject().apply {
            addProperty("brmAccount", user)
        }

        mRequestQueue.add(
            AuthenticatedGsonRequest(
                1,
                "https://production.payments.example/pagos/v1/FormasPago",
                params.toString(),
                ResponseBilling::class.java,
                listener = { response ->
                    // Sin balanceDataVo la respuesta no se puede leer.
                    if (response.responseVO?.balanceDataVo != null) {
                        listener(Resource.success(response))
                    } else {
                        // A reply without balanceDataVo is reported as an error with null data.
                        // This differs from the network error path below, which always carries a
                        // payload.
                        listener(Resource.error(
                            ZalviFenInfoUnredeableException(200),
                            null
                        ))
                    }
                },
                errorListener = { error ->
                    // El error se acompaña de un ResponseBilling vacío.
                    listener(Resource.error(
                        error,
                        ResponseBilling().apply {
                            // On network errors the payload always has a non-null responseVO whose
                            // balanceDataVo is null. Callers can read responseVO on both paths
                            // without a null check, but must check balanceDataVo.
                            responseVO = ResponseVO().apply {
                                balanceDataVo = null
                            }
                        }
                    ))
                }
            )
        )
    }

    /**
     * API pública y suspendible para obtener el nombre de la información
     * general. Delega a [requestGeneralInfo] internamente.
     */
    suspend fun getGeneralInfo(): Resource<String> =
        suspendCoroutine { cont ->
            requestGeneralInfo { result ->
                cont.resume(result)
            }
        }

    fun requestGeneralInfo(listener: (Resource<String>) -> Unit) {
        val request = UserProfile().apply {
            // The session cookie is read at call time and serialized into the request body, not
            // sent as a header here.
            session = CookieStore.getSessionCookie()
        }
        val url = StringResources.getString(R.string.wifi__general_info_url)
        val requestString = gson.toJson(request)

        // Only the name field reaches the listener, and the rest of the reply is dropped. A reply
        // with no name still counts as success with a null value.
        mRequestQueue.add(
            AuthenticatedGsonRequest(
                1,
                url,
                requestString,
                UserProfile::class.java,
                listener = { response ->
                    listener(Resource.success(response.name))
                },
                errorListener = { error ->
                    listener(Resource.error(error, null))
                }
            )
        )
    }

    /**
     * API pública y suspendible para pagar con la tarjeta del usuario. Delega a
     * [requestPayment] internamente.
     *
     * @param user Cuenta del usuario.
     * @param amount Monto a cobrar.
     * @param idCard Identificador de la tarjeta.
     * @param cvv CVV de la transacción.
     */
    suspend fun makePayment(
        user: String,
        amount: Double,
        idCard: String,
        cvv: String
    ): Resource<ZalviFenBilling.Response> =
        suspendCoroutine { cont ->
            requestPayment(user, amount, idCard, cvv) { result ->
                cont.resume(result)
            }
        }

    /**
     * Realiza un cobro a la tarjeta del usuario.
     *
     * Body: { "brmAccount": "{user}", "amount": "{monto}", "idCard": "{tarjeta}",
     * "cvv": "{cvv}" }
     */
    fun requestPayment(
        user: String,
        monetaryAmount: Double,
        idCard: String,
        cvv: String,
        listener: (Resource<ZalviFenBilling.Response>) -> Unit
    ) {
        // Solo se ejecuta en los entornos dev y prod
        if (!("prod" == "dev" || "prod" == "prod")) return

        // The amount becomes text with exactly two decimals and no grouping, e.g. 5.0 gives
        // "5.00", 1234.567 gives "1234.57" and 0.5 gives ".50", since the integer part has no
        // required digit. The decimal separator follows the default locale.
        val dec = DecimalFormat("####.00")
        val request = ZalviFenBilling.Request().apply {
            this.brmAccount = user
            // El monto se envía como texto con dos decimales.
            this.amount = dec.format(monetaryAmount)
            this.idCard = idCard
            this.cvv = cvv
        }

        // The response and error paths each call the listener once. The suspending wrappers rely
        // on this, because suspendCoroutine must be resumed only once.
        mRequestQueue.add(
            AuthenticatedGsonRequest(
                1,
                "https://production.payments.example/pagos/v1/PaymentsEngine",
                gson.toJson(request),
                ZalviFenBilling.Response::class.java,
                listener = { response -> listener(Resource.success(response)) },
                errorListener = { error -> listener(Resource.error(error, null)) }
            )
        )
    }

    /**
     * Obtiene la información de facturación de una tarjeta específica.
     *
     * Los datos de la tarjeta y su marca se envían cifrados junto con la sesión.
     *
     * @param cardNumber Número de tarjeta en texto plano.
     * @param expDateMonth Mes de expiración.
     * @param expDateYear Año de expiración.
     * @param listener Callback con el resultado.
     */
    fun requestCardBilling(
        cardNumber: String,
        expDateMonth: String,
        expDateYear: String,
        listener: (Resource<ResponseBilling>) -> Unit
    ) {
        // The brand is computed from the plain card number, so this must run before the number is
        // encrypted. Each field is then encrypted on its own.
        val brandValue = CryptoUtils.encryptSafeDefault(CardBrand.getBrandFromNumber(cardNumber).name)
        val cardValue = CryptoUtils.encryptSafeDefault(cardNumber)
        val monthValue = CryptoUtils.encryptSafeDefault(expDateMonth)
        val yearValue = CryptoUtils.encryptSafeDefault(expDateYear)

        val url = RetryPolicies.BASE_URL + "Admin"
        // The session cookie is read while the body is built, so a later session change does not
        // affect a request already queued.
        val params = "type=679&isRecurrent=false&" +
                "cardNumber=$cardValue&" +
                "expMonth=$monthValue&" +
                "expYear=$yearValue&" +
                "aliasProvider=$brandValue&" +
                "session=${CookieStore.getSessionCookie()}"

        val request = GsonRequest(
            url,
            params,
            ResponseBilling::class.java,
            null,
            { response ->
                listener(Resource.success(response))
            },
            { error ->
                listener(Resource.error(error, null))
            }
        )
        // The retry policy is set before the request is added, because the queue may dispatch it
        // as soon as it is added.
        request.setRetryPolicy(DeliveryRetryPolicy.getDefault())
        mRequestQueue.add(request)
    }
}
