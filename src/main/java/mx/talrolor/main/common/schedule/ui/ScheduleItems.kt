package mx.talrolor.main.common.schedule.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale
import mx.talrolor.client.ont.reboot.model.CalendarWeek

/*
 * The day and shift pickers of the installation schedule (the login flow's ScheduleContent).
 * A selected item has a thicker border and bold text.
 */

/**
 * One day of the week's calendar: its weekday and day of month (fecha is "yyyy-M-d"); a tap
 * reports the day's index.
 */
@Composable
fun ScheduleDayItem(week: CalendarWeek, index: Int, selected: Boolean, onClick: (Int) -> Unit) {
    val fecha = week.dia[index].fecha
    val date = runCatching { SimpleDateFormat("yyyy-M-d", Locale.US).parse(fecha) }.getOrNull()
    val dayName = date?.let { SimpleDateFormat("EEE", Locale("es", "MX")).format(it) } ?: ""
    val dayOfMonth = date?.let { SimpleDateFormat("d", Locale.US).format(it) } ?: fecha
    Surface(
        modifier = Modifier.size(56.dp, 72.dp).clickable { onClick(index) },
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(if (selected) 2.dp else 1.dp, MaterialTheme.colors.primary),
        elevation = 0.dp
    ) {
        Column(Modifier.padding(8.dp)) {
            val weight = if (selected) FontWeight.Bold else FontWeight.Medium
            Text(dayName, Modifier.fillMaxWidth(), fontWeight = weight, textAlign = TextAlign.Center, maxLines = 1)
            Text(dayOfMonth, Modifier.fillMaxWidth(), fontWeight = weight, textAlign = TextAlign.Center, maxLines = 1)
        }
    }
}

/**
 * One shift of the day (titles[index] its label); a tap reports the index while the shift is
 * available (enabled), else nothing happens.
 */
@Composable
fun ShiftOption(
    modifier: Modifier,
    titles: Array<String>,
    index: Int,
    selected: Boolean,
    onClick: (Int) -> Unit,
    enabled: Boolean
) {
    Surface(
        modifier = modifier.clickable(enabled = enabled) { onClick(index) },
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(if (selected) 2.dp else 1.dp, MaterialTheme.colors.primary),
        elevation = 0.dp
    ) {
        Text(
            titles[index],
            Modifier.fillMaxWidth().padding(8.dp),
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            textAlign = TextAlign.Center,
            color = if (enabled) MaterialTheme.colors.onSurface else MaterialTheme.colors.onSurface.copy(alpha = 0.38f)
        )
    }
}
