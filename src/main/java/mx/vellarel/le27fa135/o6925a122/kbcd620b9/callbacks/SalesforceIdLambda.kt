/*
 * Handles a ValidationResponse by saving its Salesforce id into the shared SessionManager and then
 * resuming the caller with a success Resource.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlin.coroutines.Continuation
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.ValidationResponse

class SalesforceIdLambda constructor(val cont: Continuation<Resource<ValidationResponse>?>) : (ValidationResponse) -> Unit {

    override fun invoke(result: ValidationResponse) {
        // The id is set before resumeWith, so the resumed caller already finds it in the session.
        SessionManager.getInstance().salesforceId = result.persona.id_Salesforce
        cont.resumeWith(Result.success(Resource.success(result)))
    }

}
