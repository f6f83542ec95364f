/*
 * Lets the user pick a service day from a CalendarWeek, then one of two shifts on that day, and
 * reports the choice through confirmServiceDate. Two remembered indexes drive the screen:
 * selectedIndex from the day row and selectedShift from the shift options, both starting at -1 for
 * nothing chosen. A day tap resets the shift, a shift tap is checked against that day's matutino
 * or vespertino count, and confirm enables only once both are set.
 */
package mx.melvotor.ui

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import java.text.SimpleDateFormat
import java.util.Date
import mx.talrolor.onboarding.AppConstants
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_18_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_20_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.white
import mx.talrolor.client.ont.reboot.model.CalendarWeek
import mx.talrolor.mobile.service.terms.ui.ScheduleDayItem
import mx.talrolor.mobile.service.terms.ui.ShiftOption

@Composable
fun ServiceDateScreen(
    tittle: String,
    subtittle: String,
    onBackClick: () -> Unit,
    serviceDayState: CalendarWeek,
    confirmServiceDate: (String, Int) -> Unit
) {
    // Routes the system back gesture to the same callback as the back image below, so both exits
    // behave alike.
    BackHandler(onBack = onBackClick)

    // Index into serviceDayState.dia; -1 means no day is chosen, which keeps the confirm button
    // disabled and makes onShiftClick show a prompt instead of selecting.
    val selectedIndex = remember { mutableStateOf(-1) }
    // Holds 0 or 1 once a shift is accepted, and -1 otherwise; it is reset whenever a day is
    // tapped.
    val selectedShift = remember { mutableStateOf(-1) }
    val isMorningAvailable = remember { mutableStateOf(false) }
    val isAfternoonAvailable = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The formatted date is used again as a format pattern
    val epocDate = AppConstants.LOCALE_MX.let { locale ->
        String.format(SimpleDateFormat(StringVault.getString("98167"), locale).format(Date()), Date())
    }

    // Stores the tapped day and records whether it has any matutino or vespertino capacity.
    // Clearing the shift means a shift picked for the previous day is never confirmed against the
    // new one.
    val onDateItemClick: (Int) -> Unit = { index ->
        selectedIndex.value = index
        isMorningAvailable.value = serviceDayState.dia[index].matutino > 0
        isAfternoonAvailable.value = serviceDayState.dia[index].vespertino > 0
        selectedShift.value = -1
    }

    // Checks a shift tap in order. If no day is chosen, it shows one toast. If the chosen day's
    // count for that shift is 0, it shows the second message. Otherwise it stores the shift. For
    // example, on a day with matutino 0 and vespertino 3, tapping shift 0 leaves selectedShift
    // unchanged, while tapping shift 1 sets it to 1.
    val onShiftClick: (Int) -> Unit = { shift ->
        if (selectedIndex.value < 0) {
            Toast.makeText(context, StringVault.getString("98144"), Toast.LENGTH_LONG).show()
        } else {
            val availabilityMessage = StringVault.getString("98145")
            if (shift == 0 && serviceDayState.dia[selectedIndex.value].matutino == 0) {
                Toast.makeText(context, availabilityMessage, Toast.LENGTH_LONG).show()
            } else if (shift == 1 && serviceDayState.dia[selectedIndex.value].vespertino == 0) {
                Toast.makeText(context, availabilityMessage, Toast.LENGTH_LONG).show()
            } else {
                selectedShift.value = shift
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.bg2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_back_grey),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 20.dp, top = 20.dp)
                .clickable(onClick = onBackClick)
                .height(24.dp)
                .width(24.dp)
        )
        TitleText(
            modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp),
            textStyle = Bold_20_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxLines = 2,
            1,
            title = tittle
        )
        TitleText(
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
            textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxLines = 2,
            1,
            title = subtittle
        )
        TitleText(
            modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 16.dp),
            textStyle = Bold_18_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxLines = 1,
            1,
            title = epocDate.uppercase()[0] + epocDate.substring(1) + " " + SimpleDateFormat(StringVault.getString("98171")).format(Date())
        )

        LazyRow(contentPadding = PaddingValues(start = 32.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.fillMaxWidth()) {
            // One ScheduleDayItem per entry in dia; each receives the whole CalendarWeek plus its
            // index and reports taps back through onDateItemClick.
            items(serviceDayState.dia?.size ?: 0) { index ->
                ScheduleDayItem(
                    item = serviceDayState,
                    index = index,
                    isSelected = selectedIndex.value == index,
                    onDateClick = onDateItemClick
                )
            }
        }

        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 32.dp, top = 16.dp, end = 32.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both labels go to each ShiftOption, which also gets its own position (0 or 1) to
            // pick its label and to pass to onShiftClick.
            val shiftNames = arrayOf(
                stringResource(R.string.new_login__shift1),
                stringResource(R.string.new_login__shift2)
            )
            // isAvailable is fixed to true, so both options stay tappable and availability is
            // enforced only by the toasts in onShiftClick.
            ShiftOption(Modifier.weight(1f).wrapContentHeight(), shiftNames, 0, shiftDay = selectedShift.value == 0, isAvailable = true, onShiftClick = onShiftClick)
            ShiftOption(Modifier.weight(1f).wrapContentHeight(), shiftNames, 1, shiftDay = selectedShift.value == 1, isAvailable = true, onShiftClick = onShiftClick)
        }
        // The button is enabled only when both indexes are at least 0, so the dia lookup in
        // onClick always has a chosen day; the callback receives that day's fecha and the shift
        // index.
        Button(
            modifier = Modifier
                .align(Alignment.End)
                .padding(32.dp),
            enabled = selectedIndex.value >= 0 && selectedShift.value >= 0,
            shape = RoundedCornerShape(32.dp),
            onClick = {
                confirmServiceDate(serviceDayState.dia[selectedIndex.value].fecha!!, selectedShift.value)
            },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = HighLight01,
                disabledBackgroundColor = MaterialTheme.colors.bg3
            )
        ) {
            TitleText(
                textStyle = Bold_16_L.copy(color = MaterialTheme.colors.white),
                textAlign = TextAlign.Center,
                title = stringResource(id = R.string.new_login__confirm_action)
            )
        }
    }
}
