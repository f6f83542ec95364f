/*
 * Renders two cards for an order-tracking screen. One shows the installation address, date and
 * shift and, at TrackingStep.TWO, a collapsible list of notes and a reschedule link; the other
 * shows technician and vehicle details at steps THREE and FOUR plus an optional chat button. Both
 * cards only read the caller's MutableState<Ot>, so reading ot.value during composition makes them
 * recompose whenever the caller assigns a new Ot, and neither card ever writes it. User actions
 * leave through the onReSchedule and onChat callbacks. The two top-level date formats are shared
 * by every composition of the first card.
 */
package mx.talrolor.client.onboarding.survey.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import java.text.SimpleDateFormat
import mx.talrolor.onboarding.AppConstants
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Ot
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.TrackingStep
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface
import org.apache.commons.lang3.StringUtils

// Format in which the installation date is shown
val SCHEDULED_DATE = SimpleDateFormat(
    StringVault.getString("98175"), AppConstants.LOCALE_MX
)

// Format in which the service returns the installation date
val DATE_FROM_SERVICE = SimpleDateFormat(
    StringVault.getString("98176"), AppConstants.LOCALE_MX
)

/**
 * Builds the order card top to bottom: address, date and shift rows, then the step-TWO extras. The
 * only local state is the expand flag. Each data row keeps its icon even when its field is null,
 * so the layout height stays stable while the order loads.
 */
