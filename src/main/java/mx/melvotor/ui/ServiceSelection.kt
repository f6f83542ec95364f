/*
 * Renders a full-screen picker in which the user chooses one AppointmentCode from a list and
 * confirms it. SelectServiceScreen holds the caller's MutableState and draws one ServiceOption row
 * per service. Each row's click writes the chosen service back into that state, which recomposes
 * the list and the confirm button. Rows are matched to the selection by nombreCasoUso rather than
 * by object identity, and the back icon and confirm button report only through the callbacks.
 */
package mx.melvotor.ui

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.AppointmentCode
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.smallRoundedSurface
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.mobile.cardpay.ui.theme.bg0
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_18_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_20_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.LightSecondary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_18_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

/**
 * Because the selection lives in the caller's MutableState, the caller can seed the initial choice
 * and sees each change as soon as it happens, before onNextClick fires.
 */
@Composable
fun SelectServiceScreen(
    selectedService: MutableState<AppointmentCode>,
    tittle : String,
    subtittle : String,
    services: List<AppointmentCode>,
    onBackClick: () -> Unit,
    onNextClick: (AppointmentCode) -> Unit
) {

    // Keeps the state instance passed on the first composition
    val selectedIndex = remember { selectedService }

    // Remembered once so every row receives the same lambda instance across recompositions; it
    // only replaces the selection and never reorders or filters the services.
    val onItemClick: (AppointmentCode) -> Unit = remember {
        { service ->
            selectedIndex.value = service
        }
    }

    surfaceSquare(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.bg2,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(painter = painterResource(id = com.TotalPlay.totalplay.R.drawable.ic_back_grey),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp)
                    .clickable { onBackClick() }
                    .height(24.dp).width(24.dp)
            )

            TitleText(
                text = tittle,
                style = Bold_20_L.copy(color = MaterialTheme.colors.tpPrimary),
                modifier = Modifier.padding(start = 20.dp, top = 30.dp, end = 20.dp), maxLines = 2, minLines = 1
            )
            TitleText(
                text = subtittle,
                style = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp), maxLines = 2, minLines = 1
            )
            // weight(1f) lets the list take whatever height remains between the subtitle and the
            // button, so a long list scrolls while the button stays pinned at the bottom.
            LazyColumn(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .weight(1f),
                contentPadding = PaddingValues(top = 8.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                // A row counts as selected when its nombreCasoUso equals the selected one's; for
                // services named A, B, A with A selected, both A rows show as checked and bold.
                items(count = services.size) { index ->
                    ServiceOption(
                        selected = services[index].nombreCasoUso == selectedIndex.value.nombreCasoUso,
                        onClick = onItemClick,
                        service = services[index],
                    )
                }
            }
            // Enabled only when the current selection's nombreCasoUso differs from the string
            // StringVault returns for key "98286"; otherwise it draws with the bg3 disabled
            // background and ignores taps.
            Button(
                onClick = { onNextClick(selectedIndex.value) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                enabled = selectedIndex.value.nombreCasoUso != StringVault.getString("98286"),
                shape = RoundedCornerShape(size = 32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor = MaterialTheme.colors.bg3
                )
            ) {
                Text("Guardar")
            }
        }
    }
}

@Composable
fun ServiceOption(
    selected: Boolean,
    onClick: (AppointmentCode) -> Unit,
    service: AppointmentCode
) {
    // Selected rows switch from the medium to the bold 18 style, the only visual difference
    // besides the radio dot.
    val textStyle = if(selected) Bold_18_L else Medium_18_L
    // The whole surface is clickable as well as the radio button, and both call onClick with the
    // same service, so tapping anywhere on the row selects it.
    smallRoundedSurface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(service) },
        color = MaterialTheme.colors.bg0, elevation = 2.dp
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Selected and unselected colors are the same, so the filled dot alone distinguishes
            // the state.
            RadioButton(
                selected = selected,
                onClick = { onClick(service) },
                enabled = true,
                colors = RadioButtonDefaults.colors(
                    selectedColor = LightSecondary,
                    unselectedColor = LightSecondary
                )
            )
            // The service name wraps to at most two lines.
            TitleText(
                text = service.nombreCasoUso,
                style = textStyle.copy(color = MaterialTheme.colors.tpPrimary),
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxWidth()
                    .padding(8.dp),
                maxLines = 2,
                minLines = 1
            )
        }
    }
}
