/*
 * Draws a screen where the user picks one day from a CalendarWeek and then one of two shifts, and
 * passes that pair back through confirmServiceDate. ScheduleContent keeps the chosen day index and
 * shift in remembered state, and both start at -1 to mean nothing is chosen. Tapping a day stores
 * its index, records whether its matutino and vespertino counts are above zero, and clears the
 * shift. A shift tap is accepted only after a day is chosen and only if that day's count for the
 * shift is not zero; otherwise a toast is shown. The confirm button stays disabled until both
 * selections are non-negative, back presses go to onBackClick, and a loading dialog is driven by
 * showLoadingDialog.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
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
import androidx.core.os.bundleOf

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import java.text.SimpleDateFormat
import java.util.Date

import mx.talrolor.onboarding.AppConstants
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.main.common.schedule.ui.ScheduleDayItem
import mx.talrolor.main.common.schedule.ui.ShiftOption
import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_24_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.util.AnalyticsTracker

/**
 * The State parameters are read during composition, so a change to showLoadingDialog or isAA
 * recomposes the screen. serviceDayState is a plain value, and the position of a day in the row
 * indexes its dia list.
 */
@Composable
fun ScheduleContent(
    showLoadingDialog: State<Boolean>,
    isAA: State<Boolean>,
    onBackClick: () -> Unit,
    serviceDayState: CalendarWeek,
    confirmServiceDate: (String, Int) -> Unit,
    sendControlDesk: () -> Unit,
) {

    // Catches system back while this composable is in composition, so the caller decides where to
    // navigate instead of the default back dispatch.
    BackHandler {
        onBackClick()
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.bg2),
        contentAlignment = Alignment.TopStart
    ) {
        // Index into serviceDayState.dia of the tapped day. A value of -1 means no day is chosen:
        // shift taps are then rejected and the confirm button stays disabled.
        val selectedIndex = remember { mutableStateOf(-1) }
        // The value is 0 for the first shift option, 1 for the second and -1 for none. It is reset
        // to -1 whenever the day changes.
        val selectedShift = remember { mutableStateOf(-1) }
        // Set on each day tap from whether that day's matutino count is above zero. The afternoon
        // flag below follows vespertino in the same way.
        val isMorningAvailable = remember { mutableStateOf(false) }
        val isAfternoonAvailable = remember { mutableStateOf(false) }
        // Context used for the toasts and for the analytics tracker.
        val context = LocalContext.current

        // Formats the current date with a pattern from StringVault and the AppConstants.LOCALE_MX
        // locale. The date is formatted again on every recomposition.
        val todayDate = SimpleDateFormat(StringVault.decryptSafe("118354"), AppConstants.LOCALE_MX).format(
            Date()
        )
        // Passes the formatted date through String.format with the current Date as an extra
        // argument. The heading below uppercases the first character of this result.
        val todayDate2 = java.lang.String.format(todayDate, Date())

        // Example: tapping index 2, whose day has matutino 3 and vespertino 0, sets selectedIndex
        // to 2, the morning flag to true, the afternoon flag to false and selectedShift to -1, so
        // a shift picked for an earlier day never carries over.
        val onDateItemClick: (Int) -> Unit = { index ->
            selectedIndex.value = index
            isMorningAvailable.value = serviceDayState.dia[index].matutino > 0
            isAfternoonAvailable.value = serviceDayState.dia[index].vespertino > 0

            //Reinicio de turno cuando cambiamos la fecha
            selectedShift.value = -1
        }
        // Receives 0 or 1 from the two ShiftOption calls below and checks it against the stored
        // day before accepting it.
        val onShiftClick: (Int) -> Unit =
            { shift ->

                if (selectedIndex.value < 0) {
                    // No day has been chosen yet, so the shift is not stored and a message is
                    // shown instead.
                    Toast.makeText(
                        context,
                        StringVault.decryptSafe("118313"),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // The same message serves both of the unavailable-shift branches below.
                    val selected = StringVault.decryptSafe("118314")

                    // Shift 0 is checked against matutino and shift 1 against vespertino, and a
                    // count of exactly zero rejects the tap. Example: if the day has matutino 0,
                    // tapping shift 0 shows the toast and selectedShift keeps its earlier value.
                    if (shift == 0 && serviceDayState.dia[selectedIndex.value].matutino == 0) {
                        Toast.makeText(
                            context,
                            selected,
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (shift == 1 && serviceDayState.dia[selectedIndex.value].vespertino == 0) {
                        Toast.makeText(
                            context,
                            selected,
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        // Reached only when a day is chosen and its count for this shift is not
                        // zero. This is the only place a shift becomes selected.
                        selectedShift.value = shift
                    }
                }
            }

        // Keyed on Unit, so the analytics event is logged once when the screen enters composition
        // rather than on every recomposition.
        LaunchedEffect(Unit) {
            AnalyticsTracker.getInstance(context).logEvent(
                StringVault.decryptSafe("118218"),
                bundleOf(
                    StringVault.decryptSafe("118214") to
                            StringVault.decryptSafe("118215"),
                    StringVault.decryptSafe("118216") to
                            StringVault.decryptSafe("118217")
                )
            )
        }

        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Top spacing block: a 24dp spacer with 20dp of padding above and below it.
            Column(
                modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(24.dp))
            }

            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Logo inset by the same 32dp start padding that the rest of the content uses.
                Image(
                    painter = painterResource(id = R.drawable.logo_tp),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 32.dp, bottom = 16.dp)
                )
            }

            //icon
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_calendar_check),
                contentDescription = StringVault.decryptSafe("118356"),
                modifier = Modifier
                    .padding(start = 32.dp)
                    .size(40.dp),
                tint = MaterialTheme.colors.tpPrimary,

            )


            //Title
            TitleText(
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 12.dp,
                    end = 32.dp
                ),
                style = Medium_24_L.copy(color = MaterialTheme.colors.tpPrimary),
                2,
                1,
                textContent = stringResource(id = if (isAA.value) R.string.new_login__schedule_aa else R.string.new_login__schedule)
            )

            //Title
            TitleText(
                modifier = Modifier.padding(
                    start = 32.dp,
                    top = 24.dp,
                    end = 32.dp,
                    bottom = 16.dp
                ),
                style = Bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                1,
                1,
                textContent = "${todayDate2.uppercase()[0]}${todayDate2.substring(1, todayDate2.length)} ${
                    SimpleDateFormat(StringVault.decryptSafe("118359")).format(Date())
                }"
            )
            //Days
            LazyRow(
                Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 32.dp, end = 32.dp),
                reverseLayout = false,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Creates one item for each entry in dia, or none when dia is null. The item
                // position is the same value that onDateItemClick stores in selectedIndex.
                items(serviceDayState.dia?.size ?: 0) {
                    // Passes the whole week, the item position, whether that position equals
                    // selectedIndex, and the day tap handler.
                    ScheduleDayItem(
                        serviceDayState,
                        it,
                        selectedIndex.value == it,
                        onDateItemClick
                    )
                }
            }
            //Shifts
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 16.dp, end = 32.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both options receive the same label array together with their own index, 0 or 1,
                // which they report back to onShiftClick.
                val shifts = arrayOf<String>(
                    stringResource(id = R.string.new_login__shift1),
                    stringResource(id = R.string.new_login__shift2)
                )
                // weight(1f) on both options splits the row width evenly between them.
                ShiftOption(
                    Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    shifts,
                    0,
                    selectedShift.value == 0,
                    onShiftClick,
                    true
                )
                ShiftOption(
                    Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    shifts,
                    1,
                    selectedShift.value == 1,
                    onShiftClick,
                    true
                )
            }

            // This weighted spacer takes up the leftover height and pushes the confirm button to
            // the bottom. The button is enabled only when both selections are non-negative, so its
            // onClick runs only with a day index that came from a tap.
            Spacer(modifier = Modifier.weight(1f))
            //Confirm button
            Button(
                onClick = {
                    confirmServiceDate(
                        serviceDayState.dia[selectedIndex.value].fecha!!,
                        selectedShift.value
                    )
                },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(32.dp),
                enabled = selectedIndex.value >= 0 && selectedShift.value >= 0,
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor = MaterialTheme.colors.bg3
                )
            ) {
                // Label of the confirm button, vertically centred inside the button's row content.
                TitleText(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = Medium_16_L.copy(color = MaterialTheme.colors.bg2),
                    textContent = stringResource(id = R.string.new_login__confirm)
                )
            }
        }


        // Placed last in the Box, after the column. It reads showLoadingDialog.value, so it
        // updates whenever that state changes.
        LoadingDialog(show = showLoadingDialog.value)
    }
}
