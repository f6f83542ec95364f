/*
 * Draws the onboarding step where the user picks a service day and one of two shifts, and reacts
 * to the view model's pre-registration state. ScheduleContent reads preRegisterState on every
 * composition and sets a dialog flag for Idle and Loading. It passes completion, errors and the
 * control-desk state to its callbacks, then draws ScheduleScreen. ScheduleScreen keeps the chosen
 * day and shift as remembered indices, lists DayItem cards from viewModel.serviceDay and shows two
 * ShiftTabs. The view model gets the day and shift only when the confirm button is pressed.
 */
package onboarding.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import bank.BankNames
import app.layout.HomeElements
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.BgShapeRx0
import app.ui.BgShapeRx12
import app.ui.BgShapeRx8
import app.ui.ShowDialog
import app.ui.styledText
import app.util.AppLog
import app.util.AppUtils
import com.TotalPlay.totalplay.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.core4.ralvoza.model.ServiceDay
import onboarding2.OnBoardingViewModel

/**
 * Card for one entry of response.dia, showing a weekday label and a day of month, both taken from
 * that entry's fecha. The index is both the position read from dia and the value sent back through
 * onClick, so the caller's selection index always matches the list position.
 */
@Composable
fun DayItem(response: ServiceDay, index: Int, selected: Boolean, onClick: (Int) -> Unit) {
    // The pattern "yyyy-M-d" takes month and day with or without a leading zero.
    // SimpleDateFormat.parse throws ParseException when fecha does not begin with a date in this
    // form, so each entry must hold a parseable value.
    val date = SimpleDateFormat("yyyy-M-d").parse(response.dia[index].fecha)
    // "EEE" gives the short weekday name in the es-MX locale. That text, not the Date, goes to
    // BankNames.formatDayName.
    val dayString = SimpleDateFormat("EEE", Locale("es", "MX")).format(date)
    val day = BankNames.formatDayName(dayString)

    // A selected card gets a 2dp border in the muted color, and any other card a 1dp border in the
    // surface color. This border and the text weight are the only visible signs of selection.
    BgShapeRx12(
        modifier = Modifier.size(56.dp, 72.dp),
        color = AppColors.tertiaryColor(colors = MaterialTheme.colors),
        elevation = 0.dp,
        border = if(selected) BorderStroke(2.dp, AppColors.mutedColor) else BorderStroke(1.dp, AppColors.surfaceColor(MaterialTheme.colors))
    ) {
        val style = if(selected) AppTheme2.bold14Center else AppTheme2.medium14Center
        Column(modifier = Modifier.fillMaxSize()) {
            // Each of the two text rows has its own click handler, and both report the same index,
            // so a tap on either row selects this day.
            styledText(
                Modifier.fillMaxWidth().clickable { onClick(index) }.fillMaxWidth().padding(8.dp),
                style.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                1,
                1,
                day
            )
            // day of month taken from the date string
            styledText(
                Modifier.fillMaxWidth().clickable { onClick(index) }.fillMaxWidth().padding(8.dp),
                style.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                1,
                1,
                SimpleDateFormat("dd", Locale("es", "MX")).format(date)
            )
        }
    }
}

/**
 * Button for one of the two shifts. The index picks its title and is sent back through onClick
 * when tapped. Only 0 and 1 are valid, because titles has two entries and any other index makes
 * titles[index] throw.
 */
@Composable
fun ShiftTabs(modifier: Modifier, index: Int, selected: Boolean, onClick: (Int) -> Unit) {
    val titles = arrayOf(
        stringResource(id = R.string.step_three_screen__shift1),
        stringResource(id = R.string.step_three_screen__shift2)
    )

    // Same border rule as DayItem: 2dp muted when selected, 1dp surface color otherwise.
    BgShapeRx8(
        modifier = modifier,
        color = AppColors.tertiaryColor(colors = MaterialTheme.colors),
        elevation = 0.dp,
        border = if(selected) BorderStroke(2.dp, AppColors.mutedColor) else BorderStroke(1.dp, AppColors.surfaceColor(MaterialTheme.colors))
    ) {
        val style = if (selected) AppTheme2.bold16Center else AppTheme2.medium16Center
        styledText(
            Modifier.fillMaxWidth().clickable { onClick(index) }.fillMaxWidth().padding(8.dp),
            style.copy(color = AppColors.errorColor(MaterialTheme.colors)),
            1,
            1,
            titles[index]
        )
    }
}

