/*
 * Routes each click to ClickTarget.handleClick, passing the stored target and the clicked view.
 */
package mx.vellarel.le27fa135.widget

import android.view.View

class ClickListenerAdapter(val target: ClickTarget) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickTarget.handleClick(target, view)
    }
}
