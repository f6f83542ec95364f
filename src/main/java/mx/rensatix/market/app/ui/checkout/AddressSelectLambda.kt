/*
 * Handles a tap on an address row. The secondary constructor wraps the id and note states in
 * Ref.ObjectRef holders. invoke writes the tapped id and index into the shared states and copies
 * the current delivery instructions into the note state. It then calls onClickSelected and
 * launches a scroll in coroutineScope.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class AddressSelectLambda(
    private val idSelected: Ref.ObjectRef<MutableState<String>>,
    private val selectedAddressIndex: MutableState<Int>,
    private val noteSelected: Ref.ObjectRef<MutableState<String>>,
    private val deliveryInstructions: MutableState<String>,
    private val onClickSelected: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : (Int, String, String) -> Unit {

    /** The handler built from the address list's own states. */
    constructor(
        idSelected: MutableState<String>,
        selectedAddressIndex: MutableState<Int>,
        noteSelected: MutableState<String>,
        deliveryInstructions: MutableState<String>,
        onClickSelected: (Int) -> Unit,
        coroutineScope: CoroutineScope,
        listState: LazyListState,
    ) : this(
        Ref.ObjectRef<MutableState<String>>().also { it.element = idSelected },
        selectedAddressIndex,
        Ref.ObjectRef<MutableState<String>>().also { it.element = noteSelected },
        deliveryInstructions,
        onClickSelected,
        coroutineScope,
        listState
    )
    override fun invoke(index: Int, addressId: String, note: String) {
        idSelected.element.value = addressId
        selectedAddressIndex.value = index
        noteSelected.element.value = deliveryInstructions.value

        // Runs after the three state writes, so the callback already sees the new selection.
        onClickSelected.invoke(index)

        // The scroll is launched and finishes after invoke returns; it targets list index 1, where
        // the first address row sits after the header.
        coroutineScope.launch(block = ScrollToFirstItemLambda(listState = listState))
    }
}
