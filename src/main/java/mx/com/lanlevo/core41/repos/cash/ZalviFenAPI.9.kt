package mx.com.lanlevo.core41.repos.cash

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import app.strings.k6978b7ed
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.talrolor.common.account.auth.remote.TokenManager
import mx.talrolor.onboarding.AppBuildConfig
import mx.talrolor.onboarding.RetryPolicies
import mx.talrolor.common.core.remote.SessionManager
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact
import mx.talrolor.common.network.GsonRequest
import mx.vellarel.le27fa135.model.Resource
import mx.talrolor.auth.AuthRetryPolicy
import mx.talrolor.auth.AuthenticatedRequest
import mx.talrolor.common.network.gson.TypedGsonRequest
import mx.talrolor.common.resources.SC
import mx.vellarel.le27fa135.j65355608.RsaCipher
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.OcrStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.com.lanlevo.core41.cash.model.ZalviFenOcrFunctions
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditToken
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc
import mx.com.lanlevo.core41.cash.security.EncryptDecrypt
import mx.com.lanlevo.core41.delivery.R

@StabilityInferred(parameters = 0)
class ZalviFenAPI {

    companion object {
    }

    /**
     * All four lateinit fields must be assigned before any request method runs, or Kotlin throws
     * UninitializedPropertyAccessException on first access.
     */
    lateinit var context: Application
    lateinit var gson: Gson
    lateinit var idUser: String

    lateinit var encryptDecrypt: EncryptDecrypt

    /**
     * Builds a token request with accion fixed to 2 and sends it through tokenSMS, which adds the
     * encrypted account.
     */
    fun validateCode(codigoSMS: String, compra: Boolean,
                     secdata: String, function: String,
                     listener: Response.Listener<ZalviFenRevolvingCreditToken.Response>,
                     errorListener: Response.ErrorListener) {
        val tokenSMSRequest: ZalviFenRevolvingCreditToken.Request = ZalviFenRevolvingCreditToken.Request().apply {
            this.function = function
            this.secdata = secdata
            this.codigoSMS = codigoSMS
            this.accion = 2
            this.compra = compra
        }
        tokenSMS(tokenSMSRequest, listener, errorListener)
    }

    fun tokenSMS(
        tempSMSRequest: ZalviFenRevolvingCreditToken.Request,
        listener: Response.Listener<ZalviFenRevolvingCreditToken.Response>,
        errorListener: Response.ErrorListener
    ) {
        // This overwrites cuenta on the caller's request object, so any value set by the caller is
        // replaced by the encrypted idUser.
        tempSMSRequest.cuenta = encryptDecrypt.encrypt(idUser)
        // The !! throws a NullPointerException before anything is queued if the session has no
        // headers.
        val headers = SessionManager.getInstance().cacaoHeaders!!
        headers[k6978b7ed.g008df606("114726")] = encryptDecrypt.idAccess
        val req: TypedGsonRequest<ZalviFenRevolvingCreditToken.Response> = TypedGsonRequest(
            Request.Method.POST,
            k6978b7ed.g008df606("114728"),
            gson.toJson(tempSMSRequest),
            ZalviFenRevolvingCreditToken.Response::class.java,
            headers,
            { response: ZalviFenRevolvingCreditToken.Response ->
                listener.onResponse(response)
            },
            { error: VolleyError ->
                errorListener.onErrorResponse(error)
            }
        )
        getMRequestQueue().add(req)
    }



    // --- CONTACT ---
    fun getContactDetailsToken(
        listener: Response.Listener<ZalviFenRevolvingCreditToken.UserDetailResponse>,
        errorListener: Response.ErrorListener) {
        val parametros = JsonObject()
        parametros.addProperty(k6978b7ed.g008df606("114639"), encryptDecrypt.encrypt(idUser))
        val mmheaders = SessionManager.getInstance().cacaoHeaders!!
        mmheaders[k6978b7ed.g008df606("114640")] = encryptDecrypt.idAccess
        val req2 = TypedGsonRequest(
            Request.Method.POST,
            k6978b7ed.g008df606("114642"),
            gson.toJson(parametros),
            ZalviFenRevolvingCreditToken.UserDetailResponse::class.java,
            mmheaders,
            { response: ZalviFenRevolvingCreditToken.UserDetailResponse ->
                if ((response.codigoRespuesta.isNullOrEmpty())
                        || (response.codigoRespuesta == k6978b7ed.g008df606("113920"))
                        || (response.codigoRespuesta == k6978b7ed.g008df606("113921"))
                        || (response.codigoRespuesta == k6978b7ed.g008df606("113922"))
                        || (response.codigoRespuesta == k6978b7ed.g008df606("113923"))
                ) {
                    // Phone and email arrive encrypted and are decrypted before the listener sees
                    // them.
                    response.phone = encryptDecrypt.decrypt(response.phone)
                    response.email = encryptDecrypt.decrypt(response.email)
                    listener.onResponse(response)
                } else {
                    errorListener.onErrorResponse(VolleyError(response.descripcionRespuesta))
                }
            },
            { error: VolleyError ->
                errorListener.onErrorResponse(error)
            }
        )
        getMRequestQueue().add(req2)
    }

