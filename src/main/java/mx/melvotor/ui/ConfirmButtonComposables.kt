/*
 * Supplies the content of a confirm button: a one-line label from the confirmar string resource,
 * followed by a forward-arrow icon.
 */
package mx.melvotor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.DarkPrimary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C

/**
 * The spacing adds up between the two parts. The label has 4dp of padding on every side and the
 * icon has a 4dp start padding, so the gap between the text and the arrow is 8dp.
 */
object ConfirmButtonComposables {

    /**
     * The RowScope receiver means this only runs as Row content. One line keeps the button height
     * fixed, and label and icon share DarkPrimary.
     */
    val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        TitleText(style = Medium_16_C.copy(color = DarkPrimary),
            modifier = Modifier.padding(4.dp),
            maxLines = 1, minLines = 1,
            text = stringResource(id = R.string.confirmar))
        Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = StringVault.decryptSafe("97893"),
            modifier = Modifier.padding(start = 4.dp), tint = DarkPrimary)
    }
}
