/*
 * Fills a lazy list with one row per entry in the week's dia, each drawn by one shared
 * DateItemContent.
 */
package mx.gallemex.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import mx.talrolor.client.ont.reboot.model.CalendarWeek

class DateListContent(
    private val serviceDay: CalendarWeek,
    private val selectedIndex: MutableState<Int>,
    private val onDateItemClick: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val dia = serviceDay.dia
        // Built once per list build and reused for every row.
        val itemContent = DateItemContent(serviceDay, selectedIndex, onDateItemClick)
        scope.items(
            count = if (dia != null) dia.size else 0,
            itemContent = { index -> itemContent.invoke(this, index) }
        )
    }
}
