package mx.vellarel.le27fa135.q0903b5c9.tracking

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import app.theme.AppTheme.AppTheme
import mx.minelix.ui.NipEntryContract
import mx.rensatix.app.marketplace.tracking.renderCartScreen
import mx.talbetia.shop.market.R
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as NewMarketViewModel

/**
 * The cart and its checkout (payment, address and order confirmation) in Compose. The screen
 * itself is renderCartScreen; this fragment hands it the view models, the location point and the
 * launchers for the payment validation and the card scanner.
 */
class CartFragment : Fragment() {

    private val cartViewModel: CheckoutViewModel by activityViewModels()
    private val newMarketViewModel: NewMarketViewModel by activityViewModels()

    /** The point that the address screens show on the map; updated in place. */
    private val geoCode = mutableStateOf(GeoPoint2(0.0, 0.0))

    /** The payment validation (PIN, biometrics or token): an accepted one sends the payment. */
    private val validationLauncher = registerForActivityResult(NipEntryContract()) { resultCode ->
        if (resultCode == Activity.RESULT_OK) {
            if (cartViewModel.objMethodToPaySelected.value.isCreditTP == true) {
                cartViewModel.submitPaymentCTP()
            } else {
                cartViewModel.submitPaymentCC()
            }
        } else {
            cartViewModel.resetState()
        }
    }

    /** The card scanner: a scanned number fills the card form. */
    private val registerActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val card = result.data?.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            if (card != null) {
                cartViewModel.cardNumberPhoto.value = card.cardNumber
            }
        }

    @OptIn(ExperimentalMaterialApi::class)
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    renderCartScreen(
                        requireActivity(),
                        cartViewModel,
                        newMarketViewModel,
                        cartViewModel.dataCartState.value,
                        geoCode,
                        validationLauncher,
                        registerActivityResult
                    )
                }
            }
            // Consume touches so they don't reach the fragment underneath.
            setOnTouchListener { _, _ -> true }
        }
    }

    /** A point on the map; the location updates write lat and long in place. */
    data class GeoPoint2(var lat: Double, var long: Double)

    companion object {
        private val FRAGMENT_TAG = CartFragment::class.java.name

        /** Shows the cart over the current screen and keeps it on the back stack. */
        @JvmStatic
        fun showFragment(fmanager: FragmentManager) {
            fmanager.beginTransaction()
                .add(R.id.fragment, CartFragment(), FRAGMENT_TAG)
                .addToBackStack(FRAGMENT_TAG)
                .commit()
        }
    }
}
