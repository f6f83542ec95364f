/*
 * Supplies the text shown by LoginComposables2.lambda_3, which is one string read through
 * StringVault.decryptSafe and drawn with TitleText.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_18_L
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary
import app.strings.StringVault

object SecondaryTextLambdaA {

    /**
     * Because MaterialTheme.colors is read here, the colour follows the theme active at the call
     * site, and copy keeps every other field of Regular_18_L.
     */
    @Composable
    operator fun invoke() {
        // One-line text in Regular_18_L, recoloured with the active theme's tpDarkSecondary.
        TitleText(
            text = StringVault.decryptSafe("117037"),
            style = Regular_18_L.copy(
                color = MaterialTheme.colors.tpDarkSecondary
            ),
            maxLines = 1,
            minLines = 1
        )
    }
}
