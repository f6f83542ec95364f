/*
 * Provides a shared callback that takes a Date and an Int and ignores both.
 */
package mx.melvotor.ui

import java.util.Date

internal val DateSelectedLambda: (Date, Int) -> Unit = { _, _ -> }
