/*
 * Confirms an address edit by first reporting the selected index to onDateItemClick. It then
 * writes the new specification text and the alias into tempDir before handing it over.
 */
package mx.elrara.ui

import androidx.compose.runtime.MutableState
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.synorio.display.EditMethod

internal class ConfirmEditAction(
    private val onDateItemClick: Function1<Int, Unit>,
    private val selectedIndex: MutableState<Int>,
    private val tempDir: DeliveryAddress,
    private val espeficicationNew: MutableState<String>,
    private val onClickConfirm: Function2<DeliveryAddress, EditMethod, Unit>,
    private val editMethod: EditMethod,
) : Function0<Unit> {
    override fun invoke() {
        onDateItemClick(selectedIndex.value)
        tempDir.referenceDelivery = espeficicationNew.value
        tempDir.names = tempDir.alias
        tempDir.lastName = tempDir.alias
        // This runs after the field writes, so the callback receives tempDir with every update
        // already applied.
        onClickConfirm(tempDir, editMethod)
    }
}
