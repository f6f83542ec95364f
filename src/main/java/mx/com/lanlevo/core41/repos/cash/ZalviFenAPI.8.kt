package mx.com.lanlevo.core41.repos.cash

import android.app.Application

import app.strings.StringVault
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.suspendCoroutine
import mx.talrolor.core.config.BuildConfig
import mx.talrolor.core.config.headers.HeadersManager
import mx.talrolor.core.log.Logger
import mx.talrolor.core.network.request.GsonRequest
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.ComparaNombreResponse
import mx.com.lanlevo.core41.cash.model.DatosSFResponse
import mx.com.lanlevo.core41.cash.model.EconomicActivitiesResponse
import mx.com.lanlevo.core41.cash.model.Name
import mx.com.lanlevo.core41.cash.model.ZalviFenCompraDeliveryCredito
import mx.com.lanlevo.core41.cash.model.ZalviFenOcrFunctions
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditContract
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditObject
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditToken
import mx.com.lanlevo.core41.cash.model.ValidaListaNominalResponse
import mx.com.lanlevo.core41.cash.security.EncryptDecrypt
import mx.com.lanlevo.core41.delivery.readCompressedTextFromAssets

/**
 * Every request body identifies the account with encryptDecrypt.encrypt(idUser), and every request
 * authenticates with encryptDecrypt.idAccess as a header.
 */
