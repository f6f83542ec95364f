/*
 * Bridges a flow of container states into Compose by writing each emitted value into the given
 * state.
 */
package app.home.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import uistate.ContainerState

class ContainerStateCollector(private val state: MutableState<ContainerState>) : FlowCollector<ContainerState> {
  override suspend fun emit(value: ContainerState) {
    state.value = value
  }
}
