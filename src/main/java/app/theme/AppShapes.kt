/*
 * Supplies the Material Shapes set that AppTheme passes to MaterialTheme.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

object AppShapes {
    val shapes: Shapes = Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(4.dp),
        large = RoundedCornerShape(0.dp)
    )

    /**
     * JvmName avoids a clash with the getShapes getter generated for the shapes property.
     */
    @JvmName("shapesValue") fun getShapes(): Shapes = shapes
}
