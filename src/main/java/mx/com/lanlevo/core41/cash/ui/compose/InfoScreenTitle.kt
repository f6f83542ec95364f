/*
 * Draws a single TitleText inside a Row, with its label read from Android string resources and the
 * Medium_16_C style recolored to DarkPrimary.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import com.TotalPlay.totalplay.R

@Composable
internal fun RowScope.InfoScreenTitle() {
    // The RowScope receiver lets this be called only within a Row; stringResource resolves the
    // text from the current context's resources during composition.
    TitleText(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 8.dp
        ),
        style = Medium_16_C.copy(color = DarkPrimary),
        1,
        1,
        text = stringResource(id = R.string.new_login_ocr_confirm_data)
    )
}
