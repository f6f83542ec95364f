/*
 * Wraps an activity as a no-argument function that finishes it on each call.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import androidx.fragment.app.FragmentActivity

class FinishActivityAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() = activity.finish()

}
