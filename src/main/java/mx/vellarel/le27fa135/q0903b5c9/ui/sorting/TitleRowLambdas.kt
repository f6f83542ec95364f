/*
 * Holds two composable row-content lambdas; each renders the localized apply string through
 * titleText as vertically centred semibold text in the dark primary colour.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.sorting

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.talrolor.ui.typography.SemiBold_16_C

object TitleRowLambdas {

    /**
     * Must run inside a Row, because Modifier.align with a vertical alignment is only available
     * from the RowScope receiver.
     */
    internal val titleRowContent: @Composable RowScope.() -> Unit = {

        val textStyle1 = SemiBold_16_C.copy(color = DarkPrimary)
        val modifier = Modifier.align(Alignment.CenterVertically)
        val text = stringResource(id = R.string.apply)

        titleText(modifier, textStyle1, 1, 1, text)

    }

    /**
     * Same body as titleRowContent, so both lambdas currently render identical output.
     */
    internal val titleRowContentAlt: @Composable RowScope.() -> Unit = {

        val textStyle1 = SemiBold_16_C.copy(color = DarkPrimary)
        val modifier = Modifier.align(Alignment.CenterVertically)
        val text = stringResource(id = R.string.apply)

        titleText(modifier, textStyle1, 1, 1, text)

    }

}
