/*
 * Renders a store detail screen in Jetpack Compose: a back-button header, then either a loader or
 * a scrollable body with the store image, name, delivery badges, weekly hours and three
 * collapsible text sections. StoreDetailContent reads its loading flag from a MutableState that
 * the caller owns, so the caller switches between loader and body by setting that value. Text
 * inputs that are blank or equal a sentinel string are swapped for one fallback value through
 * isPresentText. OpenDaysList builds the seven-day schedule from DayScheduleRow. ExpandableSection
 * keeps its own remembered state and offers an arrow and expansion only once its text overflows
 * two lines, with the conditional modifier helper adding behaviour only while a flag holds.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.WeeklySchedule
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.DeliveryOnDaysRow
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.FastDeliveryBadge
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.OverviewContent
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.surface
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

import coil.compose.rememberAsyncImagePainter

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun previewContent() {
}

/**
 * Builds the whole screen. Every String argument is checked with isPresentText before display, and
 * openDays may be null. isLoadingScreen is read during composition, so a change to its value from
 * outside recomposes this function.
 */
@Composable
fun StoreDetailContent(
        urlStoreImg: String,
        storeName: String,
        openDays: WeeklySchedule?,
        pricingPolicy: String,
        deliveryFee: String,
        storeGuarantee: String,
        ondemanEDD: String,
        multistoreEDD: String,
        onBackClik: () -> Unit,
        isLoadingScreen: MutableState<Boolean>,
) {
    // One modifier shared by both delivery badges so they get the same inner padding.
    val paddingsLabels = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)

    surface(
        Modifier.fillMaxSize(),
        AppColors.colorBackground,
        elevation = 2.dp) {
            Column {
                Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                    contentAlignment = Alignment.TopStart){
                    // The back button sits outside the loading check, so it can be used while the
                    // loader is showing.
                    backButton(backButton = { onBackClik() }, tint = AppColors.nigthNormal, true)
                }
                // Reading .value here subscribes this scope to the state. When the caller sets it
                // to false, the body replaces OverviewContent on the next recomposition.
                if (isLoadingScreen.value) {
                    // Mostrar loader
                    OverviewContent()
                } else {
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A single fallback text reused for the store name and all three section
                        // bodies.
                        val defValue = StringVault.decryptSafe("126440")
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Uses the remote URL through Coil's rememberAsyncImagePainter
                                    // only when it is not blank and does not equal a sentinel
                                    // string. Otherwise it falls back to the bundled ic_bolsa
                                    // drawable, so an empty URL never starts a load.
                                    val painter = if (!urlStoreImg.isNullOrBlank() && urlStoreImg != StringVault.decryptSafe("126438")){
                                        rememberAsyncImagePainter(urlStoreImg)
                                    } else {
                                        painterResource(id = R.drawable.ic_bolsa)
                                    }
                                    // The image is 72dp and clipped with a 50dp corner radius.
                                    // That radius exceeds half the side (36dp), so the corners
                                    // meet and the image renders as a circle.
                                    Image(
                                        painter = painter,
                                        contentDescription = StringVault.decryptSafe("126439"),
                                        modifier = Modifier.size(72.dp).clip(RoundedCornerShape(50.dp)),
                                        alignment = Alignment.Center,
                                        contentScale = ContentScale.FillBounds,
                                    )
                                }

                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The fixed 74dp height combined with SpaceBetween pins the
                                    // 28dp title to the top and the badge row to the bottom.
                                    Column(
                                        modifier = Modifier.height(74.dp),
                                        verticalArrangement = Arrangement.SpaceBetween,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // For example, a name of "   " fails isPresentText, so
                                        // defValue is shown instead.
                                        val value = if (storeName.isPresentText()) storeName else defValue
                                        titleText(
                                            modifier = Modifier.height(28.dp),
                                            style = AppTextStyles.bold_20_C,
                                            text = value)
                                        Row(
                                            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.Top
                                        ) {
                                            // Each badge appears only when its delivery text is
                                            // present. The 4dp spacer is always placed, so a lone
                                            // badge is shifted slightly off centre.
                                            if (ondemanEDD.isPresentText())
                                                FastDeliveryBadge(ondemanEDD, paddingsLabels)
                                            Spacer(modifier = Modifier.width(4.dp))
                                            if (multistoreEDD.isPresentText())
                                                DeliveryOnDaysRow(multistoreEDD, paddingsLabels)
                                        }
                                    }
                                }
                            }
                        }

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Spacer(Modifier.height((32.dp)))

                                // A null schedule is passed straight through; OpenDaysList then
                                // shows its own default for every day.
                                OpenDaysList(openDays)

                                Spacer(Modifier.height((16.dp)))
                                // Each section title comes from StringVault, and its body falls
                                // back to defValue when the input is blank or the sentinel.
                                ExpandableSection(
                                    StringVault.decryptSafe("126441"),
                                    if (pricingPolicy.isPresentText()) pricingPolicy else defValue
                                )
                                Spacer(Modifier.height((16.dp)))
                                ExpandableSection(
                                    StringVault.decryptSafe("126442"),
                                    if (deliveryFee.isPresentText()) deliveryFee else defValue
                                )
                                Spacer(Modifier.height((16.dp)))
                                ExpandableSection(
                                    StringVault.decryptSafe("126443"),
                                    if (storeGuarantee.isPresentText()) storeGuarantee else defValue
                                )
                            }
                        }
                    }
                }
            }
    }
}

