/*
 * Completes a suspended persona lookup from its ValidationResponse. A result equal to a decoded
 * constant counts as found: the response is decrypted with the given keys, its Salesforce id is
 * stored on the SessionManager singleton, and the caller resumes with the decrypted copy. Any
 * other result is rebuilt with placeholder registration fields. Both paths resume with success, so
 * callers must check the result code.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import app.strings.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.melberio.response.model.RegistrationData
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.model.Resource

class PersonaLookupLambda(
    private val keys: ZalviFenKeys.Response,
    private val cont: Continuation<Resource<ValidationResponse>>,
    private val isPhoneSearch: Boolean,
    private val data: String,
    private val repository: AccountRemoteService
) : (ValidationResponse) -> Unit {

    override fun invoke(response: ValidationResponse) {
        if (response.result == StringDecoder.decryptSafe("116790")) {
            val decrypted = PayUiUtils.decrypt(response, keys)
            // Requires persona to be present after decryption, because the !! throws otherwise.
            SessionManager.getInstance().setSalesforceId(decrypted.persona!!.id_Salesforce)
            cont.resume(Resource.success(decrypted))
        } else {
            // Nothing is decrypted on this path: result, description and cuentas pass through as
            // received.
            val result = response.result
            val resultDescription = response.resultDescription
            val cuentas = response.cuentas
            val persona = response.persona
            val default = StringDecoder.decryptSafe("116792")
            // Each absent persona field falls back to the decoded default. For a phone search, the
            // phone slot takes the searched data instead of persona's celular.
            val registrationData = RegistrationData(
                (persona?.id_Salesforce ?: default),
                (persona?.folioPersona ?: default),
                (persona?.nombre ?: default),
                (persona?.genero ?: default),
                (if (isPhoneSearch) data else persona?.celular ?: default),
                (persona?.correo ?: default),
                (persona?.estatus_registro ?: default)
            )
            val constructedResponse = ValidationResponse(
                result,
                resultDescription,
                registrationData,
                cuentas
            )
            cont.resume(Resource.success(constructedResponse))
        }
    }
}
