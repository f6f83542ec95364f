/*
 * Shows ReadyScreen with the schedule-ready title and texts from StringVault; every lambda passed
 * is empty, so its callbacks do nothing here.
 */
package mx.melvotor.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.strings.StringVault
import com.TotalPlay.totalplay.R

@Composable
fun ScheduleReadyContent() {
    // Arguments go by position, so their order must match ReadyScreen's parameters.
    ReadyScreen(
        { _, _ -> },
        {},
        stringResource(R.string.new_login__schedule_ready),
        StringVault.getString("97743"),
        mutableStateOf(StringVault.getString("97741")),
        mutableStateOf(0),
        mutableStateOf(StringVault.getString("97742")),
        {},
        {}
    )
}
