package mx.melvotor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState as loadingDialog

/** Shows the loading dialog while this state is true, in the receiver form the screens call. */
@Composable
internal fun State<Boolean>.showDialogState() = loadingDialog(this)
