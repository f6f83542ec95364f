/*
 * Adds a star outline to the given Path, which is extended rather than reset, and returns that
 * same Path, scaling both radii by the smaller side of size and centring the star.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.shape

import androidx.annotation.FloatRange
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// Alternates between the two radii around the centre, starting at the top edge.
fun starPath(
    path: Path,
    size: Size,
    points: Int = 5,
    @FloatRange(0.0, 0.5) innerRadiusRatio: Float = 0.5f,
    @FloatRange(0.0, 0.5) outerRadiusRatio: Float = 0.2f,
): Path {
    // With the defaults on a 100 by 100 size, innerRadius = 0.2 × 100 = 20 and outerRadius = 0.5 ×
    // 100 = 50.
    val innerRadius = outerRadiusRatio * size.minDimension
    val outerRadius = innerRadiusRatio * size.minDimension

    val cx = size.width / 2
    val cy = size.height / 2
    val initAngle = 0.5 * PI
    val angleBetween = 2 * PI / points

    path.moveTo(cx, 0f)

    // The loop starts half a step past 90 degrees, which is 0.7π for 5 points, so the first vertex
    // is about (38.2, 33.8) and y is subtracted because canvas y grows downward.
    var angle = initAngle + (angleBetween / 2)
    repeat(points) {
        val x1 = cx + innerRadius * cos(angle)
        val y1 = cy - innerRadius * sin(angle)
        path.lineTo(x1.toFloat(), y1.toFloat())
        angle += angleBetween / 2

        val x2 = cx + outerRadius * cos(angle)
        val y2 = cy - outerRadius * sin(angle)
        path.lineTo(x2.toFloat(), y2.toFloat())
        // After all points the angle has turned fully, so the last vertex is (cx, cy −
        // outerRadius), which is (50, 0) in the example.
        angle += angleBetween / 2
    }
    path.close()
    return path
}
