/*
 * Composable checkout body that builds ten saveable text states from the delivery address view
 * model, the account view model and the price breakdown. It passes them, with the add-on list, to
 * CheckoutScreen. Back and close are routed to sheet-aware finish actions tied to the activity and
 * account view model. The contract link opens the modal sheet through the coroutine scope. The
 * breakdown may be null, and each provider is then handed null.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.ralleria.contract.ui.PriceBreakdown

internal class CheckoutContent(
    val checkoutInfoUi: PriceBreakdown?,
    val relocationVM: DeliveryAddressViewModel,
    val viewModelLogin: AccountViewModel,
    val modalSheetState: ModalBottomSheetState,
    val activity: FragmentActivity,
    val scope: CoroutineScope,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each init runs only on first composition, and its result survives recreation. Later
        // changes to the view models or checkoutInfoUi therefore do not refresh these values.
        val state = rememberSaveable(init = RelocationAddressProvider(relocationVM))
        val state1 = rememberSaveable(init = ReceiverProvider(viewModelLogin))
        val state2 = rememberSaveable(init = EmailProvider(viewModelLogin))
        val state3 = rememberSaveable(init = PackageNameProvider(checkoutInfoUi))
        val state4 = rememberSaveable(init = FirstPaymentProvider(checkoutInfoUi))
        val state5 = rememberSaveable(init = EarlyMonthlyPaymentState(checkoutInfoUi))
        val state6 = rememberSaveable(init = PlanMonthlyPaymentState(checkoutInfoUi))
        val state7 = rememberSaveable(init = MonthlyPaymentState(checkoutInfoUi))
        val state8 = rememberSaveable(init = AddOnPaymentState(checkoutInfoUi))
        val state9 = rememberSaveable(init = InstallationPaymentProvider(checkoutInfoUi))
        // This is read on every composition rather than remembered, so it follows the current
        // breakdown. A null breakdown gives an empty list.
        val addOns = checkoutInfoUi?.addOns ?: emptyList()

        CheckoutScreen(
            address = state,
            name        = state1,
            email              = state2,
            packageName        = state3,
            firstPayment       = state4,
            serviceFee = state9,
            earlyMonthlyPayment = state5,
            planMonthlyPayment = state6,
            addOnPayment       = state8,
            monthlyPayment = state7,
            addOns                  = addOns,
            onReceiverClick        = NoOpAction,
            onBackClick      = FinishActivityOnSheetHiddenA(
                modalSheetState, viewModelLogin, activity,
            ),
            onCloseClick        = FinishActivityOnSheetHiddenB(
                modalSheetState, viewModelLogin, activity,
            ),
            onContractClick          = ShowModalSheetAction(scope, modalSheetState),
        )
    }
}
