/*
 * Supplies a new NestedScrollConnection on each call. Its pre-scroll hook always returns
 * Offset.Zero, so the parent claims none of the scroll and the nested children receive the whole
 * delta.
 */
package mx.elrara.client.app.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.ranges.coerceIn

internal object ModalNestedScrollConnectionFactory : () -> NestedScrollConnection {
    override fun invoke() = object : NestedScrollConnection {
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            val delta = available.y
            val ycoordinates = 225
            // The clamped value is computed but not used; nothing is consumed.
            val newOffset = (ycoordinates + delta).coerceIn(-225f, ycoordinates - 225f)
            // Returning zero consumption leaves all of the vertical delta for the child
            // scrollables and the post-scroll phase.
            return Offset.Zero
        }
    }
}