class ZalviFenAPI(private val context: Application,
               private val idUser: String,
               private val encryptDecrypt: EncryptDecrypt,
               private val gson: Gson) {

    companion object

    /**
     * Returns Resource.error for both transport failures and replies whose isSuccess is false. The
     * three names (ID, user-declared, photo) and the coordinates are each encrypted field by
     * field.
     */
    suspend fun comparaNombresSync(
        nombreIdCoreApp: Name,
        declaradoPorElUsuario: Name,
        nombreFoto: Name,
        coords: Pair<Double, Double>
    ): Resource<ComparaNombreResponse> =
        suspendCoroutine { continuation ->
            val callbackError: (VolleyError) -> Unit =
                { error ->
                    if (error is mx.com.lanlevo.core41.cash.exceptions.ZalviFenException) {
                        // Status code 1 gets a fixed message in place of the server text. The
                        // description is overwritten on the exception itself, so whatever reads
                        // error.status later sees the replaced text.
                        val descripcionError =
                            if (error.status.code == 1)
                                StringVault.decryptSafe("114640")
                            else error.status.description

                        error.status.description = descripcionError
                    }
                    continuation.resumeWith(Result.success(Resource.error(error, null)))
                }
            // The description is rewritten before isSuccess is checked. A code-1 reply with a
            // non-empty codigoRespuesta therefore carries the fixed message on both the success
            // and the error path.
            val callbackResponse: (ComparaNombreResponse) -> Unit =
                { response ->
                    val desc =
                        if (response.status.code == 1 && response.codigoRespuesta.isNotEmpty())
                            StringVault.decryptSafe("114641")
                        else response.status.description


                    response.status.description = desc
                    if (response.isSuccess) {
                        // Volley delivers either the listener or the error listener for a request,
                        // so the continuation is resumed once. A second resume would throw
                        // IllegalStateException.
                        continuation.resumeWith(Result.success(Resource.success(response)))
                    } else continuation.resumeWith(
                        Result.success(
                            Resource.error(
                                mx.com.lanlevo.core41.cash.exceptions.ZalviFenException(
                                    response.status
                                ), null
                            )
                        )
                    )
                }

            val jsonObject = JsonObject()

            jsonObject.addProperty(StringVault.decryptSafe("114575"), encryptDecrypt.encrypt(idUser))
            jsonObject.addProperty(StringVault.decryptSafe("114576"), encryptDecrypt.encrypt(nombreIdCoreApp.name))
            jsonObject.addProperty(StringVault.decryptSafe("114577"), encryptDecrypt.encrypt(nombreIdCoreApp.paternalSurname))
            jsonObject.addProperty(StringVault.decryptSafe("114578"), encryptDecrypt.encrypt(nombreIdCoreApp.maternalSurname))

            jsonObject.addProperty(StringVault.decryptSafe("114579"), encryptDecrypt.encrypt(declaradoPorElUsuario.name))
            jsonObject.addProperty(StringVault.decryptSafe("114580"), encryptDecrypt.encrypt(declaradoPorElUsuario.paternalSurname))
            jsonObject.addProperty(StringVault.decryptSafe("114581"), encryptDecrypt.encrypt(declaradoPorElUsuario.maternalSurname))

            jsonObject.addProperty(StringVault.decryptSafe("114582"), encryptDecrypt.encrypt(nombreFoto.name))
            jsonObject.addProperty(StringVault.decryptSafe("114583"), encryptDecrypt.encrypt(nombreFoto.paternalSurname))
            jsonObject.addProperty(StringVault.decryptSafe("114584"), encryptDecrypt.encrypt(nombreFoto.maternalSurname))

            // Coordinates, the constant field and the version code are encrypted here like the
            // name fields. The nominal-list request sends the same kind of fields in plain text.
            jsonObject.addProperty(StringVault.decryptSafe("114585"), encryptDecrypt.encrypt(coords.first.toString()))
            jsonObject.addProperty(StringVault.decryptSafe("114586"), encryptDecrypt.encrypt(coords.second.toString()))
            jsonObject.addProperty(StringVault.decryptSafe("114588"), encryptDecrypt.encrypt(StringVault.decryptSafe("114587")))
            jsonObject.addProperty(StringVault.decryptSafe("114589"), encryptDecrypt.encrypt(BuildConfig.VERSION_CODE.toString()))

            // The `!!` throws inside the suspend block if no headers are configured, so the caller
            // gets an exception instead of a Resource.error. The access-id header is then written
            // into this same map before it is sent.
            val headers = HeadersManager.getInstance().cacaoHeaders!!
            headers[StringVault.decryptSafe("114590")] = encryptDecrypt.idAccess
            val jsonRequest = gson.toJson(jsonObject)

            mRequestQueue.add(
                GsonRequest(
                    Request.Method.POST,
                    StringVault.decryptSafe("114592"),
                    jsonRequest,
                    ComparaNombreResponse::class.java,
                    headers,
                    callbackResponse,
                    callbackError
                )
            )
        }

    /**
     * Failure replies are wrapped in a ZalviFenException built from response.status. Transport errors
     * pass through unchanged.
     */
    suspend fun validaListaNominalSync(
        listaDatos: ZalviFenOcrFunctions.DatosOcr,
        coords: Pair<Double, Double>
    ): Resource<ValidaListaNominalResponse> =
        suspendCoroutine { continuation ->
            val callbackError: (VolleyError) -> Unit =
                { error ->
                    continuation.resumeWith(Result.success(Resource.error(error, null)))
                }
            val callbackResponse: (ValidaListaNominalResponse) -> Unit =
                { response ->
                    if (response.isSuccess) {
                        continuation.resumeWith(Result.success(Resource.success(response)))
                    } else continuation.resumeWith(
                        Result.success(
                            Resource.error(
                                mx.com.lanlevo.core41.cash.exceptions.ZalviFenException(
                                    response.status
                                ), null
                            )
                        )
                    )
                }

            val jsonObject = JsonObject()

            jsonObject.addProperty(StringVault.decryptSafe("114761"), encryptDecrypt.encrypt(idUser))

            jsonObject.addProperty(StringVault.decryptSafe("114762"), encryptDecrypt.encrypt(listaDatos.cic))
            jsonObject.addProperty(StringVault.decryptSafe("114763"), encryptDecrypt.encrypt(listaDatos.idCiudadano))
            jsonObject.addProperty(StringVault.decryptSafe("114764"), encryptDecrypt.encrypt(listaDatos.ocr))
            jsonObject.addProperty(StringVault.decryptSafe("114765"), encryptDecrypt.encrypt(listaDatos.claveElector))
            jsonObject.addProperty(StringVault.decryptSafe("114766"), encryptDecrypt.encrypt(listaDatos.emision))

            // Only the user id and the OCR identity fields are encrypted in this body.
            // Coordinates, the constant field and the version code go as plain strings.
            jsonObject.addProperty(StringVault.decryptSafe("114767"), coords.first.toString())
            jsonObject.addProperty(StringVault.decryptSafe("114768"), coords.second.toString())
            jsonObject.addProperty(StringVault.decryptSafe("114769"), StringVault.decryptSafe("114770"))
            jsonObject.addProperty(StringVault.decryptSafe("114771"), BuildConfig.VERSION_CODE.toString())

            val headers = HeadersManager.getInstance().cacaoHeaders!!
            headers[StringVault.decryptSafe("114772")] = encryptDecrypt.idAccess
            val jsonRequest = gson.toJson(jsonObject)

            mRequestQueue.add(
                GsonRequest(
                    Request.Method.POST,
                    StringVault.decryptSafe("114774"),
                    jsonRequest,
                    ValidaListaNominalResponse::class.java,
                    headers,
                    callbackResponse,
                    callbackError
                )
            )
        }

    /**
     * Only idUser is sent. The returned Resource holds the decrypted response, not the wire form.
     */
    suspend fun getDatosSF(): Resource<DatosSFResponse> =
        suspendCoroutine { continuation ->
            val callbackError: (VolleyError) -> Unit =
                { error ->
                    continuation.resumeWith(Result.success(Resource.error(error, null)))
                }
            val callbackResponse: (DatosSFResponse) -> Unit =
                { response ->
                    // Cualquiera de estos códigos de respuesta se considera éxito
                    if (response.codigoRespuesta == StringVault.decryptSafe("113938") ||
                        response.codigoRespuesta == StringVault.decryptSafe("113939") ||
                        response.codigoRespuesta == StringVault.decryptSafe("113940") ||
                        response.codigoRespuesta == StringVault.decryptSafe("113941")
                    ) {
                        // The body is decrypted only when codigoRespuesta matches one of the four
                        // accepted codes. Any other code becomes a VolleyError carrying
                        // descripcionRespuesta, and the body is never decrypted.
                        val decryptedResponse = response.decrypt(encryptDecrypt)
                        Logger.i(StringVault.decryptSafe("113942"), gson.toJson(decryptedResponse))
                        continuation.resumeWith(Result.success(Resource.success(decryptedResponse)))
                    } else continuation.resumeWith(
                        Result.success(
                            Resource.error(
                                VolleyError(response.descripcionRespuesta),
                                null
                            )
                        )
                    )
                }

            val jsonObject = JsonObject()

            jsonObject.addProperty(StringVault.decryptSafe("114643"), encryptDecrypt.encrypt(idUser))

            val headers = HeadersManager.getInstance().cacaoHeaders!!
            headers[StringVault.decryptSafe("114644")] = encryptDecrypt.idAccess
            val jsonRequest = gson.toJson(jsonObject)

            mRequestQueue.add(
                GsonRequest(
                    Request.Method.POST,
                    StringVault.decryptSafe("114646"),
                    jsonRequest,
                    DatosSFResponse::class.java,
                    headers,
                    callbackResponse,
                    callbackError
                )
            )
        }

    /**
     * Obtiene la lista de actividades economicas leyendo localmente un archivo comprimido de assets.
     */
    suspend fun fetchEconomicActivities(): EconomicActivitiesResponse =
        suspendCoroutine { continuation ->
            val jsonRaw = readCompressedTextFromAssets(
                context.assets,
                StringVault.decryptSafe("114596")
            )
            Logger.i(StringVault.decryptSafe("114597"), jsonRaw)
            // suspendCoroutine does not switch threads. Reading the asset and parsing the JSON
            // both run on the calling coroutine's thread, and a read or parse exception propagates
            // to the caller.
            val response = gson.fromJson(jsonRaw, EconomicActivitiesResponse::class.java)
            // The continuation is resumed inside the block, so the function returns without really
            // suspending.
            continuation.resumeWith(Result.success(response))
        }

    suspend fun getZalviFenRevolvingCreditObjectSync(): Resource<ZalviFenRevolvingCreditObject.Response> =
        suspendCoroutine { continuation ->
            getZalviFenRevolvingCreditObject(idUser) {
                continuation.resumeWith(Result.success(it))
            }
        }

    fun getZalviFenRevolvingCreditObject(
        idAccount: String,
        callback: (Resource<ZalviFenRevolvingCreditObject.Response>) -> Unit
    ) {
        val idAccess = encryptDecrypt.idAccess

        // Without an access id, no request is sent and the callback is invoked synchronously with
        // a 400 ZalviFenException.
        if (idAccess == null) {
            callback(
                Resource.error(
                    mx.com.lanlevo.core41.cash.exceptions.ZalviFenException(400, null),
                    null
                )
            )
            return
        }

        val requestObject = ZalviFenRevolvingCreditObject.Request()
            .apply { account = encryptDecrypt.encrypt(idAccount) }
        val requestJson = gson.toJson(requestObject)

        // The headers are a fresh map holding only the access-id header. The shared header set is
        // not used here.
        val headers = mapOf(StringVault.decryptSafe("114671") to idAccess)
        val listener: (ZalviFenRevolvingCreditObject.ZalviFenRevolvingCreditObjectEncryptedResponse) -> Unit =
            { response ->
                if (response.isSuccess) {
                    // The logged response is still in its encrypted form, because decryption
                    // happens on the next step.
                    Logger.i(
                        StringVault.decryptSafe("114795"),
                        gson.toJson(response)
                    )
                    val responseDecrypted = response.getDecrypted(encryptDecrypt)
                    callback(Resource.success(responseDecrypted))
                } else callback(
                    Resource.error(
                        mx.com.lanlevo.core41.cash.exceptions.ZalviFenException(
                            response.status
                        ), null
                    )
                )
            }
        val errorListener: (VolleyError) -> Unit = { error ->
            callback(Resource.error(error, null))
        }

        mRequestQueue.add(
            GsonRequest(
                Request.Method.POST,
                StringVault.decryptSafe("114672"),
                requestJson,
                ZalviFenRevolvingCreditObject.ZalviFenRevolvingCreditObjectEncryptedResponse::class.java,
                headers,
                listener,
                errorListener
            )
        )
    }

    /**
     * Delegates to terms, always using idUser as the account.
     */
    suspend fun createRevolvingCreditContractSync(
        url: String,
        version: String
    ): Resource<ZalviFenRevolvingCreditContract.Response> =
        terms.createRevolvingCreditContractSync(idUser, url, version)

    suspend fun sendRevolvingCreditContractSync(): Resource<ZalviFenRevolvingCreditContract.Response> =
        terms.sendRevolvingCreditContractSync(idUser)

    //<editor-fold desc="Compra en delivery">

    suspend fun payDeliveryCartSync(
        idOrder: String,
        lat: Double,
        lon: Double,
        cartJson: String,
        typeApp: String,
        paymentMode: String,
        token: String?,
        cvv: String?
    ): Resource<ZalviFenCompraDeliveryCredito.Response> =
        suspendCoroutine { continuation ->
            val accessId = encryptDecrypt.idAccess

            // This is the same guard as the revolving-credit lookup: no access id resumes with a
            // 400 ZalviFenException and sends nothing.
            if (accessId == null)
                continuation.resumeWith(
                    Result.success(
                        Resource.error(
                            mx.com.lanlevo.core41.cash.exceptions.ZalviFenException(
                                400,
                                null
                            ),
                            null
                        )
                    )
                )
            else {
                // accountNo, idCard and cvv are encrypted. referenceId, entity, coordinates,
                // productObj and paymentMode are sent as given.
                val request = ZalviFenCompraDeliveryCredito.Request().apply {
                    accountNo = encryptDecrypt.encrypt(idUser)
                    entity = typeApp
                    this.lon = lon.toString()
                    this.lat = lat.toString()
                    referenceId = idOrder
                    productObj = cartJson
                    payment.paymentMode = paymentMode
                    // A null token or cvv leaves that payment field at whatever value Request()
                    // starts with.
                    if (token != null)
                        payment.idCard = encryptDecrypt.encrypt(token)
                    if (cvv != null)
                        payment.cvv = encryptDecrypt.encrypt(cvv)
                }
                val body = gson.toJson(request)

                val headers = mapOf(
                    StringVault.decryptSafe("114704") to accessId
                )
                val callback: (ZalviFenCompraDeliveryCredito.Response) -> Unit =
                    { response ->
                        if (response.isSuccess)
                            continuation.resumeWith(
                                Result.success(
                                    Resource.success(
                                        response
                                    )
                                )
                            )
                        else
                            continuation.resumeWith(
                                Result.success(
                                    Resource.error(
                                        mx.com.lanlevo.core41.cash.exceptions.ZalviFenException(
                                            response.status
                                        ), null
                                    )
                                )
                            )
                    }
                val errorListener: (VolleyError) -> Unit = { error ->
                    continuation.resumeWith(
                        Result.success(
                            Resource.error(
                                error,
                                null
                            )
                        )
                    )
                }

                mRequestQueue.add(
                    GsonRequest(
                        Request.Method.POST,
                        StringVault.decryptSafe("114705"),
                        body,
                        ZalviFenCompraDeliveryCredito.Response::class.java,
                        headers,
                        callback,
                        errorListener
                    )
                )
            }
        }
    //</editor-fold>

    fun requestCode(
        function: String,
        listener: Response.Listener<ZalviFenRevolvingCreditToken.Response>,
        errorListener: Response.ErrorListener
    ) {
        // accion is always 1 for a code request; only function comes from the caller.
        val request = ZalviFenRevolvingCreditToken.Request().apply {
            this.function = function
            this.accion = 1
        }

        // The caller's listeners are passed straight through, so results arrive through Volley's
        // callbacks rather than a return value.
        tokenSMS(request, listener, errorListener)
    }
}
