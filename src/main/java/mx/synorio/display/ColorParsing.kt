package mx.synorio.display

import android.graphics.Color as AndroidColor
import androidx.compose.ui.graphics.Color
import app.strings.StringVault

/**
 * Prefixes the string with '#' and parses it as a colour; falls back to a default colour if parsing fails.
 */
fun String.toColor(): Color {
    // One exact input maps to a fixed value; any other input has one substring replaced.
    val hex = "#" + if (this == StringVault.decode("127427")) {
        StringVault.decode("127430")
    } else {
        replace(StringVault.decode("127428"), StringVault.decode("127429"))
    }
    return try {
        Color(AndroidColor.parseColor(hex))
    } catch (e: Exception) {
        // This fallback parse sits outside the try, so a failure here propagates.
        Color(AndroidColor.parseColor(StringVault.decode("127431")))
    }
}
