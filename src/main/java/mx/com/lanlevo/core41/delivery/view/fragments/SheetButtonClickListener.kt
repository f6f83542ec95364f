/*
 * Forwards a click to onSheetButtonClick with the BottomSheetDialog and the action to run, so the
 * handler decides how the two combine.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SheetButtonClickListener(
    private val dialog: BottomSheetDialog,
    private val action: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        onSheetButtonClick(dialog, action, view)
    }
}
