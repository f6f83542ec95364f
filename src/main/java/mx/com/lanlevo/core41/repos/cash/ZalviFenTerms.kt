/*
 * Makes backend calls through a Volley queue: it fetches an RFC for an account, fetches terms text
 * by id, creates, sends or gets a revolving credit contract, and runs two terms checks. Each
 * callback method takes headers from SessionManager's cacaoHeaders, encrypts the sensitive fields
 * with EncryptDecrypt, serialises the body with Gson, queues a GsonRequest and reports a Resource
 * to the listener. Each Sync variant suspends with suspendCoroutine and resumes with whatever
 * Resource its listener receives, so errors come back as values rather than exceptions. The three
 * contract methods share callRevolvingCreditContractService and differ only in the action string
 * and whether rfc and job are passed.
 */
package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditContract
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc
import mx.com.lanlevo.core41.cash.model.ZalviFenTermsConditions
import mx.com.lanlevo.core41.cash.security.EncryptDecrypt
import mx.com.lanlevo.volley.GsonRequest

/**
 * Holds the queue, the EncryptDecrypt helper and the Gson instance used by every request.
 * encryptDecrypt is public, and it also supplies the idAccess header value.
 */
class ZalviFenTerms(
    private val mRequestQueue: RequestQueue,
    val encryptDecrypt: EncryptDecrypt,
    private val gson: Gson
) {

    /**
     * Resumes with the Resource that getRfc hands to its listener, whether it is a success or an
     * error, so nothing is thrown for a failed call.
     */
    suspend fun getRfcSync(account: String): Resource<ZalviFenRfc.Response> =
        suspendCoroutine { cont -> getRfc(account) { response -> cont.resume(response) } }

    fun getRfc(account: String, listener: (Resource<ZalviFenRfc.Response>) -> Unit) {
        val post = JsonObject()
        // Only the encrypted account is placed in the JSON body. The plain value is not sent.
        val accountEncrypt = encryptDecrypt.encrypt(account)
        post.addProperty(StringVault.decryptSafe("114214"), accountEncrypt)

        // cacaoHeaders must be set before this call. If it is null, the !! throws
        // NullPointerException here, before any request is queued and without ever calling the
        // listener.
        val headers = SessionManager.getInstance().cacaoHeaders!!
        val idAccess = encryptDecrypt.idAccess
        // Adds idAccess to the header map returned by SessionManager, under a key read from
        // StringVault. That map is then handed to the request.
        headers[StringVault.decryptSafe("114215")] = idAccess

        val postJson = gson.toJson(post)

        val request = GsonRequest(
            Request.Method.POST, StringVault.decryptSafe("114217"), postJson,
            ZalviFenRfc.ZalviFenRfcEncryptedResponse::class.java, headers,
            { response ->
                // Only these response codes are treated as success
                if (response.codigoRespuesta == StringVault.decryptSafe("114112") ||
                    response.codigoRespuesta == StringVault.decryptSafe("114113") ||
                    response.codigoRespuesta == StringVault.decryptSafe("114114") ||
                    response.codigoRespuesta == StringVault.decryptSafe("114115")){
                    // Fields are decrypted only for an accepted code, so an error response never
                    // goes through decryptFields.
                    val responseDesencriptado = response.decryptFields(encryptDecrypt)
                    listener.invoke(Resource.success(responseDesencriptado))
                }else{
                    // A rejected code still arrives through Volley's success callback. Here it is
                    // turned into an error Resource with no data, whose VolleyError message is the
                    // server's description.
                    listener.invoke(Resource.error(VolleyError(response.descripcionRespuesta), null))
                }
            },
            { e ->
                listener.invoke(Resource.error(e, null))
            }
        )
        // add only queues the request. The listener runs later, when Volley delivers either the
        // response or the error.
        mRequestQueue.add(request)
    }

    suspend fun getTermsSync(id: String):
            Resource<ZalviFenTermsConditions.GetResponse>
            = suspendCoroutine { cont -> getTerms(id) { response -> cont.resume(response) } }

    fun getTerms(id: String, listener: (Resource<ZalviFenTermsConditions.GetResponse>) -> Unit) {
        // The id is appended to the base URL by plain concatenation with no encoding, so it must
        // already be valid in a URL.
        val url: String = StringVault.decryptSafe("114218") + id
        val headers = SessionManager.getInstance().cacaoHeaders!!
        // Any parsed GetResponse is a success here. Unlike getRfc, no response code is checked.
        val request: GsonRequest<*> = GsonRequest(
            Request.Method.GET, url, StringVault.decryptSafe("114219"),
            ZalviFenTermsConditions.GetResponse::class.java, headers,
            { response ->
                listener.invoke(Resource.success(response))
            },
            { error ->
                // A 405 carries the terms text in the response body
                if (error.networkResponse?.statusCode == 405) {
                    // Builds an empty GetResponse and fills termsConditions with the raw body
                    // bytes decoded as UTF-8. The Resource is still an error but carries this
                    // data, so callers must read data even on error.
                    val getResponse: ZalviFenTermsConditions.GetResponse = ZalviFenTermsConditions().GetResponse()
                    getResponse.termsConditions = String(error.networkResponse.data, Charsets.UTF_8)
                    listener.invoke(Resource.error(error, getResponse))
                } else {
                    val getResponse: ZalviFenTermsConditions.GetResponse = ZalviFenTermsConditions().GetResponse()
                    // Other failures put the error message into termsConditions, or a fallback
                    // from StringVault when the message is null. As a result, data is never null
                    // on either error path of this method.
                    getResponse.termsConditions = error.message ?: StringVault.decryptSafe("114149")
                    listener.invoke(Resource.error(error, getResponse))
                }
            }
        )
        mRequestQueue.add(request)
    }

    suspend fun createRevolvingCreditContractSync(
        account: String,
        rfc: String,
        job: String
    ): Resource<ZalviFenRevolvingCreditContract.Response> =
        suspendCoroutine {
                // Only the create wrapper forwards rfc and job. The send and get wrappers pass the
                // account alone.
                cont -> createRevolvingCreditContract(account, rfc, job) { response -> cont.resume(response) }
        }

    suspend fun sendRevolvingCreditContractSync(
        account: String
    ): Resource<ZalviFenRevolvingCreditContract.Response> =
        suspendCoroutine {
                cont -> sendRevolvingCreditContract(account) { response -> cont.resume(response) }
        }

    suspend fun getRevolvingCreditContractSync(
        account: String
    ): Resource<ZalviFenRevolvingCreditContract.Response> =
        suspendCoroutine {
                cont -> getRevolvingCreditContract(account) { response -> cont.resume(response) }
        }

    fun createRevolvingCreditContract(
        account: String,
        rfc: String,
        job: String,
        listener: (Resource<ZalviFenRevolvingCreditContract.Response>) -> Unit
    ) {
        // Create is the only action that supplies rfc and job. Apart from that, it differs from
        // send and get only in the action string read from StringVault.
        callRevolvingCreditContractService(account, StringVault.decryptSafe("114212") , rfc, job, listener)
    }

    fun sendRevolvingCreditContract(
        account: String,
        listener: (Resource<ZalviFenRevolvingCreditContract.Response>) -> Unit
    ) {
        // The listener is passed by name, so rfc and job keep their null defaults and those
        // request fields are never set.
        callRevolvingCreditContractService(account, StringVault.decryptSafe("114220"), listener = listener)
    }

    fun getRevolvingCreditContract(
        account: String,
        listener: (Resource<ZalviFenRevolvingCreditContract.Response>) -> Unit
    ) {
        callRevolvingCreditContractService(account, StringVault.decryptSafe("114213"), listener = listener)
    }

    /**
     * Holds the shared request logic of the three contract calls. accion is sent unencrypted and
     * selects the operation, and the listener gets a success only for one of four accepted
     * response codes.
     */
    fun callRevolvingCreditContractService(
        account: String,
        accion: String,
        rfc: String? = null,
        job: String? = null,
        listener: (Resource<ZalviFenRevolvingCreditContract.Response>) -> Unit
    ) {

        val headers = SessionManager.getInstance().cacaoHeaders!!
        val idAccess = encryptDecrypt.idAccess
        // Adds the same idAccess value as getRfc does, but the header key comes from a different
        // StringVault id.
        headers[StringVault.decryptSafe("114197")] = idAccess

        val postRequest = ZalviFenRevolvingCreditContract.Request()
        postRequest.cuenta = encryptDecrypt.encrypt(account)
        postRequest.accion = accion
        // rfc is encrypted like the account, while job is set exactly as given. A null argument
        // leaves its field at the request object's default.
        rfc?.let { postRequest.rfc = encryptDecrypt.encrypt(it) }
        job?.let { postRequest.job = it }

        val postJson = gson.toJson(postRequest)
        val request = GsonRequest(
            Request.Method.POST, StringVault.decryptSafe("114199"), postJson,
            ZalviFenRevolvingCreditContract.Response::class.java, headers,
            { response ->
                // Only these response codes are treated as success
                if (response.codigoRespuesta == StringVault.decryptSafe("114002") ||
                    response.codigoRespuesta == StringVault.decryptSafe("114003") ||
                    response.codigoRespuesta == StringVault.decryptSafe("114004") ||
                    response.codigoRespuesta == StringVault.decryptSafe("114005")){
                    // The response is passed on as received. Unlike getRfc, there is no decryption
                    // step for contract responses.
                    listener.invoke(Resource.success(response))
                }else{
                    listener.invoke(Resource.error(VolleyError(response.descripcionRespuesta), null))
                }
            },
            { error ->
                listener.invoke(Resource.error(error, null))
            }
        )
        mRequestQueue.add(request)
    }


    suspend fun checkTermsSync(
        value: String
    ): Resource<ZalviFenTermsConditions.PostResponse> =
        suspendCoroutine {
            cont -> checkTerms(value) { response -> cont.resume(response) }
        }

    fun checkTerms(
        value: String,
        listener: (Resource<ZalviFenTermsConditions.PostResponse>) -> Unit
    ) {

        val headers = SessionManager.getInstance().cacaoHeaders!!
        // The caller's value goes into a header, not the body. No idAccess header is added in this
        // method.
        headers[StringVault.decryptSafe("114202")] = value

        val url = StringVault.decryptSafe("114203")
        // The body is a fixed string read from StringVault, so among the call's inputs only the
        // header above changes with each call.
        val postJson = StringVault.decryptSafe("114204")

        // Any parsed PostResponse counts as success, without any response-code check.
        val request = GsonRequest(
            Request.Method.POST, url, postJson,
            ZalviFenTermsConditions.PostResponse::class.java, headers,
            { response ->
                listener.invoke(Resource.success(response))
            },
            { error ->
                listener.invoke(Resource.error(error, null))
            }
        )
        mRequestQueue.add(request)
    }

    /**
     * Its default cardType and type come from different StringVault ids than the defaults of
     * checkTermsCase2Sub. Because it always passes them explicitly, the async defaults apply only
     * to direct callers.
     */
    suspend fun checkTermsCase2SubSync(account: String,
                                cardType: String = StringVault.decryptSafe("114195"),
                                terminos: Boolean = true,
                                type: String = StringVault.decryptSafe("114196")
    ): Resource<ZalviFenTermsConditions.Case2SubResponse> =
        suspendCoroutine { cont -> checkTermsCase2Sub(account, cardType, terminos, type) { response -> cont.resume(response) } }

    fun checkTermsCase2Sub(account: String,
                           cardType: String = StringVault.decryptSafe("114193"),
                           terminos: Boolean = true,
                           type: String = StringVault.decryptSafe("114194"),
                           listener: (Resource<ZalviFenTermsConditions.Case2SubResponse>) -> Unit
    ) {

        val postRequest = ZalviFenTermsConditions.Case2SubRequest()
        // terminos is sent as a plain Boolean, while the account, type and card type are each
        // encrypted before being set.
        postRequest.terminos = terminos
        postRequest.numCuenta = encryptDecrypt.encrypt(account)
        postRequest.tipo = encryptDecrypt.encrypt(type)
        postRequest.tipoTarjeta = encryptDecrypt.encrypt(cardType)

        // Here the body is built before the headers are read, but a null cacaoHeaders still throws
        // before anything is queued or the listener is called.
        val headers = SessionManager.getInstance().cacaoHeaders!!
        val idAccess = encryptDecrypt.idAccess
        headers[StringVault.decryptSafe("114209")]  = idAccess

        val postJson = gson.toJson(postRequest)
        val url = StringVault.decryptSafe("114211")

        val request = GsonRequest(
            Request.Method.POST, url, postJson,
            ZalviFenTermsConditions.Case2SubResponse::class.java, headers,
            { response ->
                listener.invoke(Resource.success(response))
            },
            { error ->
                listener.invoke(Resource.error(error, null))
            }
        )
        // As with checkTerms, the listener receives success for any response that parses, and a
        // null-data error otherwise.
        mRequestQueue.add(request)
    }

}
