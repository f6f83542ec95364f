/*
 * Wraps finishing the given activity as a no-argument callback for code that expects a function.
 */
package mx.dalteto.home

import androidx.fragment.app.FragmentActivity

class FinishActivityLambda(
    val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() = execute()
    fun execute() {
        activity.finish()
    }
}
