/*
 * Shows one text, in light grey, whose content comes from StringDecoder.decryptSafe.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.strings.StringDecoder

/**
 * Color with three integer arguments takes RGB components from 0 to 255 and is fully opaque.
 */
internal val HintTextLambda: @Composable () -> Unit = {
    val content = StringDecoder.decryptSafe("116929")
    val color = Color(200, 200, 200)
    Text(text = content, color = color)
}
