/*
 * Draws the second street line's title as one line of medium text in the theme's secondary color.
 */
package mx.garretra.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

@Composable
fun Street2FieldLambda() {
    // The copy keeps every other Medium_14_L setting and replaces only the color; equal minLines
    // and maxLines fix the height at one line.
    TitleText(text = stringResource(id = R.string.address__street2),
        style = Medium_14_L.copy(color = MaterialTheme.colors.tpSecondary),
        maxLines = 1,
        minLines = 1)
}
