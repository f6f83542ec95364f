/*
 * Reacts to state changes of the bottom sheet of ZalviFenRevolvingCreditWelcomeFragment by calling
 * gone() on the fragment's zalvifenCurtaninData binding once the sheet settles collapsed or
 * hidden.
 */
package mx.com.lanlevo.core41.cash

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mx.com.lanlevo.core41.delivery.gone

internal class ZalviFenRevolvingCreditWelcomeFragmentBottomSheetCallback(private val fragment: ZalviFenRevolvingCreditWelcomeFragment) :
    BottomSheetBehavior.BottomSheetCallback() {

    @SuppressLint("SwitchIntDef")
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Other states, such as expanded or dragging, take no action, and onSlide is left empty.
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HIDDEN -> {
                fragment.binding.zalvifenCurtaninData.gone()
            }
        }
    }


    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
