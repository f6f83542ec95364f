/*
 * Composable callable that shows a finish dialog with its title and message read from StringVault.
 */
package mx.renbetix.ui.cards

import androidx.compose.runtime.Composable
import app.strings.StringVault
import com.TotalPlay.totalplay.R

/** Diálogo de finalización */
class FinishButtonContent(private val onAccept: () -> Unit) {
    @Composable
    operator fun invoke() {
        // visible is fixed to true, so callers hide the dialog by not invoking this.
        messageDialog(
            visible = true,
            icon = R.drawable.ic_finish,
            title = StringVault.getString("115302"),
            message = StringVault.getString("115303"),
            onAccept = { onAccept() }
        )
    }
}
