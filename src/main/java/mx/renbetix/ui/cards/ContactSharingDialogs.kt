package mx.renbetix.ui.cards

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.TotalPlay.totalplay.R

/**
 * The dialogs that ActionButtonContent and FinishButtonContent draw: a title, a message and one
 * button; dismissing counts as the button.
 */
@Composable
internal fun MessageDialog(
    title: String,
    message: String,
    positiveButtonText: String,
    onPositiveClick: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onPositiveClick,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onPositiveClick) { Text(positiveButtonText) } }
    )
}

/** The finish dialog: the icon with the title above the message, and the accept button. */
@Composable
internal fun messageDialog(
    visible: Boolean,
    icon: Int,
    title: String,
    message: String,
    onAccept: () -> Unit,
) {
    if (!visible) return
    Dialog(onDismissRequest = onAccept) {
        showAcceptDialog(
            hasIcon = true,
            icon = icon,
            bodyText = "$title\n$message",
            buttonText = stringResource(R.string.aceptar),
            onAccept = onAccept
        )
    }
}
