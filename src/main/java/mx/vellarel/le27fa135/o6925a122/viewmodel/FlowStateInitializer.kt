/*
 * Creates a new Compose state starting at GnuIdFlow.FLOW_INIT on each call, for use as a
 * no-argument factory.
 */
package mx.vellarel.le27fa135.o6925a122.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow

object FlowStateInitializer : () -> MutableState<GnuIdFlow> {
    override fun invoke(): MutableState<GnuIdFlow> = mutableStateOf(GnuIdFlow.FLOW_INIT)
}
