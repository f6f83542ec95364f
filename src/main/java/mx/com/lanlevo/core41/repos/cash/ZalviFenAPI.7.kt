package mx.com.lanlevo.core41.repos.cash

import app.strings.StringDecoder
import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.talrolor.onboarding.AppBuildConfig
import mx.talrolor.common.base.session.SessionManager
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.talrolor.common.network.request.GsonRequest
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardTrack
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNip
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNipCleared
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalNipEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditActivation
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditActivationEncrypted
import mx.com.lanlevo.core41.cash.model.ZalviFenRfc
import mx.com.lanlevo.core41.cash.model.ValidaCurpResponse
import mx.com.lanlevo.core41.cash.security.EncryptDecrypt

/**
 * Esta clase encapsula el acceso a los endpoints de ZalviFen API.
 * Location: mx.com.lanlevo.core41.repos.cash
 */
class ZalviFenAPI(
    @JvmField val idUser: String,
    @JvmField val encryptDecrypt: EncryptDecrypt,
    @JvmField val gson: Gson
) {

    companion object {
    }

    /**
     * Obtiene el NIP cifrado de la tarjeta y despues lo descifra, en un hilo de IO.
     */
    suspend fun getPhysicalNipSync(card: String): Resource<ZalviFenPhysicalNip.Response> {
        // Suspends until the launched IO coroutine resumes it. Every branch returns right after
        // resume, so the continuation is resumed exactly once; a second resume would throw
        // IllegalStateException.
        return suspendCoroutine { continuation ->
            GlobalScope.launch(Dispatchers.IO) {

                val physicalNipEncryptedResource = getPhysicalNipEncryptedSync(card)

                if (physicalNipEncryptedResource.status == ResourceStatus.ERROR) {
                    // The error is re-wrapped with null data because the result type changes from
                    // Resource<String> to Resource<ZalviFenPhysicalNip.Response>.
                    continuation.resume(Resource.error(physicalNipEncryptedResource.errorMessage, null))
                    return@launch
                }

                // A non-error result with null data falls back to a fixed decoded value, so the
                // second request is still sent.
                val encryptedPhysicalNipTrack = physicalNipEncryptedResource.data
                    ?: StringDecoder.decryptSafe("114130")

                // This step runs only after the first one succeeds, because it needs the encrypted
                // track returned by the first request.
                val physicalNipClearedResource = getPhysicalNipClearedSync(encryptedPhysicalNipTrack)

                if (physicalNipClearedResource.status == ResourceStatus.ERROR) {
                    continuation.resume(physicalNipClearedResource)
                    return@launch
                }

                continuation.resume(physicalNipClearedResource)
            }
        }
    }

    /**
     * The argument is sent as the card field of the encrypted NIP request.
     */
    suspend fun getPhysicalNipEncryptedSync(encryptedPhysicalNipTrack: String): Resource<String> {
        return suspendCoroutine { continuation ->
            getPhysicalNipEncrypted(
                encryptedPhysicalNipTrack,
                PhysicalNipEncryptedSyncListener(continuation)
            )
        }
    }

    /**
     * Request de NIP
     */
    fun getPhysicalNipEncrypted(
        card: String,
        handlerResponse: (Resource<String>) -> Unit
    ) {

        val request = ZalviFenPhysicalNipEncrypted.Request()

        request.card = card

        val json = gson.toJson(request)

        // The NIP endpoints send no extra headers, unlike the session-based calls below.
        val headers = mapOf<String, String>()

        val url = StringDecoder.decryptSafe("114668")

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            json,
            ZalviFenPhysicalNipEncrypted.Response::class.java,
            headers,
            PhysicalNipEncryptedListener(handlerResponse),
            PhysicalNipEncryptedErrorListener(handlerResponse)
        )

        mRequestQueue.add(gsonRequest)
    }

    suspend fun getPhysicalNipClearedSync(
        encryptedPhysicalNipTrack: String
    ): Resource<ZalviFenPhysicalNip.Response> {
        return suspendCoroutine { continuation ->
            getPhysicalNipCleared(
                encryptedPhysicalNipTrack,
                PhysicalNipClearedSyncListener(continuation)
            )
        }
    }

    fun getPhysicalNipCleared(
        encryptedPhysicalNipTrack: String,
        handlerResponse: (Resource<ZalviFenPhysicalNip.Response>) -> Unit
    ) {

        val request = ZalviFenPhysicalNipCleared.Request()

        request.value = encryptedPhysicalNipTrack

        val json = gson.toJson(request)

        val headers = mapOf<String, String>()

        val url = StringDecoder.decryptSafe("114664")

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            json,
            ZalviFenPhysicalNipCleared.Response::class.java,
            headers,
            PhysicalNipClearedListener(handlerResponse),
            PhysicalNipClearedErrorListener(handlerResponse)
        )

        mRequestQueue.add(gsonRequest)
    }

    fun trackPhysicalCard(
        orderNo: String,
        handlerResponse: (Resource<ZalviFenPhysicalCardTrack.Response>) -> Unit
    ) {

        val request = ZalviFenPhysicalCardTrack.Request()

        request.orderNo = orderNo

        val json = gson.toJson(request)

        val headers = SessionManager.instance.cacaoHeaders

        val url = StringDecoder.decryptSafe("114733")

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            json,
            ZalviFenPhysicalCardTrack.Response::class.java,
            headers,
            TrackPhysicalCardListener(handlerResponse),
            TrackPhysicalCardErrorListener(handlerResponse)
        )

        mRequestQueue.add(gsonRequest)
    }

    suspend fun tryRevolvingCreditActivationSync(
        numCuenta: String,
        rfc: String,
        job: String?,
        latitud: Double,
        longitud: Double,
        entidad: String,
        versionApp: String = StringDecoder.decryptSafe("114573"),
        sistOperDispositivo: String = StringDecoder.decryptSafe("114574")
    ): Resource<ZalviFenRevolvingCreditActivation.Response> {
        // When the caller omits versionApp and sistOperDispositivo, their defaults come from
        // decoded strings, evaluated on each call.
        return suspendCoroutine { continuation ->
            tryRevolvingCreditActivation(
                numCuenta,
                rfc,
                job,
                latitud,
                longitud,
                entidad,
                versionApp,
                sistOperDispositivo,
                TryRevolvingCreditActivationSyncListener(continuation)
            )
        }
    }

    fun tryRevolvingCreditActivation(
        numCuenta: String,
        rfc: String,
        job: String?,
        latitud: Double,
        longitud: Double,
        entidad: String,
        versionApp: String,
        sistOperDispositivo: String,
        handlerResponse: (Resource<ZalviFenRevolvingCreditActivation.Response>) -> Unit
    ) {

        // When idAccess is null, the handler is called synchronously with a 400 error and no
        // request is queued. The sync variant then resumes immediately.
        val idAccess = encryptDecrypt.idAccess ?: return handlerResponse(
            Resource.error(ZalviFenException(400, null), null)
        )

        val request = ZalviFenRevolvingCreditActivation.Request().apply {
            // Only the account number and RFC are encrypted. Coordinates, version, OS, entidad and
            // a possibly null job are sent as plain strings.
            this.numCuenta = encryptDecrypt.encrypt(numCuenta)
            this.versionApp = versionApp
            this.sistOperDispositivo = sistOperDispositivo
            // Double.toString gives "19.4326" for 19.4326, but "1.0E-4" for 0.0001, so very small
            // values reach the server in scientific notation.
            this.latitud = latitud.toString()
            this.longitud = longitud.toString()
            this.entidad = entidad
            this.rfc = encryptDecrypt.encrypt(rfc)
            this.job = job
        }

        val json = gson.toJson(request)

        val headers = mapOf(StringDecoder.decryptSafe("114754") to idAccess)

        val url = StringDecoder.decryptSafe("114755")

        // The body is parsed as the encrypted wrapper, while the handler expects
        // ZalviFenRevolvingCreditActivation.Response. The listener, given this instance, has to
        // produce that type.
        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            json,
            ZalviFenRevolvingCreditActivationEncrypted::class.java,
            headers,
            TryRevolvingCreditActivationListener(handlerResponse, this),
            TryRevolvingCreditActivationErrorListener(handlerResponse)
        )

        mRequestQueue.add(gsonRequest)
    }

    /**
     * Always uses the idUser from the constructor, not a caller-supplied one.
     */
    suspend fun validateRfcSync(rfc: String): Resource<ZalviFenRfc.Response> {
        return suspendCoroutine { continuation ->
            validateRfc(idUser, rfc, ValidateRfcSyncListener(continuation))
        }
    }

    fun validateRfc(
        idUser: String?,
        rfc: String?,
        handlerResponse: ((Resource<ZalviFenRfc.Response>) -> Unit)?
    ) {

        val jsonRequest = JsonObject()

        jsonRequest.addProperty(StringDecoder.decryptSafe("114801"), encryptDecrypt.encrypt(idUser))
        jsonRequest.addProperty(StringDecoder.decryptSafe("114802"), encryptDecrypt.encrypt(rfc))

        // The !! throws NullPointerException when the session has no headers, before any request
        // is queued.
        val headers = SessionManager.instance.cacaoHeaders!!

        headers[StringDecoder.decryptSafe("114803")] = encryptDecrypt.idAccess

        val json = gson.toJson(jsonRequest)

        val url = StringDecoder.decryptSafe("114805")

        val gsonRequest = GsonRequest(
            Request.Method.POST,
            url,
            json,
            ZalviFenRfc.ZalviFenRfcEncryptedResponse::class.java,
            headers,
            ValidateRfcListener(handlerResponse, this),
            ValidateRfcErrorListener(handlerResponse)
        )

        mRequestQueue.add(gsonRequest)
    }

    suspend fun validateCurpSync(
        curp: String,
        latLng: Pair<Double, Double>
    ): Resource<ValidaCurpResponse> {

        // The pair is read as (latitude, longitude). Swapping its order sends the coordinates
        // under the wrong keys.
        val latitud = latLng.first
        val longitud = latLng.second

        val jsonRequest = JsonObject()

        AppLogger.i(
            StringDecoder.decryptSafe("114781"),
            StringDecoder.decryptSafe("114780") + curp
        )

        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114782"),
            encryptDecrypt.encrypt(idUser)
        )
        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114783"),
            encryptDecrypt.encrypt(curp)
        )
        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114784"),
            encryptDecrypt.encrypt(latitud.toString())
        )
        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114785"),
            encryptDecrypt.encrypt(longitud.toString())
        )
        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114787"),
            encryptDecrypt.encrypt(StringDecoder.decryptSafe("114786"))
        )
        // The build's version code is sent as an encrypted decimal string, for example 120 becomes
        // "120" before encryption.
        jsonRequest.addProperty(
            StringDecoder.decryptSafe("114788"),
            encryptDecrypt.encrypt(AppBuildConfig.VERSION_CODE.toString())
        )

        val headers = SessionManager.instance.cacaoHeaders!!

        headers[StringDecoder.decryptSafe("114789")] = encryptDecrypt.idAccess

        val json = gson.toJson(jsonRequest)

        val url = StringDecoder.decryptSafe("114791")

        // The request is built inside the suspend block because both listeners need the
        // continuation to resume the caller.
        return suspendCoroutine { continuation ->
            val gsonRequest = GsonRequest(
                Request.Method.POST,
                url,
                json,
                ValidaCurpResponse::class.java,
                headers,
                ValidateCurpListener(continuation, this),
                ValidateCurpErrorListener(continuation)
            )

            mRequestQueue.add(gsonRequest)
        }
    }
}