    /**
     * Wraps the request in a coroutine that resumes exactly once, either in the early exit or in
     * one of the two Volley callbacks.
     */
    suspend fun ocrFunctionsSync(
        terms: String,
        confirm: String,
        location: Pair<Double, Double>
    ) : Resource<ZalviFenOcrFunctions.Response> = suspendCoroutine { coro ->
        val idAccess = encryptDecrypt.idAccess
        // Without an access id no request is sent; the return keeps the coroutine from being
        // resumed a second time.
        if (idAccess == null) {
            coro.resume(Resource.error(ZalviFenException(400, null), null))
            return@suspendCoroutine
        }

        // The first pair element goes into d1 and the second into d2, each sent as its Double
        // text, e.g. 19.43 becomes "19.43".
        val (d1, d2) = location
        val parameters = JsonObject()
        parameters.addProperty(k6978b7ed.g008df606("114685"), encryptDecrypt.encrypt(idUser))
        parameters.addProperty(k6978b7ed.g008df606("114686"), k6978b7ed.g008df606("114687"))
        parameters.addProperty(k6978b7ed.g008df606("114688"), AppBuildConfig.VERSION_NAME)
        parameters.addProperty(k6978b7ed.g008df606("114689"), k6978b7ed.g008df606("114690"))
        parameters.addProperty(k6978b7ed.g008df606("114691"), true)
        parameters.addProperty(k6978b7ed.g008df606("114692"), terms)
        // confirm is encrypted before sending, while terms is sent as given.
        parameters.addProperty(k6978b7ed.g008df606("114693"), encryptDecrypt.encrypt(confirm))
        parameters.addProperty(k6978b7ed.g008df606("114694"), d1.toString())
        parameters.addProperty(k6978b7ed.g008df606("114695"), d2.toString())

        val stringParams = gson.toJson(parameters)
        val headers = mapOf(
            k6978b7ed.g008df606("114697") to idAccess
        )

        val request: TypedGsonRequest<ZalviFenOcrFunctions.ZalviFenEncryptedOcrFunctions> = TypedGsonRequest(
            Request.Method.POST,
            k6978b7ed.g008df606("114698"),
            stringParams,
            ZalviFenOcrFunctions.ZalviFenEncryptedOcrFunctions::class.java,
            headers,
            { response: ZalviFenOcrFunctions.ZalviFenEncryptedOcrFunctions ->
                if ((response.codigoRespuesta.isNullOrEmpty())
                    || (response.codigoRespuesta == k6978b7ed.g008df606("113851"))
                    || (response.codigoRespuesta == k6978b7ed.g008df606("113852"))
                    || (response.codigoRespuesta == k6978b7ed.g008df606("113853"))
                    || (response.codigoRespuesta == k6978b7ed.g008df606("113854"))) {
                    // Only an accepted response code leads to decryption; otherwise the payload is
                    // left encrypted and an error Resource is returned.
                    val realResponse = response.decrypt(encryptDecrypt)
                    coro.resume(Resource.success(realResponse))
                } else {
                    coro.resume(Resource.error(VolleyError(response.descripcionRespuesta), null))
                }
            },
            { error: VolleyError ->
                coro.resume(Resource.error(error, null))
            }
        )

        getMRequestQueue().add(request)
    }

