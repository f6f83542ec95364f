package app.extensions

import android.content.Context
import androidx.activity.ComponentActivity
import app.layout.HomeElements

/*
 * HomeElements' extensions as top-level functions, for the files that import them from here
 * (onboarding/ui/PreRegisterScreensKt.kt).
 */

/** The activity behind the context, or null. */
fun findActivity(context: Context): ComponentActivity? = with(HomeElements) { context.findActivity() }

/** Whether the whole string matches the regular expression. */
fun String.matchesRegex(regex: String): Boolean = with(HomeElements) { this@matchesRegex.matchesRegex(regex) }
