/*
 * Builds the row content for a confirm button: a single-line label read from resources, followed
 * by a forward arrow icon, both tinted with DarkPrimary.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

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
 * The lambda is a val on a singleton object, so every caller gets the same instance.
 */
object ConfirmLambdas {
    /**
     * This mirrors LoginScreenLambdas.lambda2 with the confirm label. Text and arrow use the fixed
     * DarkPrimary, not a theme color.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = @Composable {
        // Setting both maxLines and minLines to 1 asks TitleText for exactly one line of label.
        TitleText(
            text = stringResource(R.string.confirmar),
            style = Medium_16_C.copy(color = DarkPrimary),
            modifier = Modifier.padding(4.dp),
            maxLines = 1,
            minLines = 1
        )
        // The icon's 4dp start padding adds to the label's 4dp padding on every side, so the gap
        // between text and arrow is 8dp.
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = StringVault.getString("116894"),
            tint = DarkPrimary,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}
