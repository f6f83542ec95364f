package app.ui

import androidx.compose.ui.graphics.Color

/**
 * How an image that is still loading shows: a background with a shimmer of the shadow colour,
 * its intensity (0..1), tilt (degrees) and the length of one sweep.
 */
class ImageDefaults(
    val background: Color,
    val shimmer: Color,
    val dropOff: Float = 0.5f,
    val intensity: Float,
    val tilt: Float,
    val durationMillis: Int
)
