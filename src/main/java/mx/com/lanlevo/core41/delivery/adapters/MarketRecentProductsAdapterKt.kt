/*
 * Toggles only the strike-through bit of a TextView's paint flags and leaves every other flag as
 * it was.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.graphics.Paint
import android.widget.TextView

fun TextView.showStrikeThrough(strikeThrough: Boolean) {
    paintFlags = if (strikeThrough) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
