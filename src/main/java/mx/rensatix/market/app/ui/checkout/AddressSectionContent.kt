package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * Builds lazy list item content. The Int item index is ignored, so every item renders the same
 * section.
 */
internal fun AddressSectionContent(
    timers: MutableState<Boolean>,
): @Composable LazyItemScope.(Int) -> Unit = { _ ->
    Box {
        Column {
            // copy leaves the shared style unchanged and overrides only the colour.
            val textStyle = AppTextStyles.semiBold_18_L.copy(color = AppColors.nigthNormal)
            val text = stringResource(R.string.where_do_we_send_it)
            titleText(
                Modifier.padding(start = 8.dp),
                textStyle,
                1,
                1,
                text
            )
            Spacer(Modifier.height(12.dp))
            val textStyle2 = AppTextStyles.semiBold_16_L.copy(color = AppColors.nigthNormal)
            val text2 = stringResource(R.string.recent_addresses_Checkout)
            titleText(
                Modifier.padding(start = 8.dp),
                textStyle2,
                1,
                1,
                text2
            )
        }
        // Box stacks this column at the same origin as the titles column above.
        Column {
            // The warning surface is shown only while timers are enabled.
            if (isEnabled(timers)) {
                // The gap sits inside the condition, so no extra space appears when the warning is
                // hidden.
                Spacer(Modifier.height(12.dp))
                Surface(
                    modifier = Modifier.background(AppColors.warninglight),
                    shape = RoundedCornerShape(16.dp),
                    elevation = 4.dp,
                    content = PurchaseComposables.lambda_1,
                )
            }
        }
    }
}
