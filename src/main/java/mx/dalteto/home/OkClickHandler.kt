/*
 * Bridges the NetworkUtils OK-button callback to onServiceFlowError, forwarding the nullable UI
 * state, activity and view model given at construction.
 */
package mx.dalteto.home

import androidx.fragment.app.FragmentActivity
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.util.NetworkUtils

class OkClickHandler(
    val uiState: UiState?,
    val activity: FragmentActivity?,
    val viewModel: CheckoutViewModel?
) : NetworkUtils.OkCallback {
    override fun clickBtnOk() {
        onServiceFlowError(uiState, activity, viewModel)
    }
}