    suspend fun getOcrStatusSync(idAcceso: String, pubKeyResponse: ZalviFenKeys.Response) : Resource<OcrStatus> {

        return suspendCoroutine { coro ->
            val pubkey = pubKeyResponse.resultado?.accesoPublico!!

            val parameters = JsonObject()
            parameters.addProperty(k6978b7ed.g008df606("114657"), RsaCipher.encrypt(idAcceso, pubkey))

            val headers = TokenManager.getAuthHeaders()
            // If the key response has no idAcceso, a fixed fallback value is sent in this header
            // instead.
            headers[k6978b7ed.g008df606("114659")] =
                pubKeyResponse.resultado?.idAcceso ?: k6978b7ed.g008df606("114658")
            val stringParams = gson.toJson(parameters)

            val request = AuthenticatedRequest(
                Request.Method.POST,
                k6978b7ed.g008df606("114660"),
                stringParams,
                OcrStatus::class.java,
                headers,
                { response: OcrStatus ->
                    coro.resume(Resource.success(response))
                },
                { error: VolleyError ->
                    coro.resume(Resource.error(error, null))
                })

            getMRequestQueue().add(request)
        }
    }

    suspend fun getLoginKeysSuspended() : Resource<ZalviFenKeys.Response> {
        return suspendCoroutine { coro ->
            AuthRetryPolicy.setDefault(AuthRetryPolicy(TokenManager(context)))

            val request = AuthenticatedRequest(
                Request.Method.GET,
                k6978b7ed.g008df606("114655"),
                null,
                ZalviFenKeys.Response::class.java,
                TokenManager.getAuthHeaders(),
                { response: ZalviFenKeys.Response ->
                    coro.resume(Resource.success(response))
                },
                { error: VolleyError ->
                    coro.resume(Resource.error(error, null))
                })

            getMRequestQueue().add(request)
        }
    }

    suspend fun getAccountPhone() : Resource<String> {
        return suspendCoroutine { coro ->
            val tmp = JsonObject()
            // The body carries only the current value from CookieStore.getCurrentGalleta().
            tmp.addProperty(k6978b7ed.g008df606("114613"), CookieStore.getCurrentGalleta())
            val requestPayment = GsonRequest(
                SC.getString(R.string.getDataSuscriber),
                tmp.toString(),
                UserContact::class.java,
                null,
                { response: UserContact ->
                    coro.resume(Resource.success(response.phone))
                },
                { error: VolleyError ->
                    coro.resume(Resource.error(error, null))
                }
            )

            // The retry policy is set before the request is queued.
            requestPayment.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy

            getMRequestQueue().add(requestPayment)
        }
    }

    /**
     * Sends the cookie value and processId with a nested service object, whose only
     * caller-supplied field is serviceValue.
     */
    suspend fun finishKaralundiProcesSuspended(processId : String, serviceValue : String) : Resource<ResultResponse> {
        return suspendCoroutine { coro ->
            val galleta = CookieStore.getCurrentGalleta()

            val serviceObject = JsonObject()
            serviceObject.addProperty(k6978b7ed.g008df606("114598"), k6978b7ed.g008df606("114599"))
            serviceObject.addProperty(k6978b7ed.g008df606("114600"), k6978b7ed.g008df606("114601"))
            serviceObject.addProperty(k6978b7ed.g008df606("114602"), k6978b7ed.g008df606("114603"))
            serviceObject.addProperty(k6978b7ed.g008df606("114604"), serviceValue)

            val contextJson = JsonObject()
            contextJson.addProperty(k6978b7ed.g008df606("114605"), galleta)
            contextJson.addProperty(k6978b7ed.g008df606("114606"), processId)
            contextJson.addProperty(k6978b7ed.g008df606("114607"), k6978b7ed.g008df606("114608"))
            contextJson.add(k6978b7ed.g008df606("114609"), serviceObject)

            val getFinishKaralundiProcess = GsonRequest(
                Request.Method.POST,
                k6978b7ed.g008df606("114610"),
                contextJson.toString(),
                ResultResponse::class.java,
                null,
                { response: ResultResponse ->
                    coro.resume(Resource.success(response))
                },
                { error: VolleyError ->
                    coro.resume(Resource.error(error, null))
                }
            )

            getFinishKaralundiProcess.retryPolicy = RetryPolicies.TotalplayFastRetryPolicy

            getMRequestQueue().add(getFinishKaralundiProcess)
        }
    }

    suspend fun getRfcSync() : Resource<ZalviFenRfc.Response> {
        // Delegates to the getTerms() result, passing this instance's idUser.
        return getTerms().getRfcSync(idUser)
    }
}
