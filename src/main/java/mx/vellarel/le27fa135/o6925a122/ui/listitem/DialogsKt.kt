/*
 * Shows a blocking loading dialog while a flag is true: a white, rounded, 250dp-tall column
 * holding a black spinner and two lines of text. The two entry points build the same layout and
 * differ only in taking a plain Boolean or a State<Boolean>. Neither one lets the user dismiss it,
 * so the caller must clear the flag to close it.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * This variant has no state of its own. The dialog goes away only when the caller recomposes it
 * with isVisible = false.
 */
@Composable
fun showBooleanDialog(isVisible: Boolean) {
    if(isVisible){
        // Back press and outside taps are turned off and onDismissRequest does nothing, so the
        // dialog stays up until isVisible becomes false. With usePlatformDefaultWidth = false, the
        // column's content sets the width instead of the platform dialog width.
        Dialog(
            onDismissRequest =  {  },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            content = {
                // Draw a rectangle shape with rounded corners inside the dialog
                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .height(250.dp),
                ) {
                    // The 32dp padding is on all four sides of the spinner, so 64dp of the fixed
                    // 250dp height goes to that padding before the texts.
                    CircularProgressIndicator(color = Color.Black, modifier = Modifier.Companion.padding(32.dp))
                    Text(text = "Cargando", modifier = Modifier.Companion.padding(start = 8.dp, end = 8.dp, top = 8.dp))
                    Text(text = "Espere un momento", modifier = Modifier.Companion.padding(start = 8.dp, end = 8.dp, bottom = 8.dp))
                }
            }
        )
    }
}

/**
 * Reading isVisible.value inside this composable subscribes it to the state. The dialog then
 * appears or disappears on recomposition whenever the value changes, without the caller passing a
 * new argument.
 */
@Composable
fun showDialogState(isVisible: State<Boolean>) {
    if(isVisible.value){
        Dialog(
            onDismissRequest =  {  },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            content = {
                // Draw a rectangle shape with rounded corners inside the dialog
                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .height(250.dp),
                ) {
                    CircularProgressIndicator(color = Color.Black, modifier = Modifier.Companion.padding(32.dp))
                    // This repeats the layout in showBooleanDialog, so a change to one does not
                    // carry over to the other.
                    Text(text = "Cargando", modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 8.dp))
                    Text(text = "Espere un momento", modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp))
                }
            }
        )
    }
}

/**
 * The loading dialog under the name the login screens call it by.
 */
@Composable
fun LoadingDialog(show: Boolean) = showBooleanDialog(isVisible = show)
