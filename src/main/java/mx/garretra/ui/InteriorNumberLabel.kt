/*
 * Shows the interior-number field label as one line of Medium_14_L text. Its color is read from
 * MaterialTheme's tpSecondary during composition, so it follows the current theme.
 */
package mx.garretra.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

internal object InteriorNumberLabel {
    @Composable
    operator fun invoke() {
        // With minLines and maxLines both 1, the label keeps a single line's height whatever the
        // length of the resource string.
        TitleText(
            text = stringResource(R.string.address__interior_number),
            textStyle = Medium_14_L.copy(color = MaterialTheme.colors.tpSecondary),
            maxLines = 1,
            minLines = 1,
        )
    }
}
