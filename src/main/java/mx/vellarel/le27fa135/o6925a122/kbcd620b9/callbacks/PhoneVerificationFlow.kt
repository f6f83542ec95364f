/*
 * Feeds one loading state and then one password-call result into a flow collector. Updates go
 * straight to password verification. Otherwise it first tries to create a password and returns
 * that result on SUCCESS. Any other status, including an error, falls back to verification with
 * the same pass and phone.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus

internal class PhoneVerificationFlow(
    private val isUpdate: Boolean,
    private val repository: AccountRemoteService,
    private val pass : String,
    private val phone : String,
    private val personID : String
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<ResultResponse>>
    ) {
        // Loading is emitted before any remote call, so the collector always sees it first.
        collector.emit(Resource.loading(null))
        if (isUpdate) {
            collector.emit(repository.callPasswordVerification(pass, phone))
            return
        }
        val resultResource =  repository.callCreatePassword(pass, phone, personID)
        if (resultResource.status == ResourceStatus.SUCCESS) {
            collector.emit(resultResource)
            return
        }
        collector.emit(
            repository.callPasswordVerification(pass, phone)
        )
    }
}
