/*
 * Holds a dialog's texts and click callbacks beside a Compose state flag that tracks whether it is
 * visible. showDialog only raises the flag, while hideDialog resets every text and callback before
 * lowering it.
 */
package mx.ralleria.contract.ui

import androidx.compose.runtime.mutableStateOf

class PromoDialog(
    var title: String? = null,
    var message:String? = null,
    var buttonMessage: String? = null,
    var actionMessage: String? = null,
    var onButtonDialogClick:() -> Unit = {},
    var onActionDialogClick:() -> Unit = {},
    var onDismissedDialog:() -> Unit = {}
) {

    //Dialog
    val showDialog = mutableStateOf(false)


    /**
     * Function to show dialog
     */
    fun showDialog(){
        showDialog.value = true
    }

    /**
     * Function to hide dialog
     */
    fun hideDialog(){
        // After this reset all texts are null and callbacks are no-ops, so callers must assign
        // them again before the next showDialog.
        title = null
        message = null
        buttonMessage = null
        actionMessage = null
        onButtonDialogClick = {}
        onActionDialogClick = {}
        onDismissedDialog = {}
        showDialog.value = false
    }
}
