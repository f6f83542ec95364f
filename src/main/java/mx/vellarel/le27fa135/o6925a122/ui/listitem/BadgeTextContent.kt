package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import app.strings.StringVault

import mx.lantafen.ui.model.content.TextBlock

/**
 * Shows one badge on a single line. Text that does not fit is cut with an ellipsis rather than
 * wrapped.
 */
internal class BadgeTextContent(private val badge: TextBlock) : @Composable() () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            // Falls back to a stored label when the badge has no text
            text = badge.text ?: StringVault.getString("119903"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
