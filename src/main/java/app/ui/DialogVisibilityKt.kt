/*
 * Shows a dialog, free of the platform default width, whenever visible is true.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ShowDialog(visible: Boolean) {
    if (visible) {
        // Back press and outside taps cannot close it and the dismiss callback ignores calls, so
        // only visible turning false removes it.
        Dialog(
            onDismissRequest = DismissNoOp,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            content = DrawableRes2.dialogContent
        )
    }
}
