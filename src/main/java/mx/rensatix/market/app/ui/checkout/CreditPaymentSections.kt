package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.rensatix.market.app.R
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_16_L
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

// The section titles of the payment method list (CreditPaymentScreen).

/** The list's heading, above the credit line. */
@Composable
fun CardSection() {
    Spacer(modifier = Modifier.height(16.dp))
    titleText(
        style = SemiBold_16_L.copy(color = NigthNormal),
        maxLines = 1,
        minLines = 1,
        text = stringResource(id = R.string.choose_your_payment_method)
    )
    Spacer(modifier = Modifier.height(16.dp))
}

/** The title of the cards part of the list. */
@Composable
fun PaymentMethodsSection() {
    Spacer(modifier = Modifier.height(8.dp))
    titleText(
        style = SemiBold_16_L.copy(color = NigthNormal),
        maxLines = 1,
        minLines = 1,
        text = stringResource(id = R.string.credit_debit_cards)
    )
    Spacer(modifier = Modifier.height(8.dp))
}

/** The credit line's part of the payment method list (CreditSection), as the list's item lambdas name it. */
@Composable
fun PaymentMethodCardsSection() = CreditSection()
