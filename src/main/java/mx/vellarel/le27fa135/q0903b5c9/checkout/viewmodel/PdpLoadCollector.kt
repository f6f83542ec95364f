/*
 * Processes the seller product-page flow. Each emission updates CartStore.isLoading and resets
 * pdpTotalProductsToAdd. On success only the first component's result is used. Products of one
 * decoded type that have variation attributes get a default value per attribute collected into
 * viewModel.variantList, which is then handed to applyVariantList. Any other product is stored in
 * pdpBySellerProductIdResponse and reported as ProductLoaded. An error, or a missing product id,
 * ends in an ErrorState.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import com.android.volley.VolleyError

import kotlinx.coroutines.flow.FlowCollector

import app.strings.StringDecoder

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus

/** Colector de la respuesta del producto por vendedor. */
internal class PdpLoadCollector(
    private val viewModel: CheckoutViewModel,
) : FlowCollector<Resource<PageData>> {

    override suspend fun emit(resource: Resource<PageData>) {
        CartStore.isLoading.value = (resource.status == ResourceStatus.LOADING)
        // The reset happens on every status, including LOADING and ERROR.
        viewModel.pdpTotalProductsToAdd.value = 0

        if (resource.status == ResourceStatus.ERROR) {
            CartStore._cartState.value =
                SyncState.ErrorState(error = resource.errorMessage ?: VolleyError())
        }

        if (resource.status == ResourceStatus.SUCCESS) {
            // Only components[0] is read. An empty component list or a null result throws here.
            val productId = resource.data!!.components[0].result!!.id
            if (!productId.isNullOrEmpty()) {
                val productType = resource.data!!.components[0].result!!.productType
                if (productType == StringDecoder.getString("127097")) {
                    val variationAttributes =
                        resource.data!!.components[0].result!!.variationAttributes
                    // With no variation attributes, the product takes the same path as a product
                    // of any other type.
                    if (!variationAttributes.isNullOrEmpty()) {
                        // PRODUCTO CON SELECTABLES
                        viewModel.variantList.clear()

                        var iVariants = 0
                        while (iVariants < variationAttributes.size) {
                            if (
                                variationAttributes[iVariants].values != null &&
                                    variationAttributes[iVariants].values!!.isNotEmpty()
                            ) {
                                // FILTRAR SELECTABLES 1RO VERDADERO VUELTA i
                                var getFirstVariation = false

                                var iValues = 0
                                while (iValues < variationAttributes[iVariants].values!!.size) {
                                    if (
                                        getFirstVariation == false &&
                                            (variationAttributes[iVariants].values!![iValues]
                                                .selectable == true) &&
                                            (variationAttributes[iVariants].values!![iValues]
                                                .selected == false)
                                    ) {
                                        // Each entry keeps the attribute index, the attribute id,
                                        // the chosen value and the value index. The !! on the id
                                        // or the value throws if either is null.
                                        viewModel.variantList.add(
                                            VariantSelection(
                                                iVariants,
                                                variationAttributes[iVariants].id!!,
                                                variationAttributes[iVariants]
                                                    .values!![iValues]
                                                    .value!!,
                                                iValues,
                                            )
                                        )
                                        getFirstVariation = true
                                    }
                                    iValues++
                                }
                            }
                            iVariants++
                        }
                        // This branch neither stores the page data nor posts ProductLoaded itself.
                        viewModel.applyVariantList()
                    } else {
                        // PRODUCTO INDIVIDUAL
                        viewModel.pdpBySellerProductIdResponse.value = resource.data as PageData
                        CartStore._cartState.value = SyncState.ProductLoaded
                    }
                } else {
                    viewModel.pdpBySellerProductIdResponse.value = resource.data as PageData
                    CartStore._cartState.value = SyncState.ProductLoaded
                }
            } else {
                // A successful response whose product id is null or empty is reported as an error
                // with a decoded message.
                CartStore._cartState.value =
                    SyncState.ErrorState(error = VolleyError(StringDecoder.getString("127099")))
            }
        }
    }
}
