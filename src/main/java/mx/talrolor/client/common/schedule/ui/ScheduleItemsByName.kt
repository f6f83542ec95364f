package mx.talrolor.client.common.schedule.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.main.common.schedule.ui.ScheduleDayItem as DayItem
import mx.talrolor.main.common.schedule.ui.ShiftOption

/*
 * The schedule's day and shift pickers (mx.talrolor.main.common.schedule.ui) under the names and
 * parameters that the relocation's service-date screen uses.
 */

/** The day [position] of [calendar]; a tap reports the position. */
@Composable
fun ScheduleDayItem(calendar: CalendarWeek, position: Int, isSelected: Boolean, onClick: (Int) -> Unit) =
    DayItem(calendar, position, isSelected, onClick)

/** The shift [position] (its label in [shiftArray]); a tap reports the position. */
@Composable
fun ShiftTab(modifier: Modifier, shiftArray: Array<String>, position: Int, isSelected: Boolean, onClick: (Int) -> Unit) =
    ShiftOption(modifier, shiftArray, position, isSelected, onClick, enabled = true)
