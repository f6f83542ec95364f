/*
 * Draws one saved delivery address in a lazy checkout list, between 8 dp spacers. Each row passes
 * the shared selection, note and instructions states, the selection callback, the coroutine scope
 * and the list state to an AddressSelectLambda. It then gives that object and the same selected-id
 * and instructions states to AddressItem, so every row works on one shared set of states.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.AddressItem

internal class DirectionsItemContent(
    private val allDirections: ArrayList<DeliveryAddress>?,
    private val idSelected: MutableState<String>,
    private val deliveryInstructions: MutableState<String>,
    private val selectedAddressIndex: MutableState<Int>,
    private val noteSelected: MutableState<String>,
    private val onClickSelected: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        Spacer(modifier = Modifier.height(8.dp))
        // Falls back to an empty address when the list or its entry is missing
        val currentItem = allDirections?.get(index) ?: DeliveryAddress()
        // This is built anew on each recomposition rather than remembered, so it carries the
        // states held by this instance.
        val onAddressSelectClick = AddressSelectLambda(
            idSelected = idSelected,
            selectedAddressIndex = selectedAddressIndex,
            noteSelected = noteSelected,
            deliveryInstructions = deliveryInstructions,
            onClickSelected = onClickSelected,
            coroutineScope = coroutineScope,
            listState = listState
        )
        // The index is wrapped in a remembered state, so it keeps the index this slot first
        // composed with. A later index for the same slot is not written back into it.
        AddressItem(
            currentItem,
            onAddressSelectClick,
            remember { mutableStateOf(index) },
            idSelected,
            deliveryInstructions
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
