/*
 * Token-result collector that discards every value; collecting with it only runs the flow.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import mx.melberio.activation.model.TokenBody
import mx.vellarel.le27fa135.model.Resource

object NoOpCollector : FlowCollector<Resource<TokenBody>> {
    override suspend fun emit(value: Resource<TokenBody>) {}
}
