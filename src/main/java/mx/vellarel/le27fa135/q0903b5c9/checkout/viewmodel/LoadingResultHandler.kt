/*
 * Callback invoked with a success flag that ends the loading state and sets the shared sales
 * state. True yields UiState.Empty, while false yields a Failure carrying the app's error string
 * with ErrorAction.FINISH.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.android.volley.VolleyError
import mx.rensatix.market.marketplace.R
import mx.synorio.display.ErrorAction
import mx.dalteto.home.UiState

class LoadingResultHandler(
    private val viewModel: CheckoutViewModel
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Loading is cleared first on both the success and the failure path.
        MarketplaceViewModel.isLoading.value = false
        if (result) {
            MarketplaceViewModel._salesState.value = UiState.Empty
        } else {
            MarketplaceViewModel._salesState.value =
                UiState.Failure(
                    VolleyError(viewModel.getApplication<android.app.Application>().getString(R.string.error)),
                    ErrorAction.FINISH
                )
        }
    }
}
