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
import mx.rensatix.market.app.components.titleText
import mx.rensatix.market.app.ui.checkout.HomeScreen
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
     * Takes a lazy item scope and index to fit a list slot, but uses neither.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two positional false flags sit between named arguments. Action callbacks are
            // empty, so only back navigation responds.
            HomeScreen.TopBar(
                title = StringDecoder.decrypt("126493"),
                false,
                false,
                onBackClick = { onBackClick() },
                onActionClick = {},
                onExtraActionClick = {},
            )
            // 12dp separates the top bar from the title. The 16dp gap below separates the header
            // from the options.
            Spacer(Modifier.height(12.dp))
            titleText(
                modifier = Modifier.padding(start = 16.dp),
                textStyle = AppTextStyles.semiBold_20_L.copy(color = AppColors.nigthNormal),
                string = stringResource(R.StringRes2.change_your_mind),
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}
