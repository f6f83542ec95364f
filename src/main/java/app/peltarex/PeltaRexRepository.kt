/*
 * Sends the card terms-and-conditions requests through a shared Volley RequestQueue: accepting the
 * terms, posting them and fetching their text. Each callback method picks its URL from
 * BuildConfig.api_environment, takes the header map from AuthManager, adds any per-call header and
 * queues an AuthenticatedGsonRequest. That request's success and error handlers wrap the outcome
 * in a Resource for the listener. Each Await variant wraps its callback method in suspendCoroutine
 * and resumes with the Resource the listener receives, so coroutine code can call them in
 * sequence.
 */
package app.peltarex

import app.crypto.EncryptDecrypt
import app.request.AuthenticatedGsonRequest
import com.android.volley.Request
import com.google.gson.Gson
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core41.BuildConfig
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions.Case2SubRequest
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions.Case2SubResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions.GetResponse
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions.PostResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import com.android.volley.RequestQueue
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PeltaRexRepository(
    private val requestQueue: RequestQueue,
    private val encryptDecrypt: EncryptDecrypt,
    private val gson: Gson
) {

    fun acceptTerms(
        idUser: String,
        cardType: String = "Virtual-Fisica",
        terminos: Boolean = true,
        type: String = "Crédito",
        listener: (resource: Resource<Case2SubResponse>) -> Unit
    ) {
        val url: String

        // Only "dev" and "prod" map to a URL; any other environment value returns before a request
        // is built, so nothing is queued and the listener is never invoked.
        if (BuildConfig.api_environment == "dev")
            url =
                "https://api-dev.example/credit/TerminosCondicionesTarjeta"
        else if (BuildConfig.api_environment == "prod") {
            url =
                "https://api-prod.example/cards/v2/cuentas/aceptarTerminos"
        } else {
            return
        }

        // The user id, type and card type are each encrypted separately while the terminos flag
        // goes as a plain boolean; with the defaults, the body carries the encrypted forms of
        // "Crédito" and "Virtual-Fisica".
        val termsBody = Case2SubRequest()
        termsBody.terminos = terminos
        termsBody.numCuenta = encryptDecrypt.encrypt(idUser)
        termsBody.tipo = encryptDecrypt.encrypt(type)
        termsBody.tipoTarjeta = encryptDecrypt.encrypt(cardType)

        val cacaoHeaders = AuthManager.getInstance().cacaoHeaders
        // The access id from encryptDecrypt is written into the header map from AuthManager before
        // that map is handed to the request.
        cacaoHeaders["id-Acceso"] = encryptDecrypt.accessId()

        val body = gson.toJson(termsBody)

        // On success the listener gets the parsed Case2SubResponse; on failure it gets the
        // VolleyError with null data, so callers must check the Resource status before reading
        // data.
        val newRequest = AuthenticatedGsonRequest(
            Request.Method.POST, url, body, Case2SubResponse::class.java, cacaoHeaders,
            { response ->
                listener.invoke(Resource.success(response))
            },
            { error ->
                listener.invoke(Resource.error(error, null))
            })
        requestQueue.add(newRequest)
    }

    /**
     * The terms argument is forwarded as terminos, and the coroutine resumes with whichever
     * Resource acceptTerms delivers, success or error alike.
     */
    suspend fun acceptTermsAwait(
        idUser: String,
        cardType: String = "Virtual-Fisica",
        terms: Boolean = true,
        type: String = "Crédito"
    ) =
        suspendCoroutine<Resource<Case2SubResponse>> { continuation ->
            acceptTerms(
                idUser,
                cardType = cardType,
                terminos = terms,
                type = type
            ) { volleyResponse ->
                continuation.resume(volleyResponse)
            }
        }

    fun postTermsConditions(
        idUser: String,
        listener: (resource: Resource<PostResponse>) -> Unit
    ) {
        val url: String

        if (BuildConfig.api_environment == "dev")
            url = "https://api-dev.example/credit/TerminosCondicionesTarjeta"
        else if (BuildConfig.api_environment == "prod")
            url = "https://api-prod.example/cards/v1/TerminosCondicionesTarjeta"
        else {
            return
        }

        val cacaoHeaders = AuthManager.getInstance().cacaoHeaders
        // Unlike acceptTerms, the user id goes into the id-account header without encryption, and
        // the POST body is an empty string.
        cacaoHeaders["id-account"] = idUser

        val newRequest = AuthenticatedGsonRequest(
            Request.Method.POST, url, "", PostResponse::class.java, cacaoHeaders,
            { response ->
                listener.invoke(Resource.success(response))
            },
            { error ->
                listener.invoke(Resource.error(error, null))
            })
        requestQueue.add(newRequest)
    }

    suspend fun postTermsConditionsAwait(idUser: String) =
        suspendCoroutine<Resource<PostResponse>> { continuation ->
            postTermsConditions(idUser) { volleyResponse ->
                continuation.resume(volleyResponse)
            }
        }

    fun getTermsConditions(
        idUser: String,
        listener: (resource: Resource<GetResponse>) -> Unit
    ) {
        val url: String

        if (BuildConfig.api_environment == "dev")
            // The user id is appended to the path as given, with no encoding.
            url =
                "https://api-dev.example/credit/TerminosCondicionesTarjeta/$idUser"
        else if (BuildConfig.api_environment == "prod") {
            url =
                "https://api-prod.example/cards/v1/TerminosCondicionesTarjeta/$idUser"
        } else {
            return
        }

        val cacaoHeaders = AuthManager.getInstance().cacaoHeaders

        val newRequest = AuthenticatedGsonRequest(
            Request.Method.GET, url, "", GetResponse::class.java, cacaoHeaders,
            { response ->
                listener.invoke(Resource.success(response))
            },
            { error ->
                // A 405 response carries the terms text in its body
                if (error.networkResponse?.statusCode == 405) {
                    // A 405 is still reported as an error, but its body bytes are decoded as UTF-8
                    // into termsConditions so the caller can show the text.
                    val response = ZalviFenTermsConditions().GetResponse()
                    response.termsConditions = String(
                        error.networkResponse.data,
                        Charsets.UTF_8
                    )
                    listener.invoke(Resource.error(error, response))
                } else {
                    // For any other failure, including one with no network response,
                    // termsConditions holds the error message or the fallback "Service error", so
                    // data is never null on this path.
                    val response = ZalviFenTermsConditions().GetResponse()
                    response.termsConditions = error.message ?: "Service error"
                    listener.invoke(Resource.error(error, response))
                }
            })
        requestQueue.add(newRequest)
    }

    suspend fun getTermsConditionsAwait(idUser: String) =
        suspendCoroutine<Resource<GetResponse>> { continuation ->
            getTermsConditions(idUser) { volleyResponse ->
                continuation.resume(volleyResponse)
            }
        }
}
