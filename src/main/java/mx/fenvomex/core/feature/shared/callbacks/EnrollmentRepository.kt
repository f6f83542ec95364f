/*
 * Sends enrollment-related requests through a shared Volley RequestQueue and turns each Volley
 * callback into a coroutine result. Rejecting an invitation and deleting a guest both go through
 * updateKanInvitationStatusSync. Each path encrypts its values with KEY and posts a JSON body
 * whose action value selects the operation. createPersona is a separate path: it RSA-encrypts
 * personal data with a public key taken from a prior keys response and sends it with
 * authentication headers. Every request carries TAG, and failures come back as Resource.error
 * instead of being thrown.
 */
package mx.fenvomex.core.feature.shared.callbacks

import android.util.Base64
import app.strings.StringDecoder.decryptSafe
import com.TotalPlay.totalplay.R
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mx.lormeza.core.mobile.messaging.util.CryptoUtils
import mx.talrolor.onboarding.RetryPolicies
import mx.vellarel.le27fa135.j65355608.RsaCipher
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.quanenix.mobile.features.mobile.utils.CookieStore
import mx.fenvomex.core.util.SC
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.StringResponseRequest
import mx.ralleria.contract.ui.MemberProfile
import mx.ralleria.contract.ui.InvitationStatus
import mx.melberio.response.model.OperationResult
import mx.melberio.response.model.ValidationResponse
import mx.talrolor.auth.AuthenticatedRequest
import mx.fenvomex.core.feature.shared.auth.TokenManager
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys

