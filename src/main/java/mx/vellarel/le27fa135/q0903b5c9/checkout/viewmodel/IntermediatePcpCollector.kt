/*
 * Collects product-page results from a flow into CheckoutViewModel state. Each emission first sets
 * the shared MarketplaceViewModel loading flag, which is true only while the status is LOADING. A
 * usable success derives the four price-filter bounds from the listed base prices, then publishes
 * the page to intermediatePCPResponse. An unusable total or an ERROR status is reported through
 * isError, with ErrorAction.NOTHING when isSub is set and BACK otherwise.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import app.strings.StringVault
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductPage
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.synorio.display.ErrorAction

internal class IntermediatePcpCollector(
    private val viewModel: CheckoutViewModel,
    private val isSub: Boolean,
) : FlowCollector<Resource<ProductPage>> {
    override suspend fun emit(value: Resource<ProductPage>) {
        MarketplaceViewModel.isLoading.value = value.status == ResourceStatus.LOADING

        when (value.status) {
            ResourceStatus.LOADING -> {
            }
            ResourceStatus.SUCCESS -> {
                // A total equal to the vault string, or a null or blank total, makes the page
                // unusable, so it is raised as an error and never published.
                if (value.data?.total == StringVault.getString("127409")
                    || value.data?.total.isNullOrBlank()
                ) {
                    viewModel
                        .isError(VolleyError(StringVault.getString("127410")), if (isSub) ErrorAction.NOTHING else ErrorAction.BACK)
                } else {
                    // Derive the price filter range from the sorted non-zero base prices
                    try {
                        // Zero prices are dropped before sorting ascending. For example, 0.0,
                        // 250.0 and 99.5 give [99.5, 250.0], so both max filters become 250f and
                        // both min filters 99.5f.
                        val minPrice =
                            value.data!!.productos.filter { it.cBasePrice!!.value != 0.0 }
                                .map { it.cBasePrice!!.value }
                                .sortedWith(IntermediatePriceComparator())

                        // Once zeros are filtered out, the 0f fallbacks apply only when a tiny
                        // value rounds to 0f as a Float.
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
                    // The page is published after the filter bounds are set, whether they came
                    // from the prices or from the fallbacks.
                    viewModel.intermediatePCPResponse.value = value.data!!
                }
            }
            ResourceStatus.ERROR -> {
                VolleyUtils.getErrorMessage(value.errorMessage)
                viewModel
                    .isError(value.errorMessage, if (isSub) ErrorAction.NOTHING else ErrorAction.BACK)
            }
            else -> {}
        }
    }
}
