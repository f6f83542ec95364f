/*
 * Renders one lazy-list row per index: fetches that StatusMessage, passes it with the indicator
 * flag and a click forwarder to ListItemWithIndicator, then adds an 8dp gap below.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.ralleria.contract.ui.ActionItem
import mx.ralleria.contract.ui.StatusMessage

class ItemRowContent(
                    private val items: List<StatusMessage>,
                    private val showIndicator: Boolean,
                    private val onActionClick: (ActionItem) -> Unit
                ) {
                    @Composable fun LazyItemScope.invoke(index: Int) {
                        // Index must lie inside items.
                        val item = items[index]
                        // Keyed on onActionClick, so the forwarder is rebuilt only when that
                        // callback changes, keeping one instance across recompositions.
                        val onClick = remember(onActionClick) { ActionClickForwarder(onActionClick) }
                        ListItemWithIndicator(item, showIndicator, onClick)
                        Spacer(Modifier.height(8.dp))
                    }
                }