/**
 * Handles the view model's pre-registration state during composition and then always draws
 * ScheduleScreen with the dialog flag. Idle and Loading change only the flag. Every other state
 * resets the view model's states, and the callbacks run from inside composition.
 */
@Composable
fun ScheduleContent(onNextClick: () -> Unit, onCloseClick: (PreRegisterServiceState) -> Unit, viewModel: OnBoardingViewModel) {
    // Remembered across recompositions. Only Idle (false) and Loading (true) write it, so in every
    // other state the dialog keeps its last visibility.
    val showDialog = remember {
        mutableStateOf(false)
    }
    val state = viewModel.preRegisterState.value
    when(state) {
        PreRegisterServiceState.Idle -> {
            AppLog.logWarning("state","PreRegisterServiceState.Idle")
            showDialog.value = false
        }
        PreRegisterServiceState.SentControlDesk -> {
            AppLog.logWarning("state","PreRegisterServiceState.SentControlDesk")
            // The state itself is passed on, so the caller can tell this exit from a user close,
            // which ScheduleScreen reports as Idle.
            onCloseClick(state)
        }
        PreRegisterServiceState.Loading -> {
            AppLog.logWarning("state","PreRegisterServiceState.Loading")
            showDialog.value = true
        }
        is PreRegisterServiceState.ScheduleCompleted -> {
            AppLog.logWarning("state","PreRegisterServiceState.ScheduleCompleted")
            // The view model's states are reset before leaving for the next step.
            viewModel.resetStates()
            onNextClick()
        }
        is PreRegisterServiceState.ScheduleError -> {
            AppLog.logWarning("state","PreRegisterServiceState.ScheduleError")
            // Both strings are read here, inside composition, because stringResource is a
            // composable call and cannot run later in the dialog callback.
            val errorDesc = stringResource(id = R.string.error__briefly)
            val errorCode = stringResource(id = R.string.error__desk)
            viewModel.resetStates()
            val activity = HomeElements.findActivity(LocalContext.current)
            // The OK callback wraps onCloseClick so that confirming the dialog passes the
            // ScheduleError state to the caller.
            AppUtils.showErrorDialog(activity, errorDesc, errorCode, "error", onCloseClick.let { close ->
                AppUtils.OkCallback { close(state) }
            })
        }
        else -> {
            // Any state not matched above is only logged and reset.
            AppLog.logWarning("state","AcceptTermsServiceState ELSE")
            viewModel.resetStates()
        }
    }
    ScheduleScreen(showDialog = showDialog.value, onCloseClick, viewModel)
}

/**
 * Layout of the schedule step. It holds the chosen day and shift as indices, where -1 means
 * nothing is chosen. The confirm button stays disabled until both indices are 0 or greater.
 */
