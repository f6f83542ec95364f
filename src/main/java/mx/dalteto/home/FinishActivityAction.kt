/*
 * Back-button callback that closes the hosting activity when invoked.
 */
package mx.dalteto.home

import androidx.fragment.app.FragmentActivity

internal class FinishActivityAction(val activity: FragmentActivity) : (() -> Unit) {
    override fun invoke() {
        activity.finish()
    }
}
