package mx.rensatix.market.app.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.rensatix.market.app.R
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_16_L
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText

/** The credit line as a payment card: its icon and name, above the notice of insufficient credit. */
@Composable
fun CreditCardSummary() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_tpcredit_checkout),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = NigthNormal
        )
        Spacer(modifier = Modifier.width(8.dp))
        titleText(
            style = SemiBold_16_L.copy(color = NigthNormal),
            maxLines = 1,
            minLines = 1,
            text = stringResource(id = R.string.title_creit)
        )
    }
}
