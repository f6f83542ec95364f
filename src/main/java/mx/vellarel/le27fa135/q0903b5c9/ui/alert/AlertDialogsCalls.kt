package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.runtime.Composable

/** The alert dialogs called through their file's name, as the tracking and order screens call them. */
object AlertDialogs {
    /** The empty dialog shown while a screen loads. */
    @Composable
    fun emptyDialogPreview() {
        mx.vellarel.le27fa135.q0903b5c9.ui.alert.emptyDialogPreview()
    }
}
