/*
 * Collects product-page results from a flow into CheckoutViewModel, mirroring the intermediate
 * collector but writing to pcpResponse. Each emission sets the shared loading flag, which is true
 * only for LOADING. A success whose total equals the vault string or is null or blank is dropped
 * silently: no filters change, nothing is published and no error is raised. Other successes set
 * the four price-filter bounds from the base prices before publishing the page. ERROR goes to
 * isError, with NOTHING when isSub is set and BACK otherwise.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import app.strings.StringVault
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.synorio.display.ErrorAction

internal class PcpResponseCollector(
    private val viewModel: CheckoutViewModel,
    private val isSub: Boolean,
) : FlowCollector<Resource<ProductPage>> {
    override suspend fun emit(value: Resource<ProductPage>) {
        MarketplaceViewModel.isLoading.value = value.status == ResourceStatus.LOADING

        when (value.status) {
            ResourceStatus.LOADING -> {
            }
            ResourceStatus.SUCCESS -> {
                if (value.data?.total == StringVault.getString("127396")
                    || value.data?.total.isNullOrBlank()
                ) {
                    // Such a response is ignored
                } else {
                    // Derive the price filter range from the sorted non-zero base prices
                    try {
                        // Zero prices are dropped and the rest sorted ascending. For example,
                        // 120.0, 0.0 and 45.0 give [45.0, 120.0], so the max filters become 120f
                        // and the min filters 45f.
                        val minPrice =
                            value.data!!.productos.filter { it.cBasePrice!!.value != 0.0 }
                                .map { it.cBasePrice!!.value }
                                .sortedWith(PcpPriceComparator())

                        viewModel.rangeMaxPriceFilter.value =
                            if (minPrice.last()?.toFloat() != 0f) minPrice.last()!!.toFloat() else 40000f
                        viewModel.priceMaxPriceFilterState.value =
                            if (minPrice.last()?.toFloat() != 0f) minPrice.last()!!.toFloat() else 40000f

                        viewModel.priceMinPriceFilterState.value =
                            if (minPrice.first()?.toFloat() != 0f) minPrice.first()!!.toFloat() else 1f

                        viewModel.rangeMinPriceFilter.value =
                            if (minPrice.first()?.toFloat() != 0f) minPrice.first()!!.toFloat() else 1f
                    } catch (e: Exception) {
                        viewModel.rangeMaxPriceFilter.value = 40000f
                        viewModel.priceMaxPriceFilterState.value = 40000f
                        viewModel.priceMinPriceFilterState.value = 1f
                        viewModel.rangeMinPriceFilter.value = 1f

                    }
                    // Published only after the filter bounds are in place, whichever branch set
                    // them.
                    viewModel.pcpResponse.value = value.data!!
                }
            }
            ResourceStatus.ERROR -> {
                VolleyUtils.getErrorMessage(
                    value.errorMessage
                )
                viewModel
                    .isError(value.errorMessage, if (isSub) ErrorAction.NOTHING else ErrorAction.BACK)
            }
            else -> {}
        }
    }
}
