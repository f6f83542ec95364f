/*
 * Shows one entry of a shared, mutable list of summaries as a lazy-list item, between a 5dp
 * leading spacer and an 8dp trailing spacer.
 */
package mx.melvotor.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OtSummary

class AliveOtListItem(
    private val objAliveList: MutableState<List<OtSummary>>,
    private val widthModifiers: Modifier,
    private val onClickSchedule: (OtSummary) -> Unit
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        Spacer(modifier = Modifier.width(5.dp))
        // The list is read when the item is composed, so index must be below its current size or
        // the lookup throws; the click callback is passed on unchanged.
        visitItem(
            true,
            objAliveList.value[index],
            widthModifiers,
            onClickSchedule
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
}
