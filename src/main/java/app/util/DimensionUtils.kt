/*
 * Divides a pixel value by the system display density and truncates the result to an Int dp count.
 */
package app.util

import android.content.res.Resources

val Float.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density)
        .toInt()
