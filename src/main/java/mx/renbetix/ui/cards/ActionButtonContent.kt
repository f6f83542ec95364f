package mx.renbetix.ui.cards

import androidx.compose.runtime.Composable

import app.strings.StringVault

/**
 * Renders the message dialog; [onClick] is handed to its positive button.
 */
@Composable
internal fun ActionButtonContent(
    onClick: () -> Unit,
) {
    // The title, message and button label come from StringVault. Only the positive button receives
    // a handler.
    MessageDialog(
        title = StringVault.decryptSafe("115229"),
        message = StringVault.decryptSafe("115230"),
        positiveButtonText = StringVault.decryptSafe("115231"),
        onPositiveClick = onClick,
    )
}
