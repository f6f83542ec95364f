package app.layout

import android.content.Context
import androidx.activity.ComponentActivity

/** HomeElements' Context.findActivity for the callers that import it from this package. */
fun Context.findActivity(): ComponentActivity? = with(HomeElements) { this@findActivity.findActivity() }
