/*
 * Adds 110dp of empty vertical space inside a lazy list item.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.LastMovementsSpacer() {
    // Only the height is set, so the spacer takes no width and adds vertical room alone.
    Spacer(modifier = Modifier.height(110.dp))
}
