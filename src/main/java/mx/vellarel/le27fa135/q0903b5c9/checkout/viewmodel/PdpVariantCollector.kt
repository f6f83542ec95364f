/*
 * Handles a product-page response. Every emission mirrors LOADING into the shared loading flag and
 * resets pdpTotalProductsToAdd to 0, and ERROR is sent to isError. On SUCCESS only the first
 * component's result is checked. An empty id is reported as an error. A product that is not of the
 * StringVault type "127286", or that has no variation attributes, is stored as is and resetState
 * is called. Otherwise variantList is rebuilt and applyVariants is called.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.android.volley.VolleyError
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.synorio.display.ErrorAction
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import app.strings.StringVault

internal class PdpVariantCollector(
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Resource<PageData>> {
    override suspend fun emit(value: Resource<PageData>) {
        MarketplaceViewModel.isLoading.value = value.status == ResourceStatus.LOADING
        viewModel.pdpTotalProductsToAdd.value = 0
        if (value.status === ResourceStatus.ERROR) {
            viewModel.isError(value.errorMessage, ErrorAction.NOTHING)
        }
        if (value.status === ResourceStatus.SUCCESS) {
            val data = value.data!!
            // This assumes at least one component and a non-null result; an empty list or a null
            // result throws here.
            if (data.components[0].result!!.id.isNullOrEmpty()) {
                viewModel.isError(VolleyError(StringVault.getString("127288")), ErrorAction.NOTHING)
            } else if (data.components[0].result!!.productType != StringVault.getString("127286") || data.components[0].result!!.variationAttributes.isNullOrEmpty()) {
                viewModel.pdpBySellerProductIdResponse.value = data
                viewModel.resetState()
            } else {
                // Cleared first so that selections from an earlier emission do not pile up.
                viewModel.variantList.clear()
                val attributes = data.components[0].result!!.variationAttributes
                // For each attribute, take the first value that is selectable but not yet selected.
                for (attributeIndex in 0 until attributes.size) {
                    val attribute = attributes[attributeIndex]
                    if (!attribute.values.isNullOrEmpty()) {
                        // After a match, found blocks any further adds for this attribute. For
                        // values [selected, selectable, selectable], only index 1 is added. An
                        // attribute with no selectable, unselected value adds nothing, so
                        // variantList can have fewer entries than attributes.
                        var found = false
                        for (valueIndex in 0 until attribute.values.size) {
                            if (!found && attribute.values[valueIndex].selectable == true && attribute.values[valueIndex].selected == false) {
                                // Stores the attribute's position, its id, the chosen value and
                                // the value's index; both id and value must be non-null.
                                viewModel.variantList.add(VariantSelection(attributeIndex, attribute.id!!, attribute.values[valueIndex].value!!, valueIndex))
                                found = true
                            }
                        }
                    }
                }
                viewModel.applyVariants()
            }
        }
    }
}
