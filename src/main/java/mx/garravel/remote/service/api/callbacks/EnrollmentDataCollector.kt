/*
 * Flow collector that passes each emitted validation Resource, whatever its status, to
 * processEnrollmentData along with the repository and navigator it was built with.
 */
package mx.garravel.remote.service.api.callbacks

import kotlinx.coroutines.flow.FlowCollector

import mx.vellarel.le27fa135.model.Resource
import mx.melberio.response.model.ValidationResponse
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.Navigator

class EnrollmentDataCollector(
    private val repository: EnrollmentRepository,
    private val enrrolmentListener: Navigator
) : FlowCollector<Resource<ValidationResponse>> {
    override suspend fun emit(value: Resource<ValidationResponse>) {
        processEnrollmentData(repository, enrrolmentListener, value)
    }
}
