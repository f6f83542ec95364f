/*
 * Renders one payment method entry of a lazy checkout list: a one-line credit title, then a
 * CardItem for paymentMethods[i] of the shared credit status. Card selection goes through a
 * PaymentMethodSelectHandler that writes i into the shared selection state. Acceptance goes
 * through a PaymentAcceptCallback.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.dralero.shop.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.fennovo.credit.model.CreditStatusResponse
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.CardItem
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_L

class PaymentMethodItem(
    private val data: MutableState<CreditStatusResponse?>,
    private val i: Int,
    private val onClickSelected: (String, Int, String, Boolean) -> Unit,
    private val labelOnclick: MutableState<String>,
    private val selectThePaymentMethod: MutableState<Int>,
    private val acceptPaymentmethod: () -> Unit,
    private val labelCreditTotalplay: MutableState<String>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            titleText(
                style = SemiBold_16_L.copy(color = NigthNormal),
                maxLines = 1,
                minLines = 1,
                text = stringResource(R.string.title_creit)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Throws if the credit status is null or if i is outside paymentMethods.
        val tempcardInfo = data.value!!.paymentMethods[i]
        // Rebuilt only when i, onClickSelected or labelOnclick change. The handler reads
        // labelOnclick at click time, so later label updates still reach onClickSelected.
        val selectHandler = remember(i, onClickSelected, labelOnclick) {
            PaymentMethodSelectHandler(
                selectThePaymentMethod,
                i,
                onClickSelected,
                labelOnclick
            )
        }

        // Remembered without a key, so it keeps the i from this item's first composition even if i
        // later changes.
        val accpt = remember { mutableStateOf(i) }
        // Passed as the state object rather than its value, so reads of the selection happen
        // inside CardItem.
        val selected = selectThePaymentMethod
        val onaccpt = remember(acceptPaymentmethod) { PaymentAcceptCallback(acceptPaymentmethod) }
        CardItem(
            tempcardInfo,
            selectHandler,
            accpt,
            selected,
            onaccpt,
            labelCreditTotalplay
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}
