/*
 * Forwards clicks to onSheetCloseClick together with the BottomSheetDialog it holds, so the
 * handler knows which sheet to act on.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SheetCloseClickListener(
    private val dialog: BottomSheetDialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        onSheetCloseClick(dialog, view)
    }
}
