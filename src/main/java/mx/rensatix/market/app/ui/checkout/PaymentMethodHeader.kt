/*
 * Provides the payment method list's heading item: a top-start Column holding the localized
 * "choose your payment method" title in SemiBold_18_L with the NigthNormal colour, with a spacer
 * above and below.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

internal val PaymentMethodHeader: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Column has no spacing of its own, so these two spacers alone set the gaps. The item
        // is 12 dp + title height + 12 dp tall, which is 24 dp of padding in total.
        Spacer(Modifier.height(12.dp))
        titleText(
            style = AppTextStyles.SemiBold_18_L.copy(color = AppColors.NigthNormal),
            minLines = 1,
            maxLines = 1,
            text = stringResource(R.string.choose_your_payment_method)
        )
        Spacer(Modifier.height(12.dp))
    }
}
