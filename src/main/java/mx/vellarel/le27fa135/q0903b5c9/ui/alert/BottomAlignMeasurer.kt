/*
 * Measure function that fills all of the incoming maximum space and pins its single child to the
 * bottom-left corner. The reported size is maxWidth by maxHeight, whatever size the child measures
 * to.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

object BottomAlignMeasurer :
    (MeasureScope, Measurable, androidx.compose.ui.unit.Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: androidx.compose.ui.unit.Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(constraints.maxWidth, constraints.maxHeight) {
            // The y offset is the leftover height. For example, maxHeight 800 and a child height
            // of 200 give y 600. zIndex 10 draws the child above siblings with a lower z.
            placeable.place(0, constraints.maxHeight - placeable.height, zIndex = 10f)
        }
    }
}
