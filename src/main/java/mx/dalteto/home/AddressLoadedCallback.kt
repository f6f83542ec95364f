/*
 * Runs as a Boolean callback once address loading finishes: it clears the checkout loading flag,
 * then branches on the address view model's default address. If that address list has entries, the
 * first one is passed with the flag to the checkout view model. If a lookup result exists without
 * addresses and its result differs from a vault value, a location picker opens. Otherwise an error
 * dialog is shown, and its OK button closes the activity and resets the checkout state.
 */
package mx.dalteto.home

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.AddressViewModel
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult
import mx.vellarel.le27fa135.q0903b5c9.tracking.LocationPickerFragment
import mx.rensatix.market.app.R

class AddressLoadedCallback(
    private val viewModel: CheckoutViewModel,
    private val addressViewModel: AddressViewModel,
    private val activity: FragmentActivity
) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Cleared before branching, so the loading flag ends false on every path.
        viewModel._isLoading.value = false
        // A null default address or null list counts as size 0 and falls through to the branches
        // below.
        if ((addressViewModel.defaultAddress.value?.direccion?.size ?: 0) > 0) {
            viewModel.addressLoaded(
                p1,
                addressViewModel.defaultAddress.value?.direccion?.get(0)
            )

        } else if (addressViewModel.defaultAddress.value != null && (addressViewModel.defaultAddress.value as AddressLookupResult).result != StringVault.getString(
                "123544"
            )
        ) {
            // Reached when a lookup result exists with no addresses and its result code differs
            // from the vault value; the bundle carries one true flag for the picker.
            val mapFragment = bundleOf()
            mapFragment.putBoolean(StringVault.getString("123545"), true)
            LocationPickerFragment.showFragment(
                activity.supportFragmentManager,
                mapFragment
            )
        } else {
            // Reached when there is no default address, or when its result matches the vault
            // value.
            NetworkUtils.showNewMarketDialog(
                activity,
                activity.getString(R.string.error),
                activity.getString(R.string.generic_error),
                StringVault.getString("123547"),
                ResetOnOkListener(activity, viewModel),
                0
            )

        }
    }

    class ResetOnOkListener(
        private val activity: FragmentActivity,
        private val viewModel: CheckoutViewModel,
    ) : NetworkUtils.OkCallback {
        override fun clickBtnOk() {
            finishAndReset(activity, viewModel)
        }
    }

    companion object {
        /**
         * Closes the activity, then clears the view model; the dialog's OK listener calls this.
         */
        fun finishAndReset(activity: FragmentActivity, newMarketViewModel: CheckoutViewModel) {
            activity.finish()
            newMarketViewModel.resetState()
        }
    }
}
