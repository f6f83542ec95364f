/*
 * Renders one payment method from a shared credit status response as a CardItem, with an 8 dp
 * spacer above and below it, for a lazy list. The card's click and monthly-payment callbacks are
 * wrapped in handler objects that are kept across recompositions. The selected-index state and the
 * label state are passed through unchanged, so the card reads and writes whatever selection their
 * owner holds.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import mx.fennovo.credit.model.CreditStatusResponse
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.CardItem

/**
 * Lazy list item showing one payment method card between two spacers.
 */
internal class PaymentMethodItem2(
    private val data: MutableState<CreditStatusResponse?>,
    private val index: Int,
    private val onClickSelected: (String, Int, String, Boolean) -> Unit,
    private val selectThePaymentMethod: MutableState<Int>,
    private val acceptPaymentmethod: () -> Unit,
    private val labelCreditTotalplay: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        // Precondition: data must hold a response before this item composes, or the !! throws.
        // index must also fall within paymentMethods, or the lookup below fails.
        val creditResponse = data.value!!
        CardItem(
            cardInformation = creditResponse.paymentMethods[index],
            onClick = remember(onClickSelected, index) {
                // This handler is rebuilt only when onClickSelected or index changes. Otherwise
                // the same instance is reused, which keeps CardItem's onClick argument stable
                // across recompositions.
                PaymentMethodDeselectHandler(
                    selectThePaymentMethod,
                    onClickSelected, index
                )
            },
            index = remember {
                // Because remember has no keys here, this state keeps the index seen on first
                // composition for as long as the item stays composed.
                mutableStateOf(index)
            },
            selectedIndex = selectThePaymentMethod
            ,
            gotoMonthlyPayments = remember(acceptPaymentmethod) {
                // This handler is rebuilt only when acceptPaymentmethod changes.
                PaymentAcceptCallback(
                    acceptPaymentmethod
                )
            }
            ,
            labelCreditTotalplay
        )
        Spacer(
            modifier = Modifier.height(8.dp)
        )
    }
}
