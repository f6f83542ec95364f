package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.Composable
import mx.synorio.display.AlertType

/** The confirm dialogs called through their file's name, as the quantity controls call them. */
object ConfirmDialogs {
    /** singleButtonDialog, with the accept handler under the name onDismiss. */
    @Composable
    fun singleButtonDialog(textHeader: String, onDismiss: () -> Unit, textBody: String, icon: AlertType) {
        mx.vellarel.le27fa135.q0903b5c9.ui.cart.singleButtonDialog(textHeader, onDismiss, textBody, icon)
    }
}
