/*
 * Flow collector that does the same as EnrollmentDataCollector: each emitted validation Resource
 * goes to processEnrollmentData with the stored repository and navigator. KeysStatusCollector uses
 * it to collect the user-data flow.
 */
package mx.garravel.remote.service.api.callbacks

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Navigator

class EnrollmentResultCollector(
    private val repository: EnrollmentRepository,
    private val enrrolmentListener: Navigator
) : FlowCollector<Resource<ValidationResponse>> {
    override suspend fun emit(validation: Resource<ValidationResponse>) {
        processEnrollmentData(repository, enrrolmentListener, validation)
    }
}
