/*
 * Click listener that hands each clicked view to TrackingFragment2.ignoreClick.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import android.view.View

class TrackingClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        TrackingFragment2.ignoreClick(v)
    }
}