/**
 * A titled text block that starts clamped to two lines and becomes tappable to expand once its
 * text overflows. The remembered states are tied to this call's position in the composition, not
 * to title or information, so they persist when new arguments arrive.
 */
@Composable
fun ExpandableSection(title: String, information: String) {
    // Set only inside onTextLayout and never reset to false, so once the arrow appears it stays
    // for the life of this composition.
    var isArrowVisible by remember { mutableStateOf(false) }
    var expandedCarRequired by remember { mutableStateOf(false) }
    var isOverflowText by remember { mutableStateOf(false) }
    val iconIdDown = R.drawable.ic_arrow_down

    // While collapsed, the column is sized to its minimum intrinsic height. Once expanded, that
    // constraint is dropped and the column grows to fit the full text.
    Column(
        modifier = Modifier.fillMaxWidth()
            .conditional(!expandedCarRequired) { it.height(IntrinsicSize.Min).fillMaxWidth() }
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // The row becomes clickable only after overflow has been detected. Each tap flips
        // expandedCarRequired, which changes both maxLines and the arrow's rotation.
        Row(
            modifier = Modifier.fillMaxWidth()
                .conditional(isArrowVisible) { it.clickable { expandedCarRequired = !expandedCarRequired } },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Columna izquierda: etiqueta + texto
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.92f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {

                // Row para etiqueta
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // Etiqueta
                    titleText(
                        style = AppTextStyles.bold_18_L,
                        text = title,
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth()
                        .conditional(!expandedCarRequired) { it.height(IntrinsicSize.Min).fillMaxWidth() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Traced with a five-line body: the first layout is cut at two lines with an
                    // ellipsis, hasVisualOverflow is true, and isArrowVisible becomes true, which
                    // recomposes to show the arrow. A tap raises maxLines to Int.MAX_VALUE, so all
                    // five lines show, no overflow is reported, and the arrow flag is unchanged.
                    Text(
                        text = information,
                        style = AppTextStyles.medium_16_L,
                        maxLines = if (expandedCarRequired) Int.MAX_VALUE else 2,
                        overflow = TextOverflow.Ellipsis,
                        onTextLayout = { textLayoutResult ->
                            if (textLayoutResult.hasVisualOverflow) {
                                isArrowVisible = true //Mostrar icono, texto supera las 2 lineas
                                isOverflowText = !isOverflowText
                            }
                        }
                    )
                }
            }

            // Columna derecha: ícono expandir/contraer
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The arrow column takes the width left over after the 92% text column.
                if (isArrowVisible){ //Mostrar icono si el texto supera las 2 lineas, expandido o no
                    if (!expandedCarRequired) {
                        val iconId = iconIdDown
                        Image(
                            painter = painterResource(id = iconId),
                            contentDescription = StringVault.decryptSafe("126551"),
                            modifier = Modifier.size(24.dp),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.FillBounds
                        )
                    } else {
                        // Uses the same down-arrow drawable as the collapsed case but rotated 180
                        // degrees to point up, with a different content description.
                        val iconId = iconIdDown
                        Image(
                            painter = painterResource(id = iconId),
                            contentDescription = StringVault.decryptSafe("126552"),
                            modifier = Modifier.size(24.dp).rotate(180f),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
        }

        // A 2dp divider closes each section, matching the one under the schedule list.
        Divider(
            color = AppColors.nomalhover,
            thickness = 2.dp
        )
    }
}

/**
 * Shows a title, then one row per weekday read from WeeklySchedule's seven properties. Any day
 * that is null, blank, or whose whole schedule is null falls back to defValue.
 */
@Composable
fun OpenDaysList(days: WeeklySchedule?) {
    val schedules = days.toString()
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {

        // Row para etiqueta
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Etiqueta
            titleText(
                style = AppTextStyles.bold_18_L,
                text = StringVault.decryptSafe("126539")
            )
        }

        //Horarios de días
        val defValue = StringVault.decryptSafe("126540")

        // The !! is reached only when isNullOrBlank returned false. That requires both days and
        // lunes to be non-null, so it cannot throw. The same holds for the six rows below. For
        // example, with days == null, days?.lunes is null, so defValue is used.
        DayScheduleRow(StringVault.decryptSafe("126541"), if (days?.lunes.isNullOrBlank()) defValue else days?.lunes!!)
        DayScheduleRow(StringVault.decryptSafe("126542"), if (days?.martes.isNullOrBlank()) defValue else days?.martes!!)
        DayScheduleRow(StringVault.decryptSafe("126543"), if (days?.miercoles.isNullOrBlank()) defValue else days?.miercoles!!)
        DayScheduleRow(StringVault.decryptSafe("126544"), if (days?.jueves.isNullOrBlank()) defValue else days?.jueves!!)
        DayScheduleRow(StringVault.decryptSafe("126545"), if (days?.viernes.isNullOrBlank()) defValue else days?.viernes!!)
        DayScheduleRow(StringVault.decryptSafe("126546"), if (days?.sabado.isNullOrBlank()) defValue else days?.sabado!!)
        DayScheduleRow(StringVault.decryptSafe("126547"), if (days?.domingo.isNullOrBlank()) defValue else days?.domingo!!)

        Spacer(Modifier.height((8.dp)))

        Divider(
            color = AppColors.nomalhover,
            thickness = 2.dp
        )
    }
}

/**
 * SpaceBetween pushes the day name to the left edge and its hours to the right edge.
 */
@Composable
fun DayScheduleRow(day: String, schedulesDay: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        titleText(style = AppTextStyles.medium_16_L, text = day)
        // Only an empty string triggers this second fallback. A whitespace-only value is shown as
        // is, though OpenDaysList already replaces blank values before they reach this function.
        titleText(
            style = AppTextStyles.medium_16_L,
            text = if (schedulesDay.isNotEmpty()) schedulesDay else StringVault.decryptSafe(
                "126537"
            )
        )
    }
}

// Appends the modifier built by padding only when condition holds
fun Modifier.conditional(condition: Boolean, padding: (Modifier) -> Modifier): Modifier {
    // The lambda receives a fresh Modifier, and its result is appended with then after the
    // existing chain. Order therefore matters: in ExpandableSection the height constraint lands
    // after fillMaxWidth and before the padding.
    return if (condition) then(padding(Modifier)) else this
}

/**
 * False for null, empty or whitespace-only text, and for an exact match with the sentinel string
 * from StringVault. Only text that passes both checks counts as present.
 */
private fun String?.isPresentText(): Boolean = !isNullOrBlank() && this != StringVault.decryptSafe("126553")
