/*
 * Measures every child at one shared column width, then stacks each child under the earlier items
 * of its column, so the tallest column sets the layout's height.
 */
package mx.talrolor.client.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

// Lays out children round-robin across equal-width columns; each column stacks its items vertically.
@Composable
fun Grid(
    modifier: Modifier = Modifier,
    columns: Int = 2,
    content: @Composable () -> Unit
) {

    // Keyed on columns so the policy is rebuilt only when the column count changes.
    val measurePolicy = remember(columns) {
        MeasurePolicy { measurables, constraints ->
            val columnWidth = constraints.maxWidth / columns
            // Setting minHeight to 0 lets each child take its own content height.
            val itemConstraints = constraints.copy(
                minWidth = columnWidth,
                maxWidth = columnWidth,
                minHeight = 0
            )
            val placeables = measurables.map { measurable ->
                measurable.measure(itemConstraints)
            }
            val columnHeights = IntArray(columns)
            placeables.forEachIndexed { index, placeable ->
                val column = index % columns
                columnHeights[column] += placeable.height
            }
            val height = columnHeights.maxOrNull() ?: constraints.minHeight
            layout(
                width = constraints.maxWidth,
                height = height.coerceAtMost(constraints.maxHeight)
            ) {
                // Example with 2 columns and heights 50, 80, 30: the third child lands at y 50 in
                // column 0, and the layout height is 80.
                val columnY = IntArray(columns)
                placeables.forEachIndexed { index, placeable ->
                    val column = index % columns
                    // placeRelative mirrors x in right-to-left layouts.
                    placeable.placeRelative(
                        x = (columnWidth * column),
                        y = columnY[column]
                    )
                    columnY[column] += placeable.height
                }
            }
        }
    }
    Layout(
        modifier = modifier,
        measurePolicy = measurePolicy,
        content = content
    )
}
