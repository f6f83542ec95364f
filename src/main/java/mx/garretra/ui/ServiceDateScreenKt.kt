/*
 * Compose screen where the user picks one day from a horizontal list built from a CalendarWeek,
 * then one of two shifts, and confirms. Both choices are held as remembered indices in which -1
 * means nothing is chosen. Picking a day resets the shift. The confirm button is enabled only once
 * both indices are non-negative, and it passes them to confirmServiceDate. A header shows the
 * current date and time, and a loading overlay drawn over the whole layout follows
 * showLoadingDialog.
 */
package mx.garretra.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.talrolor.onboarding.AppConstants
import mx.talrolor.client.common.schedule.ui.ScheduleDayItem
import mx.talrolor.client.common.schedule.ui.ShiftTab
import mx.talrolor.client.ont.reboot.model.CalendarWeek

import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Screen to show list of available installation day and time For new installation
 * @param onBackClick a callback to be invoked when the back button is clicked
 * @param confirmServiceDate a callback to be invoked when the confirm button is clicked
 * @param showLoadingDialog state that shows or hides the loading dialog
 */
@Composable
fun ServiceDateScreen(
    showLoadingDialog: State<Boolean>,
    onBackClick: () -> Unit,
    serviceDayState: CalendarWeek,
    confirmServiceDate: (Int, Int) -> Unit,
    sendControlDesk: () -> Unit
) {
    // Index of the chosen day in serviceDayState.dia, or -1 when none is chosen; remember keeps it
    // across recompositions but not across configuration changes.
    val selectedIndex = remember { mutableStateOf(-1) }
    // Chosen shift: 0 or 1 for the two ShiftTab positions, -1 for none.
    val selectedShift = remember { mutableStateOf(-1) }

    // Selecting another day clears the chosen shift
    val onDateItemClick: (Int) -> Unit = remember {
        { position ->
            selectedIndex.value = position
            // Example: with shift 1 chosen, tapping day 2 sets the index to 2 and the shift to -1,
            // so confirm is disabled until a shift is picked again.
            selectedShift.value = -1
        }
    }

    // Remembered without keys, so every recomposition hands the tabs the same lambda; it writes
    // into the remembered state object it captured.
    val onShiftSelect: (Int) -> Unit = remember {
        { position ->
            selectedShift.value = position
        }
    }

    // The Box stacks the page Column and the LoadingDialog, so the dialog, emitted later, is drawn
    // above the page.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColors.getBg2(MaterialTheme.colors)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icn_back),
                contentDescription = StringVault.decryptSafe("119415"),
                modifier = Modifier
                    .padding(16.dp)
                    .clickable {
                        // Navigation is left entirely to the caller; the selection state is not
                        // touched here.
                        onBackClick()
                    },
                tint = AppColors.getTpPrimary(MaterialTheme.colors),
            )
            TitleText(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                style = TextStyles.medium_24_L.copy(
                    color = AppColors.getTpPrimary(
                        MaterialTheme.colors
                    )
                ),
                maxLines = 2,
                minLines = 1,
                text = stringResource(R.string.installation__schedule)
            )
            TitleText(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                style = TextStyles.medium_16_L.copy(
                    color = AppColors.getTpPrimary(
                        MaterialTheme.colors
                    )
                ),
                maxLines = 2,
                minLines = 1,
                text = stringResource(R.string.installation__select_date)
            )
            // Both strings are formatted from Date() on every recomposition, not remembered, so
            // the header shows the time of the last recomposition rather than a live clock.
            val date = SimpleDateFormat(StringVault.decryptSafe("119416"), AppConstants.LOCALE_MX)
                .format(Date())
            // The pattern again comes from StringVault. This constructor takes no locale argument,
            // so it uses the default format locale rather than AppConstants.LOCALE_MX.
            val time = SimpleDateFormat(
                StringVault.decryptSafe("119417")
            ).format(Date())

            TitleText(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                style = TextStyles.bold_20_L.copy(
                    color = AppColors.getTpPrimary(MaterialTheme.colors)
                ),
                maxLines = 1,
                minLines = 1,
                text = "$date $time"
            )
            // Only the visible day items are composed; each reads selectedIndex, so a new
            // selection recomposes the affected items.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // A null dia gives zero items. No day can then be chosen, and the confirm button
                // stays disabled.
                items(serviceDayState.dia?.size ?: 0) {
                    // Gets the whole calendar plus its own index; its onClick is onDateItemClick,
                    // which expects a day index.
                    ScheduleDayItem(
                        calendar = serviceDayState,
                        position = it,
                        isSelected = selectedIndex.value == it,
                        onClick = onDateItemClick
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Rebuilt on each recomposition. Both tabs get the same two labels, and each tab
                // is told which position it represents.
                val shiftArray = arrayOf(
                    stringResource(id = R.string.new_login__shift1),
                    stringResource(id = R.string.new_login__shift2)
                )
                // Position 0 is highlighted only when selectedShift is 0; weight(1f) on both tabs
                // splits the row width equally.
                ShiftTab(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    shiftArray = shiftArray,
                    position = 0,
                    isSelected = selectedShift.value == 0,
                    onClick = onShiftSelect
                )
                // Same as the first tab, for position 1.
                ShiftTab(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    shiftArray = shiftArray,
                    position = 1,
                    isSelected = selectedShift.value == 1,
                    onClick = onShiftSelect
                )
            }
            // Because the Column fills the screen, this weighted spacer takes the leftover height
            // and pushes the button to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // Example: day 3 and shift 1 chosen gives confirmServiceDate(3, 1). The enabled check
            // means the button never sends -1 for either value.
            Button(
                onClick = {
                    confirmServiceDate(selectedIndex.value, selectedShift.value)
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(32.dp),
                enabled = (selectedIndex.value >= 0 && selectedShift.value >= 0),
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.highLight01,
                    disabledBackgroundColor = AppColors.highLight01.copy(alpha = 0.5f)
                ),
                content = { Text(text = stringResource(id = R.string.confirm)) }
            )
        }
        // Reading showLoadingDialog.value here subscribes this scope to the state, so the dialog
        // shows or hides when the caller changes it.
        LoadingDialog(showLoadingDialog.value)
    }
}
