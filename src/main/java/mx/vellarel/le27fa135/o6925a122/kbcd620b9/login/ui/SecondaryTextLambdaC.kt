/*
 * Renders the text behind LoginComposables2.lambda_2: one line read through
 * StringVault.decryptSafe, in Regular_18_L with the colour swapped for the theme's
 * tpDarkSecondary.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_18_L
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary
import app.strings.StringVault

object SecondaryTextLambdaC {

    @Composable
    operator fun invoke() {
        // copy builds a new TextStyle on each call, so Regular_18_L itself stays unchanged for
        // other users.
        TitleText(
            text = StringVault.decryptSafe("117032"),
            style = Regular_18_L.copy(
                color = MaterialTheme.colors.tpDarkSecondary
            ),
            maxLines = 1,
            minLines = 1
        )
    }
}
