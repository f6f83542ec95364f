/*
 * Renders an installation scheduling screen where the user picks one day from the service days in
 * serviceDayState and one of two shifts, then confirms the choice. Two remembered integer states
 * hold the chosen day index and shift index, and both start at -1, meaning nothing is chosen. The
 * day row and the shift tabs write into these states, and the confirm button reads them. The
 * button stays disabled until both indices are non-negative, then passes the pair to
 * confirmServiceDate, while a loading dialog driven by showLoadingDialog is drawn in the same Box
 * as the content.
 */
package app.address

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import app.theme.AppTheme2

import app.ui.ShowDialog
import app.ui.styledText

import com.TotalPlay.totalplay.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import mx.com.lanlevo.core4.ralvoza.model.ServiceDay

import onboarding.ui.DayItem
import onboarding.ui.ShiftTabs

@Composable
fun ScheduleScreen(
    showLoadingDialog: State<Boolean>,
    onBackClick: () -> Unit,
    serviceDayState:ServiceDay,
    confirmServiceDate:(Int, Int)->Unit,sendControlDesk:()->Unit

) {
    // Index into serviceDayState.dia of the selected day, where -1 means none. remember keeps the
    // value across recompositions but not after the composable leaves composition.
    var indexDay = remember { mutableStateOf(-1) }
    // Selected shift, either 0 or 1 to match the two ShiftTabs below, or -1 for none. It goes back
    // to -1 whenever the day changes.
    var indexTime = remember { mutableStateOf(-1) }


    val colors = MaterialTheme.colors
    // The Box lets ShowDialog, placed after the Column, draw over the screen content instead of
    // being laid out below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.primaryColor(colors)),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.icn_back),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .clickable { onBackClick() },
                tint = AppColors.errorColor(colors),
            )
            styledText(
                Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
                AppTheme2.medium24Left.copy(color = AppColors.errorColor(colors)),
                2,
                1,
                stringResource(id = R.string.installation__schedule)
            )
            styledText(
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                AppTheme2.medium16Left.copy(color = AppColors.errorColor(colors)),
                2,
                1,
                stringResource(id = R.string.installation__select_date)
            )

            // The heading combines the current month name, formatted in the Spanish (Mexico)
            // locale, with the year from a formatter using the default locale. Both are taken from
            // the current time on each recomposition.
            styledText(
                Modifier.padding(
                    start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp
                ),
                AppTheme2.bold20Left.copy(color = AppColors.errorColor(colors)),
                1,
                1,
                "${
                    SimpleDateFormat(
                        "MMMM",
                        Locale("es", "MX")
                    ).format(Date())
                } ${SimpleDateFormat("yyyy").format(Date())}"
            )
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Creates one DayItem per entry of dia. A null dia yields zero items, so no day
                // can be picked and the confirm button stays disabled.
                items(serviceDayState.dia?.size ?: 0) { index ->
                    // Picking another day clears the chosen shift
                    DayItem(serviceDayState,index, indexDay.value == index) {
                        indexDay.value = it
                        indexTime.value = -1
                    }
                }

            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp, top = 16.dp, end = 16.dp
                    ), horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The second argument is the shift index the tab reports through its callback. Its
                // selected flag compares that index with indexTime, so at most one of the two tabs
                // shows as selected.
                ShiftTabs(
                    Modifier
                        .weight(1f)
                        .wrapContentHeight(), 0,
                    indexTime.value == 0
                ) {
                    indexTime.value = it
                }
                ShiftTabs(
                    Modifier
                        .weight(1f)
                        .wrapContentHeight(), 1,
                    indexTime.value == 1
                ) {
                    indexTime.value = it
                }

            }
            // The weighted spacer takes the leftover height, which pushes the button to the bottom
            // of the Column.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                onClick = {
                    confirmServiceDate(indexDay.value, indexTime.value)
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(32.dp),
                enabled = !(indexDay.value < 0 || indexTime.value < 0),
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.mutedColor,
                    disabledBackgroundColor = AppColors.mutedColor.copy(alpha = 0.5f)
                )
            ) {
                styledText(
                    Modifier,
                    AppTheme2.bold24Left.copy(
                        color = AppColors.errorColor(colors),
                        textAlign = TextAlign.Center
                    ),
                    1,
                    1,
                    stringResource(id = R.string.installation__select_date).uppercase()
                )
            }
        }
        // Called last inside the Box so the dialog is drawn above everything else whenever the
        // loading state is true.
        ShowDialog(showLoadingDialog.value)
    }
  }
