/*
 * Handles a sort choice. It matches the chosen label against four localized strings and sorts the
 * current page's products in place, by name or base price, ascending or descending. It then hides
 * the sheet. The work is launched in the given scope after the loading flag is set.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import app.strings.StringVault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage

class SortSelectionHandler (
    private val scope: CoroutineScope,
    private val isLoadingProgress: MutableState<Boolean>,
    private val data: MutableState<ProductPage?>,
    private val state: ModalBottomSheetState
    ) : (String) -> Unit {
    override fun invoke(selectedItem: String) {
        scope.launch {
            isLoadingProgress.value = true

            // Labels are tested in order and the first one contained in the choice wins; a choice
            // matching none keeps the current order but still hides the sheet.
            if (selectedItem.contains(StringVault.getString("126014"))) {
                data.value!!.productos.sortBy { it.productName }
            } else if (selectedItem.contains(StringVault.getString("126015"))) {
                // lowest base price first
                data.value!!.productos.sortBy { it.cBasePrice!!.value }
            } else if (selectedItem.contains(StringVault.getString("126016"))) {
                data.value!!.productos.sortByDescending { it.productName }
            }else if (selectedItem.contains(StringVault.getString("126017"))) {
                // highest base price first
                data.value!!.productos.sortByDescending { it.cBasePrice!!.value }
            }
            state.hide()
        }
    }
}
