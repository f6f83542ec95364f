/*
 * Success callback for a validation request. It decrypts the raw OperationResult with the keys it
 * was built with, then logs the decrypted object as JSON using the repository's Gson. It then
 * stores the persona's id in the SessionManager singleton and resumes the waiting coroutine with a
 * success Resource.
 */
package mx.garravel.remote.service.api.callbacks

import app.strings.StringVault

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mx.com.lanlevo.core41.cash.model.ZalviFenKeys
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.melberio.response.model.OperationResult
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.util.AppLogger

class DecryptedResponseHandler(private val keys: ZalviFenKeys.Response,
                               private val cont: Continuation<Resource<ValidationResponse>>,
                               private val repository: EnrollmentRepository
                               ) : (OperationResult) -> Unit {
    override fun invoke(it: OperationResult) {
        val validation = PayUiUtils.decrypt(it, keys)
        val json = repository.gson.toJson(validation)
        AppLogger.i(StringVault.decryptSafe("116699"), json)
        // This runs before resume, so code that continues after the suspension already finds the
        // id in SessionManager.
        SessionManager.getInstance().setSalesforceId(validation.persona.id_Salesforce)
        cont.resume(Resource.success(validation))
    }
}