@Composable
fun OrderTrackingCard(
    modifier: Modifier = Modifier,
    ot: MutableState<Ot>,
    step: TrackingStep,
    onReSchedule: () -> Unit
) {
    // Details start expanded. remember keeps the flag across recompositions of this card, but it
    // resets to true if the card leaves composition and returns. The flag only matters at step
    // TWO, where it drives the button label, the arrow and AnimatedVisibility.
    var showDetails by remember { mutableStateOf(true) }

    // The caller's modifier is chained after fillMaxWidth, so padding or offsets the caller passes
    // are applied on top of full width rather than replacing it.
    largeRoundedSurface(
        modifier = Modifier.fillMaxWidth().then(modifier),
        color = AppColors.getBg1(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                TitleText(
                    textStyle = TextStyles.bold_16_L,
                    text = stringResource(id = R.string.seguimiento_direccion_instalacion)
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_location),
                    contentDescription = StringVault.getString("98150"),
                    alignment = Alignment.Center,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))

                // If the response or its address is null, only the location icon is drawn.
                // Newlines are replaced with spaces, so a multi-line address wraps naturally
                // within the four-line limit instead of forcing hard breaks.
                ot.value.responseOT?.direccionCliente?.let {
                    TitleText(
                        textStyle = TextStyles.medium_16_L,
                        numLines = 4,
                        minLines = 1,
                        text = it.replace('\n', ' ')
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_calendar_seguimiento),
                    contentDescription = StringVault.getString("98151"),
                    alignment = Alignment.Center,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))

                // The service string is parsed with DATE_FROM_SERVICE and re-formatted with
                // SCHEDULED_DATE. A string that does not match the service pattern makes parse
                // throw ParseException, and this call does not catch it. StringUtils.capitalize
                // raises only the first character and leaves the rest as formatted, so a result
                // starting with a lowercase letter gets an uppercase first letter.
                ot.value.responseOT?.fechaInstalacion?.let {

                    TitleText(
                        textStyle = TextStyles.medium_16_L,
                        numLines = 4,
                        minLines = 1,
                        text = StringUtils.capitalize(
                            SCHEDULED_DATE
                                .format(DATE_FROM_SERVICE.parse(it))
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_black_clock_segumiento),
                    contentDescription = StringVault.getString("98152"),
                    alignment = Alignment.Center,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))

                // Same style as the other rows, but recoloured to the theme's primary and
                // left-aligned, so the shift stands out while lining up with the address and date.
                val orderShift = TextStyles.medium_16_C.copy(
                    color = AppColors.getTpPrimary(MaterialTheme.colors),
                    textAlign = TextAlign.Left
                )

                TitleText(
                    textStyle = orderShift,
                    numLines = 2,
                    minLines = 1,
                    text = when {
                        // The comparison ignores case, so any casing of the service value matches.
                        // When turnoOrden is null, equals returns false for both branches, so the
                        // else text is shown.
                        StringVault.getString("98153").equals(
                            ot.value.responseOT?.turnoOrden, true) -> {
                                stringResource(id = R.string.seguimiento_turno_matutino)
                        }
                        StringVault.getString("98154").equals(
                            ot.value.responseOT?.turnoOrden, true) -> {
                                stringResource(id = R.string.seguimiento_turno_vespertino)
                        }
                        else -> { StringVault.getString("98155") }
                    }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // Everything below, including the toggle, the notes and the reschedule link, exists
            // only for step TWO. Other steps end right after the shift row and its spacer.
            if (step == TrackingStep.TWO) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The transparent border and background make the outlined button read as a
                    // plain text link while keeping its click ripple and pill shape.
                    // RoundedCornerShape(50) is 50 percent.
                    OutlinedButton(
                        border = BorderStroke(1.dp, Color.Transparent),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent
                        ),
                        shape = RoundedCornerShape(50),
                        onClick = { showDetails = !showDetails }
                    ) {
                        // Both branches use the same drawable. The collapsed branch rotates it 180
                        // degrees, so one asset gives an up arrow for "see less" and a down arrow
                        // for "see more".
                        if (showDetails) {
                            TitleText(
                                textStyle = TextStyles.medium_14_L.copy(
                                    color = AppColors.getTpPrimary(
                                        MaterialTheme.colors
                                    )
                                ),
                                text = stringResource(id = R.string.seguimiento_ver_menos)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Image(
                                painter = painterResource(id = R.drawable.ic_expand_less_seguimiento),
                                contentDescription = StringVault.getString("98125"),
                                alignment = Alignment.Center,
                                modifier = Modifier.size(24.dp)
                            )
                        } else {
                            TitleText(
                                textStyle = TextStyles.medium_14_L.copy(
                                    color = AppColors.getTpPrimary(
                                        MaterialTheme.colors
                                    )
                                ),
                                text = stringResource(id = R.string.seguimiento_ver_mas)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Image(
                                painter = painterResource(id = R.drawable.ic_expand_less_seguimiento),
                                contentDescription = StringVault.getString("98126"),
                                alignment = Alignment.Center,
                                modifier = Modifier
                                    .size(24.dp)
                                    .rotate(180f)
                            )
                        }
                    }
                }
                // Animates the notes block in and out as showDetails flips. Because the flag
                // starts true, the block is visible on first composition with no enter animation.
                AnimatedVisibility(showDetails) {
                    Column(modifier = Modifier.fillMaxWidth(), content = {
                        Spacer(modifier = Modifier.height(8.dp))
                        Divider(color = AppColors.lightBg3, thickness = 1.dp)
                        Spacer(modifier = Modifier.height(8.dp))

                        Row(modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // Each of the four string resources becomes its own full-width row
                            // prefixed with "* " to act as a bullet. Adding a note means adding a
                            // resource id to this list.
                            Column {
                                listOf(
                                    R.string.seguimiento_visita_tecnico_terminal,
                                    R.string.seguimiento_existe_instalacion,
                                    R.string.seguimiento_re_programar_instalacion,
                                    R.string.seguimiento_pago_adelantado
                                ).forEach { resource ->
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        TitleText(
                                            textStyle = TextStyles.medium_14_L,
                                            numLines = 2,
                                            text = "* ${stringResource(id = resource)}"
                                        )
                                    }
                                }
                            }
                        }
                    })
                }
                // The divider plus 24dp spacing on each side separates the reschedule action from
                // the notes. The row below uses the whole width as its tap target, so a tap
                // anywhere on the line calls onReSchedule.
                if (step == TrackingStep.TWO) {
                    Spacer(modifier = Modifier.height(24.dp))
                    Divider(
                        color = AppColors.lightBg3,
                        thickness = 1.dp
                    )
                    Spacer(modifier = Modifier.height(24.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                enabled = true,
                                onClick = onReSchedule
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TitleText(
                            textStyle = TextStyles.medium_14_C.copy(color = AppColors.highLight01),
                            text = stringResource(id = R.string.seguimiento_reagendar)
                        )
                    }
                }
                // Bottom padding that applies only inside the step-TWO block. For other steps, the
                // last spacing is the 16dp after the shift row.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Draws technician identity and vehicle details for steps THREE and FOUR, plus a chat button
 * controlled by showChat alone. For example, showChat true with step TWO gives a card with only
 * the chat button and its spacing. Data comes read-only from ot.value, and the tap is forwarded
 * through onChat.
 */
@Composable
fun TechnicianInfoCard(
    modifier: Modifier = Modifier,
    ot: MutableState<Ot>,
    step: TrackingStep,
    showChat: Boolean,
    onChat: () -> Unit
) {
    largeRoundedSurface(
        modifier = Modifier.fillMaxWidth().then(modifier),
        color = AppColors.getBg1(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The technician block is gated on step. All other steps skip straight to the spacer
            // and the optional chat button.
            if (step == TrackingStep.THREE || step == TrackingStep.FOUR) {
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_technical),
                        contentDescription = StringVault.getString("98160"),
                        alignment = Alignment.Center,
                        modifier = Modifier.size(48.dp)
                    )
                    Spacer(modifier = Modifier.width(16.dp))

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Technician name comes from responseOT, while vehicle data comes from
                        // ubicacionTecnico. The two are separate fields of Ot and can be null
                        // independently.
                        TitleText(
                            textStyle = TextStyles.medium_16_C.copy(
                                color = AppColors.getTpPrimary(MaterialTheme.colors),
                                textAlign = TextAlign.Left
                            ),
                            numLines = 2,
                            minLines = 1,
                            text = ot.value.responseOT?.nombreTecnico
                        )
                        Spacer(modifier = Modifier.height(8.dp))

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TitleText(
                                textStyle = TextStyles.medium_16_C.copy(
                                    fontWeight = FontWeight.Bold
                                ),
                                text = stringResource(id = R.string.seguimiento_marca_modelo_vehiculo)
                            )
                            // Null brand or model collapse to empty strings. Brand "A" with model
                            // "B" gives " A B", while both null give two spaces. The leading space
                            // separates the value from the bold label before it.
                            TitleText(
                                textStyle = TextStyles.medium_16_C,
                                text = " ${ot.value.ubicacionTecnico?.marcaVehiculo ?: ""} " +
                                        "${ot.value.ubicacionTecnico?.modeloVehiculo ?: ""}"
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TitleText(
                                textStyle = TextStyles.medium_16_C.copy(
                                    fontWeight = FontWeight.Bold
                                ),
                                text = stringResource(id = R.string.seguimiento_placas_automovil)
                            )
                            // Same null rule as the vehicle row: a missing plate leaves only the
                            // leading space after the label.
                            TitleText(
                                textStyle = TextStyles.medium_16_C,
                                text = " ${ot.value.ubicacionTecnico?.placasVehiculo ?: ""}"
                            )
                        }
                    }
                }
            }
            // Smaller gap when the technician row was drawn, because that row already carries 16dp
            // padding. Step THREE or FOUR gives 8dp, and any other step gives 16dp so the chat
            // button is not flush with the card edge.
            Spacer(modifier = Modifier.height(if (step != TrackingStep.THREE && step != TrackingStep.FOUR) 16.dp else 8.dp))

            if (showChat) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fixed 240 by 40dp pill, centred by SpaceEvenly in a full-width row. It takes
                    // the secondary background and a highlight-coloured 1dp outline, so it stays
                    // visible against the card's own background.
                    OutlinedButton(
                        modifier = Modifier
                            .width(240.dp)
                            .height(40.dp),
                        shape = RoundedCornerShape(50),
                        colors = ButtonDefaults.buttonColors(
                            AppColors.getBg2(MaterialTheme.colors)
                        ),
                        border = BorderStroke(1.dp, AppColors.highLight01),
                        onClick = onChat
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_chat_rb_wsp),
                            contentDescription = StringVault.getString("98161"),
                            alignment = Alignment.Center,
                            modifier = Modifier.size(24.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))

                        TitleText(
                            textStyle = TextStyles.medium_14_C,
                            text = stringResource(id = R.string.seguimiento_chat_con_tecnico)
                        )
                        // This trailing spacer mirrors the one between icon and label, so the
                        // icon-plus-text group sits visually centred inside the button.
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
            // Bottom padding for the card, applied whether or not the technician block or chat
            // button were drawn.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
