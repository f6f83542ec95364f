/*
 * Builds a lazy-list item lambda that shows the localized credit and debit cards label. It is a
 * single titleText inside a top-start Column, styled SemiBold_16_L in the NigthNormal colour.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * The LazyItemScope receiver matches the content type of LazyListScope.item, so this can be passed
 * to it directly. PaymentComposables exposes it as creditCardsLabel.
 */
internal val CreditCardsLabel: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        titleText(
            style = AppTextStyles.SemiBold_16_L.copy(color = AppColors.NigthNormal),
            minLines = 1,
            maxLines = 1,
            text = stringResource(R.string.credit_debit_cards)
        )
    }
}
