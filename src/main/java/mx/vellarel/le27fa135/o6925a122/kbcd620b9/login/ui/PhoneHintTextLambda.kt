/*
 * Shows a light gray Text fetched from StringVault by a fixed key. It matches OcrGrayTextLambda
 * and differs only in the key.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.strings.StringVault

internal object PhoneHintTextLambda {

    @Composable
    operator fun invoke() {

       return (
        Text(
            text = StringVault.decryptSafe("116958"),
            color = Color(200, 200, 200)
        )
        )
    }
}
