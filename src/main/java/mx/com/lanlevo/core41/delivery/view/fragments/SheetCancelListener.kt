/*
 * Routes the dialog's cancel event to onSheetCancel, passing both the BottomSheetDialog it was
 * built with and the DialogInterface reported as cancelled.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SheetCancelListener(
    private val dialog: BottomSheetDialog,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface) {
        onSheetCancel(dialog, dialogInterface)
    }
}
