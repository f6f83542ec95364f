/*
 * Copies the text state to the clipboard, then shows a short toast whose message StringDecoder
 * looks up by a fixed key.
 */
package mx.rensatix.market.app.ui.checkout

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.strings.StringDecoder

class CopyTextToClipboardAction(
    private val clipboardManager: ClipboardManager,
    private val text: MutableState<String>,
    private val context: Context
): (() -> Unit) {
    override fun invoke() {
        // text.value is read when invoke runs, so the latest state is copied rather than the value
        // present at construction.
        clipboardManager.setText(AnnotatedString(text.value))
        Toast.makeText(context, StringDecoder.getString("125621"), Toast.LENGTH_SHORT).show()
    }
}
