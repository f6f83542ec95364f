package mx.com.lanlevo.core41.repos.cash

import app.strings.StringVault.encrypt
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.vellarel.le27fa135.model.Resource
import mx.common.core.network.request.GsonRequest
import mx.common.core.session.manager.SessionManager
import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.com.lanlevo.core41.cash.exceptions.ZalviFenException
import mx.com.lanlevo.core41.cash.model.ZalviFenBlockCard
import mx.com.lanlevo.core41.cash.model.ZalviFenNip
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalActivation
import mx.com.lanlevo.core41.cash.model.ZalviFenPhysicalCardRequest
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.model.ZalviFenTurnOnCard
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVV
import mx.com.lanlevo.core41.cash.model.ZalviFenVirtualCVVEncrypted
import mx.com.lanlevo.core41.cash.security.EncryptDecrypt

// Calls that read and change cards (transactions, blocking, NIP, virtual CVV,
// activation and physical card requests), each with a callback and a
// suspending wrapper.
class ZalviFenAPI(
    val idUser: String,
    val encryptDecrypt: EncryptDecrypt,
    val gson: Gson
) {
    fun getLastTransactions(idTarjeta: String, pageSize: Int, completion: (Resource<ZalviFenTransactionsBundle.Response>) -> Unit) {
        val url = encrypt("114651") + idUser + "/" + idTarjeta + encrypt("114652") + pageSize
        val cacaoHeaders = SessionManager.getInstance().cacaoHeaders
        val jsonRequest: GsonRequest<ZalviFenTransactionsBundle.Response> = GsonRequest(
            Request.Method.GET,
            url,
            encrypt("114654"),
            ZalviFenTransactionsBundle.Response::class.java,
            cacaoHeaders,
            LastTransactionsSuccessListener(completion),
            LastTransactionsErrorListener(completion)
        )
        mRequestQueue.add(jsonRequest)
    }
    suspend fun shutDownCardSync(idTarjeta: String, idEntidad: String, tipoTarjeta: String): Resource<ZalviFenBlockCard.Response> = suspendCoroutine {
        shutDownCard(idTarjeta, idEntidad, tipoTarjeta, it::resume)
    }
    fun shutDownCard(idTarjeta: String, entidad: String, tipoTarjeta: String, completion: (Resource<ZalviFenBlockCard.Response>) -> Unit) {
        val body = ZalviFenBlockCard.Request().apply {
            this.numCuenta = idUser
            this.idTarjeta = idTarjeta
            this.tipoTarjeta = tipoTarjeta
            this.entidad = entidad
        }
        val bodyJson = gson.toJson(body)
        val cacaoHeaders = SessionManager.getInstance().cacaoHeaders
        val jsonRequest: GsonRequest<ZalviFenBlockCard.Response> = GsonRequest(Request.Method.POST, encrypt("114723"), bodyJson, ZalviFenBlockCard.Response::class.java, cacaoHeaders, ShutDownCardSuccessListener(completion), ShutDownCardErrorListener(completion))
        mRequestQueue.add(jsonRequest)
    }
    suspend fun validateNipSync(nip: String): Resource<ZalviFenNip.Response> = suspendCoroutine {
        validateNip(nip, it::resume)
    }
    fun validateNip(nip: String, completion: (Resource<ZalviFenNip.Response>) -> Unit) {
        val ciphertext: String = try {
            val rawCiphertext = AppUtils.encryptWithDesNip(nip)
            rawCiphertext.replace(encrypt("114794"), encrypt("114795"))
        } catch (exception: Exception) {
            exception.printStackTrace()
            encrypt("114796")
        }
        if (ciphertext.isEmpty()) {
            val exception = VolleyError(encrypt("114797"))
            completion(Resource.error(exception, null))
            return
        }
        val body = ZalviFenNip().Request().apply {
            this.session = CookieStore.getCurrentGalleta()
            this.nip = ciphertext
        }.let {
            gson.toJson(it)
        }
        val headers: Map<String, String> = emptyMap()
        val jsonRequest: GsonRequest<ZalviFenNip.Response> = GsonRequest(Request.Method.POST, encrypt("114800"), body, ZalviFenNip.Response::class.java, headers, ValidateNipSuccessListener(completion), ValidateNipErrorListener(completion))
        mRequestQueue.add(jsonRequest)
    }
    suspend fun getVirtualCVVSync(tarjetaId: String, entidad: String, tipo: String): Resource<ZalviFenVirtualCVV.Response> = suspendCoroutine {
        getVirtualCVV(tarjetaId, entidad, tipo, it::resume)
    }
    fun getVirtualCVV(tarjetaId: String, entidad: String, tipo: String, completion: (Resource<ZalviFenVirtualCVV.Response>) -> Unit) {
        val idAccess = encryptDecrypt.idAccess
            ?: run {
                completion(Resource.error(ZalviFenException(400, null), null))
                return
            }

        val body = ZalviFenVirtualCVV.Request().apply {
            this.numCuenta = encryptDecrypt.encrypt(idUser)
            this.idTarjeta = encryptDecrypt.encrypt(tarjetaId)
            this.tipoTarjeta = encrypt("114678")
            this.entidad = encryptDecrypt.encrypt(entidad)
        }
        val bodyJson = gson.toJson(body)
        val headers = mapOf(encrypt("114680") to idAccess)
        val jsonRequest: GsonRequest<ZalviFenVirtualCVVEncrypted.Response> = GsonRequest(Request.Method.POST, encrypt("114681"), bodyJson, ZalviFenVirtualCVVEncrypted.Response::class.java, headers, VirtualCvvSuccessListener(completion, this), VirtualCvvErrorListener(completion))
        mRequestQueue.add(jsonRequest)
    }
    suspend fun turnOnVirtualCardSync(curp: String): Resource<ZalviFenTurnOnCard.Response> = suspendCoroutine {
        turnOnVirtualCard(curp, it::resume)
    }
    fun turnOnVirtualCard(curp: String, completion: (Resource<ZalviFenTurnOnCard.Response>) -> Unit) {
        val body = ZalviFenTurnOnCard.Request().apply {
            this.numCuenta = idUser
            this.curp = curp
        }
        val bodyJson = gson.toJson(body)
        val cacaoHeaders = SessionManager.getInstance().cacaoHeaders
        val jsonRequest: GsonRequest<ZalviFenTurnOnCard.Response> = GsonRequest(Request.Method.POST, encrypt("114760"), bodyJson, ZalviFenTurnOnCard.Response::class.java, cacaoHeaders, TurnOnVirtualCardSuccessListener(completion), TurnOnVirtualCardErrorListener(completion))
        mRequestQueue.add(jsonRequest)
    }
    suspend fun requestPhysicalCardSync(numCuenta: String, solicitud: Boolean, version: String, latitud: Double, longitud: Double, idEntidad: String, colorTarjeta: String): Resource<ZalviFenPhysicalCardRequest.Response> = suspendCoroutine {
        requestPhysicalCard(numCuenta, solicitud, version, latitud, longitud, idEntidad, colorTarjeta, it::resume)
    }
    fun requestPhysicalCard(numCuenta: String, solicitud: Boolean, versionApp: String, latitud: Double, longitud: Double, entidad: String, colorTarjeta: String, completion: (Resource<ZalviFenPhysicalCardRequest.Response>) -> Unit) {
        val body = ZalviFenPhysicalCardRequest.Request().apply {
            this.numCuenta = numCuenta
            this.solicitud = solicitud
            this.versionApp = versionApp
            this.latitud = latitud
            this.longitud = longitud
            this.entidad = entidad
            this.colorTarjeta = colorTarjeta
        }
        val bodyJson = gson.toJson(body)
        val cacaoHeaders = SessionManager.getInstance().cacaoHeaders
        val jsonRequest: GsonRequest<ZalviFenPhysicalCardRequest.Response> = GsonRequest(Request.Method.POST, encrypt("114716"), bodyJson, ZalviFenPhysicalCardRequest.Response::class.java, cacaoHeaders, RequestPhysicalCardSuccessListener(completion), RequestPhysicalCardErrorListener(completion))
        mRequestQueue.add(jsonRequest)
    }
    suspend fun tryPhysicalCardActivationSync(numeroCuenta: String, vigenciaMes: String, vigenciaAnio: String, cvv: String, numeroTarjeta: String, latitud: Double, longitud: Double, entidad: String, versionApp: String = encrypt("114571"), sistemaOperativo: String = encrypt("114572")): Resource<ZalviFenPhysicalActivation.Response> = suspendCoroutine {
        tryPhysicalCardActivation(numeroCuenta, vigenciaMes, vigenciaAnio, cvv, numeroTarjeta, latitud, longitud, entidad, versionApp, sistemaOperativo, it::resume)
    }
    fun tryPhysicalCardActivation(numCuenta: String, vigenciaMes: String, vigenciaAnio: String, cvv: String, tarjeta: String, latitud: Double, longitud: Double, entidad: String, versionApp: String, sistOperDispositivo: String, completion: (Resource<ZalviFenPhysicalActivation.Response>) -> Unit) {
        val body = ZalviFenPhysicalActivation.Request().apply {
            this.numCuenta = numCuenta
            this.fechaVigencia = vigenciaMes + vigenciaAnio
            this.cvv = cvv
            this.tarjeta = tarjeta
            this.versionApp = versionApp
            this.sistOperDispositivo = sistOperDispositivo
            this.latitud = latitud.toString()
            this.longitud = longitud.toString()
            this.entidad = entidad
        }
        val bodyJson = gson.toJson(body)
        val cacaoHeaders = SessionManager.getInstance().cacaoHeaders
        val jsonRequest: GsonRequest<ZalviFenPhysicalActivation.Response> = GsonRequest(Request.Method.POST, encrypt("114745"), bodyJson, ZalviFenPhysicalActivation.Response::class.java, cacaoHeaders, TryPhysicalCardActivationSuccessListener(completion), TryPhysicalCardActivationErrorListener(completion))
        mRequestQueue.add(jsonRequest)
    }
}
