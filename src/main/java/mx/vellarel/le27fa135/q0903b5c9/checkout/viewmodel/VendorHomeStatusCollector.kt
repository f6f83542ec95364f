/*
 * Turns each vendor-home Resource into CheckoutViewModel state, first setting the shared
 * MarketplaceViewModel loading flag. Errors reach viewModel.isError with a BACK action. A success
 * is stored in vendorHomeResponse, rejected when its result is non-empty, and otherwise drives
 * fillCurrentStore, flagOndeman and getCarId in that order. For a first on-demand success, a
 * locked store whose merchant has a multistore value triggers a fresh getVendorHome request
 * instead.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.synorio.display.ErrorAction
import mx.synorio.display.getIsLockStore
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import app.strings.StringVault

/**
 * latitude and longitude are read only when a locked multistore store needs a fresh getVendorHome
 * request.
 */
class VendorHomeStatusCollector<T>(
    private val viewModel: CheckoutViewModel,
    private val isOndmnd: Boolean,
    private val latitude: String?,
    private val longitude: String?
) : FlowCollector<Resource<ResultResponse>> {
    override suspend fun emit(value: Resource<ResultResponse>) {
        // Set before the status switch, so the shared flag is true during LOADING and false for
        // every other status.
        MarketplaceViewModel.isLoading.value = (value.status == ResourceStatus.LOADING)
        when (value.status) {
            ResourceStatus.LOADING -> {
            }
            ResourceStatus.ERROR -> {
                viewModel.isError(value.errorMessage, ErrorAction.BACK)
            }
            ResourceStatus.SUCCESS -> {
                // While firstInPLP is set, the response may be screened for a locked store; later
                // successes skip straight to storing it.
                if (viewModel.firstInPLP.value) {
                    if (isOndmnd) {
                        // For on-demand requests a non-empty result is rejected before any state
                        // changes, with resultDescription as the VolleyError message; firstInPLP
                        // stays set on this path.
                        if (!value.data?.result.isNullOrEmpty()) {
                            viewModel.isError(
                                VolleyError(value.data?.resultDescription),
                                ErrorAction.BACK
                            )
                            return
                        }
                        // Takes storeData from the first resp entry that has one; the !! throws if
                        // resp is null or no entry carries storeData.
                        val storeData = value.data
                            ?.resp
                            ?.firstOrNull { it?.storeData != null }
                            ?.storeData!!
                        // A null todayOpenHrs falls back to a vault-decoded default before
                        // getIsLockStore decides whether the store counts as locked.
                        if ((storeData.todayOpenHrs ?: StringVault.decode("127392")).getIsLockStore()) {
                            // The cast throws unless currentStore holds a Merchant, and methodSend
                            // must be non-null; a non-blank multistore value means a new request
                            // replaces this response.
                            if ((viewModel.currentStore.value as Merchant).methodSend!!.multistore.isNullOrBlank()
                                    .not()
                            ) {
                                viewModel.firstInPLP.value = false
                                // firstInPLP is cleared first so a later emission into this
                                // collector takes the non-first branch instead of repeating the
                                // lock check; this response is never stored.
                                viewModel.getVendorHome(false, latitude, longitude)
                            } else {
                                viewModel.firstInPLP.value = false
                                // Stored before the result check, so a rejected response is still
                                // visible in vendorHomeResponse when isError runs.
                                viewModel.vendorHomeResponse.value = value.data!!
                                if (!viewModel.vendorHomeResponse.value?.result.isNullOrEmpty()) {
                                    viewModel.isError(
                                        VolleyError(viewModel.vendorHomeResponse.value?.resultDescription),
                                        ErrorAction.BACK
                                    )
                                    return
                                }
                                // fillCurrentStore must run before getCarId because corporateName
                                // is read from currentStore afterwards, and its !! throws if the
                                // filled Merchant has none.
                                viewModel.fillCurrentStore()
                                viewModel.flagOndeman.value = isOndmnd
                                viewModel.getCarId(
                                    true,
                                    (viewModel.currentStore.value as Merchant).corporateName!!
                                )
                            }
                        } else {
                            // An open store follows the same store, validate and fill sequence as
                            // a locked store without multistore.
                            viewModel.firstInPLP.value = false
                            viewModel.vendorHomeResponse.value = value.data!!
                            if (!viewModel.vendorHomeResponse.value?.result.isNullOrEmpty()) {
                                viewModel.isError(
                                    VolleyError(viewModel.vendorHomeResponse.value?.resultDescription),
                                    ErrorAction.BACK
                                )
                                return
                            }
                            viewModel.fillCurrentStore()
                            viewModel.flagOndeman.value = isOndmnd
                            viewModel.getCarId(
                                true,
                                (viewModel.currentStore.value as Merchant).corporateName!!
                            )
                        }
                    } else {
                        // First responses that are not on-demand skip the store lock check
                        // entirely.
                        viewModel.firstInPLP.value = false
                        viewModel.vendorHomeResponse.value = value.data!!
                        if (!viewModel.vendorHomeResponse.value?.result.isNullOrEmpty()) {
                            viewModel.isError(
                                VolleyError(viewModel.vendorHomeResponse.value?.resultDescription),
                                ErrorAction.BACK
                            )
                            return
                        }
                        viewModel.fillCurrentStore()
                        viewModel.flagOndeman.value = isOndmnd
                        viewModel.getCarId(
                            true,
                            (viewModel.currentStore.value as Merchant).corporateName!!
                        )
                    }
                } else {
                    // Later successes leave firstInPLP untouched and use the same sequence;
                    // flagOndeman records whether this collector was built for on-demand.
                    viewModel.vendorHomeResponse.value = value.data!!
                    if (!viewModel.vendorHomeResponse.value?.result.isNullOrEmpty()) {
                        viewModel.isError(
                            VolleyError(viewModel.vendorHomeResponse.value?.resultDescription),
                            ErrorAction.BACK
                        )
                        return
                    }
                    viewModel.fillCurrentStore()
                    viewModel.flagOndeman.value = isOndmnd
                    viewModel.getCarId(
                        true,
                        (viewModel.currentStore.value as Merchant).corporateName!!
                    )
                }
            }
            else -> {}
        }
    }
}
