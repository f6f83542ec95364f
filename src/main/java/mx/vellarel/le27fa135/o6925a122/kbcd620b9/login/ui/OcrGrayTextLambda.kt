/*
 * Shows a light gray Text whose content is fetched from StringVault by a fixed key.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.strings.StringVault

internal object OcrGrayTextLambda {

    @Composable
    operator fun invoke() {

       // The Int RGB overload of Color leaves alpha fully opaque.
       return (
        Text(
            text = StringVault.decryptSafe("117511"),
            color = Color(200, 200, 200)
        )
        )
    }
}
