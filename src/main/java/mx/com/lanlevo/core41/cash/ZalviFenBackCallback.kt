package mx.com.lanlevo.core41.cash

import android.view.View
import androidx.activity.OnBackPressedCallback
import app.strings.StringDecoder
import mx.vellarel.le27fa135.util.AppLogger

/**
 * Back handling for the welcome screen: pops the back stack when the screen is not on top,
 * otherwise closes the terms curtain or finishes the activity.
 */
class ZalviFenBackCallback(private val fragment: ZalviFenRevolvingCreditWelcomeFragment)
    : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val tag = ZalviFenRevolvingCreditWelcomeFragment.TAG
        AppLogger.i(tag, StringDecoder.decode("100418"))
        // With another entry above this screen, back only pops it; the curtain and activity stay
        // as they are.
        if (!fragment.isInHead(tag)) {
            fragment.fragmentManager?.popBackStack()
        } else {
            // An open curtain absorbs back; finishing needs it hidden.
            if (fragment.binding.zalvifenCurtaninData.visibility == View.VISIBLE) {
                fragment.hideTerms()
            } else {
                AppLogger.e(tag, StringDecoder.decode("100420"))
                fragment.requireActivity().finish()
            }
        }
    }
}
