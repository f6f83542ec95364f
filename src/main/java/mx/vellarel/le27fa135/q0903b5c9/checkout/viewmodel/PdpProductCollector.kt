/*
 * Handles each emission of a product-page request for CheckoutViewModel. It mirrors the loading
 * flag into CartStore and resets the pending product count on every emission. On success it stores
 * the page and marks the product loaded when the first component carries a non-empty product id.
 * Errors and pages without an id move the cart state to Failure.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductComponent
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.vellarel.le27fa135.util.Resource
import mx.dalteto.home.SyncState

class PdpProductCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<out PageData>> {

    override suspend fun emit(resource: Resource<out PageData>) {
        with(viewModel) {
            // Set true only for LOADING, so ERROR and SUCCESS both clear it.
            CartStore.isLoading.value = resource.status == ResourceStatus.LOADING
            // Reset on every emission, whatever its status.
            pdpTotalProductsToAdd.value = 0
            // When errorMessage is null, an empty VolleyError is used in its place.
            if (resource.status == ResourceStatus.ERROR) {
                CartStore._cartState.value = SyncState.Failure(
                    resource.errorMessage ?: VolleyError(), false
                )
            }
            if (resource.status == ResourceStatus.SUCCESS) {
                // The first component must be a ProductComponent with a non-null result; an empty
                // list or other type throws here.
                if ((resource.data!!
                        .components[0] as ProductComponent)
                        .result!!.id
                        .isNullOrEmpty().not()
                ) {
                    // Stored only after the id check passes, so pdpBySellerProductIdResponse keeps
                    // its previous value when the id is missing.
                    pdpBySellerProductIdResponse.value = resource.data as PageData
                    CartStore._cartState.value = SyncState.ProductLoaded
                } else {
                    // A null or empty id gives a Failure with a fixed vault message instead of the
                    // resource's error.
                    CartStore._cartState.value = SyncState.Failure(
                        VolleyError(StringVault.getString("127333")),
                        false
                    )
                }
            }
        }
    }
}
