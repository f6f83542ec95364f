/*
 * Discards every emission, so collecting a string-resource flow with it only drives the flow to
 * completion.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.Resource

internal object NoOpStringCollector : FlowCollector<Resource<out String>> {
    override suspend fun emit(value: Resource<out String>) { /* noop */ }
}
