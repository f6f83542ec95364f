/*
 * Renders a one-line bold text label from a string resource, colored by a shared mutable enabled
 * flag. Because the composable reads that state's value, Compose redraws the label whenever the
 * flag changes.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_C
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary

/**
 * Takes a MutableState rather than a plain Boolean, so whoever owns the state can toggle it and
 * the label restyles without a new instance.
 */
class ContractButtonText(
    private val enabledState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Limited to one line and clipped rather than ellipsized, so longer text is cut off at the
        // edge.
        TitleText(
            modifier = Modifier
                .padding(all = 4.dp),
            style = Bold_16_C.copy(
                color = if (enabledState.value) {
                    DarkPrimary
                } else {
                    MaterialTheme.colors.bg3
                }
            ),
            maxLines = 1,
            overflow = TextOverflow.Clip,
            text = stringResource(id = R.string.new_login_checkout_contract),
        )
    }
}
