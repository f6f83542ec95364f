/*
 * Number helpers for star ratings: stepSized snaps a rating to half or whole steps depending on
 * the variant, and calculateStars scales a star count by star size over the width left after
 * padding.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.shape

import kotlin.math.roundToInt

object StarRating {
    // Values below the half mark snap up to it; all others round to the nearest whole number.
    fun stepSized(rating: Float, step: ShapeVariant): Float {
        return when {
            // Right skips half steps, so 2.4 gives 2.0 and 2.6 gives 3.0.
            step is ShapeVariant.Right -> {
                rating.roundToInt().toFloat()
            }
            rating < rating.toInt().toFloat() + 0.5 -> {
                // Zero stays zero rather than snapping to 0.5, while 2.3 gives 2.5.
                if (rating == 0.0f) {
                    0.0f
                } else {
                    rating.toInt().toFloat() + 0.5f
                }
            }
            else -> {
                rating.roundToInt().toFloat()
            }
        }
    }

    fun calculateStars(
        totalStars: Float,
        canvasWidthPx: Float,
        starSizePx: Int,
        starPaddingPx: Int,
    ): Float {
        return if (totalStars != 0f) {
            // Example: 3 stars, width 300, size 20 and padding 2 give 3 / (300 − 80) × 20 ≈ 0.27.
            totalStars / (canvasWidthPx - starPaddingPx * 2 * starSizePx) * starSizePx
        } else {
            0f
        }
    }
}