class EnrollmentRepository(
    val KEY: String,
    val mRequestQueue: RequestQueue
) : CoroutineScope {

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings or the scope,
     * and Dispatchers.IO runs any work launched in this scope off the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO

    /**
     * Attached to every request this class queues, so they share one tag in the RequestQueue.
     */
    val TAG: String = EnrollmentRepository::class.java.simpleName

    /** Rechazar invitación Kan */
    fun rejectInvitation(phone: String): Flow<Resource<String>> = flow {
        // flow {} is cold, so nothing is sent until the flow is collected, and each new collection
        // sends a new request after emitting loading.
        emit(Resource.loading(null))
        emit(rejectKanInvitationSync(phone))
    }

    /**
     * Only the action and the encrypted phone are set; every other field of the update body keeps
     * its null default.
     */
    suspend fun rejectKanInvitationSync(numero: String): Resource<String> {
        // NO_WRAP keeps the Base64 output on one line so it can go straight into a JSON string
        // value.
        val numeroEncriptado = CryptoUtils.encrypt(KEY, numero, decryptSafe("117242"), Base64.NO_WRAP)
        val accion: String = decryptSafe("117244")

        return updateKanInvitationStatusSync(accion, numeroEncriptado)
    }


    /** Eliminar invitado Kan */
    fun deleteMember(member: MemberProfile): Flow<Resource<String>> = flow {
        emit(Resource.loading(null))
        val numeroInvitado = member.number
        // This is read from the selected profile when the flow runs, not when deleteMember is
        // called.
        val cuentaPropia = ProfilePrefs.getPerfilSeleccionado().profileVO.account
        // Las invitaciones pendientes se eliminan sin id
        val idInvitador = if (member.memberStatus == InvitationStatus.PENDING) null else member.id
        emit(deleteKanGuestSync(numeroInvitado, cuentaPropia, idInvitador))
    }

    /**
     * Encrypts the number, the account and, if present, the id with the same key and parameter,
     * then sends the delete action.
     */
    suspend fun deleteKanGuestSync(
        numeroInvitado: String,
        cuentaPropia: String,
        idInvitador: String?
    ): Resource<String> {
        val claveEncriptacion = KEY
        val parametroCifrado = decryptSafe("117143")

        val numeroEncriptado = CryptoUtils.encrypt(claveEncriptacion, numeroInvitado, parametroCifrado, Base64.NO_WRAP)
        val cuentaEncriptada = CryptoUtils.encrypt(claveEncriptacion, cuentaPropia, parametroCifrado, Base64.NO_WRAP)
        // A null id stays null instead of being encrypted, and it is then sent as JSON null.
        val idEncriptado = if (idInvitador != null) {
            CryptoUtils.encrypt(claveEncriptacion, idInvitador, parametroCifrado, Base64.NO_WRAP)
        } else {
            null
        }
        val accion: String = decryptSafe("117145")

        return updateKanInvitationStatusSync(
            action = accion,
            phone = numeroEncriptado,
            account = cuentaEncriptada,
            id = idEncriptado
        )
    }

    /**
     * Shared by the reject and delete paths. The coroutine stays suspended until Volley calls
     * exactly one of the two listeners, and both of them resume it with a Resource.
     */
    suspend fun updateKanInvitationStatusSync(
        action: String,
        phone: String,
        account: String? = null,
        id: String? = null,
        profileKan: String? = null,
        profileId: String? = null,
        typeId: String? = null,
        password: String? = null
    ): Resource<String> = suspendCoroutine { cont ->
        val jsonObject = JsonObject().apply {
            // The session value is read from CookieStore when the body is built, so each call uses
            // the one current at that moment.
            addProperty(
                decryptSafe("117273"),
                CookieStore.getCurrentGalleta()
            )
            addProperty(decryptSafe("117274"), action)
            // Gson's addProperty stores a null argument as JSON null, so these keys stay present
            // even when unused.
            addProperty(decryptSafe("117275"), account)
            addProperty(decryptSafe("117276"), id)
            addProperty(decryptSafe("117277"), profileKan)
            addProperty(decryptSafe("117278"), profileId)
            addProperty(decryptSafe("117279"), typeId)
            addProperty(decryptSafe("117280"), password)
            addProperty(decryptSafe("117281"), phone)
        }

        // The URL comes from string resources, and no extra headers are passed.
        val stringRequest = StringResponseRequest(
            SC.getString(R.string.new_login__update_guest_invitation_url),
            jsonObject.toString(),
            null,
            { response: String -> cont.resume(Resource.success(response)) },
            { error: VolleyError -> cont.resume(Resource.error(error.message, null)) }
        ).apply {
            setTag(TAG)
            // Only this update request gets the fast retry policy. createPersona sets only the
            // tag.
            setRetryPolicy(RetryPolicies.TotalplayFastRetryPolicy)
        }

        mRequestQueue.add(stringRequest)
    }

    /**
     * If respuestaKeys.resultado or its accesoPublico is null, the !! throws before any request is
     * queued, and the caller gets the exception instead of a Resource.
     */
    suspend fun createPersona(
        nombre: String,
        primerApellido: String?,
        segundoApellido: String?,
        sexo: String? = null,
        fechaNacimiento: String? = null,
        respuestaKeys: ZalviFenKeys.Response
    ): Resource<ValidationResponse> = suspendCoroutine { cont ->
        val nombreEncriptado =
            RsaCipher.encrypt(nombre, respuestaKeys.resultado?.accesoPublico!!)
        // A null surname is replaced with a decoded fallback before encryption, so the key is
        // always filled with an encrypted value.
        val primerApellidoEncriptado =
            RsaCipher.encrypt(
                primerApellido ?: decryptSafe("117129"),
                respuestaKeys.resultado?.accesoPublico!!
            )
        val segundoApellidoEncriptado =
            RsaCipher.encrypt(
                segundoApellido ?: decryptSafe("117130"),
                respuestaKeys.resultado?.accesoPublico!!
            )
        // Valor usado para los datos que no se envían
        val valorPorDefecto = decryptSafe("117131")
        val sexoEncriptado =
            RsaCipher.encrypt(sexo ?: valorPorDefecto, respuestaKeys.resultado?.accesoPublico!!)
        val fechaNacimientoEncriptado =
            RsaCipher.encrypt(fechaNacimiento, respuestaKeys.resultado?.accesoPublico!!)
        // The default is encrypted once and the same ciphertext is reused for the four fields that
        // are not collected.
        val valorPorDefectoEncriptado =
            RsaCipher.encrypt(valorPorDefecto, respuestaKeys.resultado?.accesoPublico!!)

        val json = JsonObject().apply {
            addProperty(decryptSafe("117132"), nombreEncriptado)
            addProperty(decryptSafe("117133"), primerApellidoEncriptado)
            addProperty(decryptSafe("117134"), segundoApellidoEncriptado)
            addProperty(decryptSafe("117135"), valorPorDefectoEncriptado)
            addProperty(decryptSafe("117136"), valorPorDefectoEncriptado)
            addProperty(decryptSafe("117137"), fechaNacimientoEncriptado)
            addProperty(decryptSafe("117138"), valorPorDefectoEncriptado)
            addProperty(decryptSafe("117139"), valorPorDefectoEncriptado)
            addProperty(decryptSafe("117140"), sexoEncriptado)
        }.toString()

        // The access id from the same keys response is added to the auth headers so the server can
        // match it to the public key used above.
        val params = TokenManager.getAuthHeaders().apply {
            put(decryptSafe("117141"), respuestaKeys.resultado.idAcceso!!)
        }

        val request = AuthenticatedRequest(
            decryptSafe("117142"),
            json,
            OperationResult::class.java,
            params,
            { respuesta: OperationResult -> cont.resume(parsePersonaResponse(respuesta, respuestaKeys)) },
            { error: VolleyError -> cont.resume(Resource.error(error.message, null)) }
        ).apply {
            setTag(TAG)
        }

        mRequestQueue.add(request)
    }
}
