package mx.talrolor.mobile.service.terms.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.main.common.schedule.ui.ScheduleDayItem as DayItem
import mx.talrolor.main.common.schedule.ui.ShiftOption as ShiftItem

/*
 * The schedule's day and shift pickers (mx.talrolor.main.common.schedule.ui) under the names and
 * parameters that the service-date screen uses.
 */

/** The day [index] of [item]; a tap reports the index. */
@Composable
fun ScheduleDayItem(item: CalendarWeek, index: Int, isSelected: Boolean, onDateClick: (Int) -> Unit) =
    DayItem(item, index, isSelected, onDateClick)

/** The shift [index] (its label in [titles]); a tap reports the index while [isAvailable]. */
@Composable
fun ShiftOption(
    modifier: Modifier,
    titles: Array<String>,
    index: Int,
    shiftDay: Boolean,
    isAvailable: Boolean,
    onShiftClick: (Int) -> Unit
) = ShiftItem(modifier, titles, index, shiftDay, onShiftClick, isAvailable)
