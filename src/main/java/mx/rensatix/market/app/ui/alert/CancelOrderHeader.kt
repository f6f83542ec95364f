/*
 * Renders the header of the cancel-order list as a lazy-list item: a top bar whose back button
 * calls the constructor's callback, then an indented title below it. The title text comes from
 * `StringDecoder.decrypt` with a fixed key, and spacers set the vertical gaps.
 */
package mx.rensatix.market.app.ui.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.rensatix.market.app.ui.checkout.TopBar
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * Cabecera: barra superior y título.
 *
 * @param onBackClick Callback para retroceso.
 */
internal class CancelOrderHeader(
    private val onBackClick: () -> Unit,
) {
    /**
     * Takes the lazy item scope and index but uses neither, so every call draws the same header.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the back click reaches `onBackClick`; the action and extra-action clicks do
            // nothing.
            TopBar(
                title = StringDecoder.decrypt("126493"),
                false,
                false,
                onBackClick = { onBackClick() },
                onActionClick = {},
                onExtraActionClick = {},
            )
            // This gap of 12dp separates the bar from the title.
            Spacer(Modifier.height(12.dp))
            titleText(
                modifier = Modifier.padding(start = 16.dp),
                style = AppTextStyles.semiBold_20_L.copy(color = AppColors.nigthNormal),
                text = stringResource(R.string.change_your_mind),
            )
            // This gap of 16dp follows the title, before the next list items.
            Spacer(Modifier.height(16.dp))
        }
    }
}
