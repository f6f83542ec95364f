/*
 * Shows ReadyScreen with a resource title, date and service-order text seeded from StringVault, an
 * hour of zero, and no-op handlers for every callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource

import app.strings.StringVault

import com.TotalPlay.totalplay.R

val ScheduleReadyContent = @Composable {
    // Each callback is a shared empty value, so sharing, closing, going back or adding to the
    // calendar runs no code here.
    ReadyScreen(
        onAddToCalendar = ScheduleDateChangeHandler,
        onShareClickUnit = ScheduleEmptyActionOne,
        onCloseClick = ScheduleEmptyActionTwo,
        title = stringResource(id = R.string.new_login__schedule_ready),
        dateTime = mutableStateOf(StringVault.getString("116873")),
        hour = mutableStateOf(0),
        serviceOrder = mutableStateOf(StringVault.getString("116874")),
        onBackClick = ScheduleEmptyActionThree
    )
}
