/*
 * Renders one day of a CalendarWeek as a ScheduleDayItem, marked selected when its index equals
 * the shared selectedIndex state.
 */
package mx.gallemex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.main.common.schedule.ui.ScheduleDayItem

class DateItemContent(
    private val serviceDay: CalendarWeek,
    private val selectedIndex: MutableState<Int>,
    private val onDateItemClick: (Int) -> Unit
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Reading selectedIndex.value here recomposes the item when the selection changes; the
        // scope parameter is unused.
        ScheduleDayItem(serviceDay, index, selectedIndex.value == index, onDateItemClick)
    }
}
