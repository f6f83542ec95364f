package mx.minelix.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C

/**
 * Setting both minLines and maxLines to 1 keeps the label on a single line, so the row height
 * stays fixed. copy() changes only the colour and keeps the rest of Medium_16_C.
 */
internal val AuthorizeButtonRow: @Composable RowScope.() -> Unit = {
    TitleText(
        style = Medium_16_C.copy(
            color = DarkPrimary
        ),
        modifier = Modifier.padding(2.dp),
        maxLines = 1,
        minLines = 1,
        text = stringResource(R.string.authenticator__authorize)
    )
}
