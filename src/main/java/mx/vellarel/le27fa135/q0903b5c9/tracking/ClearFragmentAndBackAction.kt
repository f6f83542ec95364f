/*
 * Removes every CartFragment from the activity's fragment manager, then performs back navigation;
 * the title and content arguments are ignored.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import androidx.fragment.app.FragmentActivity

internal class ClearFragmentAndBackAction(
    private val activity: FragmentActivity
) : (String, String) -> Unit {

    override fun invoke(
        title: String,
        content: String
    ) {
        activity.supportFragmentManager.fragments.filterIsInstance<CartFragment>().forEach {
            // Each fragment gets its own transaction, which may commit even after the activity has
            // saved its state.
            activity.supportFragmentManager.beginTransaction().remove(it)
                .commitAllowingStateLoss()
        }
        activity.onBackPressed()
    }
}