@Composable
fun ScheduleScreen(showDialog: Boolean, onCloseClick: (PreRegisterServiceState) -> Unit, viewModel: OnBoardingViewModel) {
    BgShapeRx0(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.tertiaryColor(colors = MaterialTheme.colors),
        elevation = 0.dp ) {
            val selectedDay = remember { mutableStateOf(-1) }
            val selectedShift = remember { mutableStateOf(-1) }
            // Choosing a day also clears the shift, so a shift must be picked again for each day.
            // For example, with day 2 and shift 1 chosen, tapping day 4 leaves day 4 and shift -1,
            // and the button turns disabled.
            val onDaySelected = fun (index: Int) {
                selectedDay.value = index
                selectedShift.value = -1
            }
            val onShiftSelected = fun (index: Int) {
                selectedShift.value = index
            }

            Column(modifier = Modifier.fillMaxSize()) {
                Icon(
                    painterResource(id = R.drawable.btn_cerrar), "",
                    modifier = Modifier
                        .padding(16.dp)
                        .align(Alignment.End)
                        .clickable {
                            // The close icon always reports Idle, whatever state the view model is
                            // in.
                            onCloseClick(
                                PreRegisterServiceState.Idle
                            )
                        },
                    tint = AppColors.errorColor(MaterialTheme.colors)
                )
                Icon(
                    painterResource(id = R.drawable.core41__home_logo), "",
                    modifier = Modifier.padding(start = 32.dp, top = 0.dp, end = 0.dp, bottom = 16.dp),
                    tint = AppColors.errorColor(MaterialTheme.colors)
                )
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_calendar_check), "",
                    modifier = Modifier.padding(start = 32.dp),
                    tint = AppColors.errorColor(MaterialTheme.colors)
                )
                styledText(
                    Modifier.padding(start = 32.dp, top = 12.dp, end = 32.dp),
                    AppTheme2.medium16Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                    2,
                    1,
                    stringResource(id = R.string.step_three_screen__description)
                )
                styledText(
                    Modifier.padding(start = 32.dp, top = 12.dp, end = 32.dp),
                    AppTheme2.medium24Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                    2,
                    1,
                    stringResource(id = R.string.step_three_screen__title)
                )
                // Header with the current month's full name in es-MX, a space and the current
                // year. It is read from the device clock, not from the service days.
                styledText(
                    Modifier.padding(start = 32.dp, top = 12.dp, end = 32.dp, bottom = 16.dp),
                    AppTheme2.bold20Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                    1,
                    1,
                    SimpleDateFormat("MMMM", Locale("es", "MX")).format(Date()) + " " + SimpleDateFormat("yyyy").format(Date())
                )
                val response = viewModel.serviceDay
                LazyRow (
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(start = 32.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // With a null dia list the row gets zero items and no day cards appear.
                    items(response.dia?.size ?: 0) {
                        DayItem(
                            response = response,
                            index = it,
                            selected = selectedDay.value == it,
                            onClick = onDaySelected
                        )
                    }
                }
                Row(modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 16.dp, end = 32.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    ShiftTabs(modifier = Modifier.weight(1f).wrapContentHeight(), index = 0, selected = selectedShift.value == 0, onClick = onShiftSelected)
                    ShiftTabs(modifier = Modifier.weight(1f).wrapContentHeight(), index = 1, selected = selectedShift.value == 1, onClick = onShiftSelected)
                }
                // The weighted spacer takes the remaining height, pushing the button, divider and
                // phone link to the bottom of the column.
                Spacer(modifier = Modifier.weight(1f))
                // The button passes the two indices to confirmServiceDate. The outcome comes back
                // through preRegisterState, which ScheduleContent handles as Loading,
                // ScheduleCompleted or ScheduleError.
                Button(
                    onClick = {
                        viewModel.confirmServiceDate(
                            selectedDay.value,
                            selectedShift.value
                        )
                    },
                    modifier = Modifier.align(Alignment.End).padding(32.dp),
                    shape = RoundedCornerShape(32.dp),
                    enabled = selectedDay.value >= 0 && selectedShift.value >= 0,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.mutedColor,
                        disabledBackgroundColor = AppColors.mutedColor.copy(alpha = 0.5f)
                    )
                ) {
                    Icon(ImageVector.vectorResource(R.drawable.core43_icon_btn_next), stringResource(id = R.string.confirm_date_msg).capitalize(), tint = AppColors.tertiaryColor(colors = MaterialTheme.colors))
                    Text(text = stringResource(id = R.string.confirm_date_msg).capitalize(), style = AppTheme2.medium16Center, maxLines = 1, color = AppColors.tertiaryColor(colors = MaterialTheme.colors))
                }
                Divider(modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 0.dp), thickness = 1.dp, startIndent = 0.dp, color = AppColors.surfaceColor(MaterialTheme.colors))
                // Tapping this text calls sendControlDesk. When preRegisterState becomes
                // SentControlDesk, ScheduleContent passes it to onCloseClick.
                styledText(
                    Modifier.padding(32.dp).fillMaxWidth().clickable { viewModel.sendControlDesk() },
                    AppTheme2.semiBold16CenterTinted,
                    1,
                    1,
                    stringResource(id = R.string.step_three_screen__phone_schedule)
                )
            }
            // Visibility comes from the flag ScheduleContent computed. It is placed after the
            // column, so it is emitted last inside the shape.
            ShowDialog(visible = showDialog)
    }
}
