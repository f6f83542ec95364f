/*
 * Renders a visits section: a heading, a line of vault text, a schedule button, a divider and then
 * the visit summaries drawn from a loaded response. visitsScreen keeps a Compose state list of
 * OtSummary, hands it with the response to AliveOtsLoader whenever the response value changes, and
 * picks a layout from the list's size. Two or more summaries go into a horizontal lazy row, one
 * gets a single full-width card, and none shows nothing below the divider. Both layouts end in
 * visitItem, which draws one card and passes the tapped summary back through the click callback.
 * Visit dates are reparsed with the two shared formatters declared at the top.
 */
package mx.melvotor.ui

import acfc889b8.i1926ab9f.oee5c4fef.ImageOptions
import acfc889b8.i1926ab9f.oee5c4fef.u472e1145.CoilImage
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.rememberImageComponent
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.talrolor.onboarding.AppConstants
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.OtSummary
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.ResponseWrapper
import mx.braretro.mobile.cardpay.RATIO_16_12
import mx.braretro.mobile.cardpay.screenWidthModifier
import mx.talrolor.mobile.cardpay.ui.theme.bg1
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_12_C as bold_12_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_12_L as bold_12_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_14_L as bold_14_L
import mx.talrolor.mobile.cardpay.ui.theme.GrayLine as grayLine
import mx.talrolor.mobile.cardpay.ui.theme.LightBg3 as lightBg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_C as medium_14_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L as medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_16_L as regular_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_20_L as semiBold_20_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.extraLargeRoundedSurface
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.vellarel.le27fa135.model.Resource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.apache.commons.lang3.StringUtils
import java.text.SimpleDateFormat

/**
 * Shared formatter that turns a parsed visit date back into display text in visitItem; its pattern
 * comes from the string vault and its locale from AppConstants.LOCALE_MX.
 */
val HUMAN_DATE = SimpleDateFormat(StringVault.get("98559"), AppConstants.LOCALE_MX)
/**
 * Parses the raw fecha string of a summary; input that does not match its pattern makes parse
 * throw, and visitItem catches that and shows the raw text instead.
 */
val SERVICE_DATE = SimpleDateFormat(StringVault.get("98560"), AppConstants.LOCALE_MX)

@Composable
fun visitsScreen(
    response: State<Resource<ResponseWrapper>>,
    onClickSchedule: () -> Unit,
    onClickScheduledVisit: (summary: OtSummary) -> Unit
) {
    // The width modifier built from the screen's display metrics reaches only the multi-item row
    // layout; the single-card layout ignores it and fills the width.
    val displayMetrics = LocalContext.current.resources.displayMetrics
    val widthModifiers = screenWidthModifier(displayMetrics)

    // Starts as an empty list, so on first composition no cards are drawn until something writes a
    // list into this state.
    var mutableAliveOt = remember { mutableStateOf<List<OtSummary>>(emptyList()) }
    surfaceSquare(
        color = Color.Transparent,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp)
        ) {
            TitleText(
                text = "Tus visitas",
                style = semiBold_20_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 2,
                minLines = 1
            )

            Column {
                TitleText(
                    text = StringVault.get("98425"),
                    style = regular_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                    maxLines = 3,
                    minLines = 1
                )

                surfaceSquare(
                    modifier = Modifier.padding(top = 12.dp)
                ) {
                    // Content is declared on BoxScope, so the button is drawn inside a Box.
                    Box { ScheduleButton(onClickSchedule).run { Content() } }
                }
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayLine)
            )

            // Keyed on response.value, so the effect is cancelled and restarted each time a new
            // resource value arrives, and does not rerun on recompositions that leave it
            // unchanged. The loader receives the state holder itself, so anything it writes there
            // recomposes this block through the read of mutableAliveOt.value below.
            LaunchedEffect(response.value) {
                AliveOtsLoader(response, mutableAliveOt).load()
            }

            val listValue = mutableAliveOt.value
            // Layout choice by count: with 3 summaries a LazyRow shows three list cards; with 1 a
            // single full-width card is shown; with 0 neither branch runs and the section ends at
            // the divider.
            if (listValue.size > 1) {
                getRows(mutableAliveOt, widthModifiers, onClickScheduledVisit)
            } else if (listValue.size == 1) {
                val aliveOt = listValue[0]
                getCard(aliveOt, onClickScheduledVisit)
            }
        }
    }
}

/**
 * Draws one summary as a full-width card after a 20 dp gap; listComponent is false, so the
 * Modifier passed as widthModifiers is never used by visitItem.
 */
@Composable
fun getCard(
    objAliveOt: OtSummary,
    onClickSchedule: (summary: OtSummary) -> Unit
) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
    )
    Row {
        visitItem(
            listComponent = false,
            aliveOt = objAliveOt,
            widthModifiers = Modifier,
            onClickSchedule = onClickSchedule
        )
    }
}

/**
 * Passes the whole state holder and a position to each row item rather than the summary itself, so
 * AliveOtListItem looks up its own entry. The item count is read from the current list value, so a
 * list of a new size recomposes the row with a new count.
 */
@Composable
fun getRows(
    objAliveList: MutableState<List<OtSummary>>,
    widthModifiers: Modifier,
    onClickSchedule: (summary: OtSummary) -> Unit
) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(20.dp)
    )
    LazyRow(modifier = Modifier.fillMaxSize()) {
        items(objAliveList.value.size) { position ->
            AliveOtListItem(
                objAliveList = objAliveList,
                widthModifiers = widthModifiers,
                onClickSchedule = onClickSchedule
            ).run { Content(position) }
        }
    }
}

/**
 * Builds one clickable visit card with these parts: a heading with the visit number, a divider,
 * the status, the date, and the technician's photo and name. listComponent picks the sizing: the
 * screen-width modifier at a fixed aspect ratio in a row, or full width otherwise.
 */
@Composable
fun visitItem(
    listComponent: Boolean,
    aliveOt: OtSummary,
    widthModifiers: Modifier,
    onClickSchedule: (summary: OtSummary) -> Unit
) {
    // In a row each card gets its width from widthModifiers and its height from RATIO_16_12; a
    // lone card takes the available width with 3 dp on each side.
    val cardModifier = if (listComponent) {
        widthModifiers.aspectRatio(RATIO_16_12)
    } else {
        Modifier
            .fillMaxWidth()
            .padding(start = 3.dp, end = 3.dp)
    }

    // The sizing modifier is applied before clickable, so the whole card surface is the tap
    // target, and a tap passes this card's summary to the callback.
    extraLargeRoundedSurface(
        modifier = Modifier
            .then(cardModifier)
            .clickable {
                onClickSchedule(aliveOt)
            },
        color = MaterialTheme.colors.bg1,
        elevation = 5.dp,
    ) {
        // The card's content sits on a left-to-right gradient across seven fixed colors, painted
        // behind the text inside the rounded surface.
        Column(
            modifier = Modifier.background(brush = Brush.horizontalGradient(colors = listOf(
                Color(0xFFF7FBFF),
                Color(0xFFF4F9FE),
                Color(0xFFF1F7FC),
                Color(0xFFEFF5FB),
                Color(0xFFECF2F9),
                Color(0xFFE9F0F8),
                Color(0xFFE6EEF6),
            ))),
            verticalArrangement = Arrangement.Top
        ) {
            Row {
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    TitleText(
                        text = StringVault.get("98487"),
                        style = bold_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                        modifier = Modifier.padding(start = 19.dp, top = 16.dp),
                        maxLines = 1,
                        minLines = 1
                    )
                    // The vault prefix is followed by the second piece of os after splitting it on
                    // a vault separator. If os holds no separator, the split gives one piece,
                    // getOrElse(1) returns an empty string, and only the prefix is shown.
                    TitleText(
                        text = StringVault.get("98488") + aliveOt.os.split(StringVault.get("98490")).getOrElse(1) { "" },
                        style = medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                        modifier = Modifier.padding(start = 19.dp, top = 5.dp),
                        maxLines = 1,
                        minLines = 1
                    )
                }
                Icon(
                    painter = painterResource(id = R.drawable.valnetor__ic_home_next),
                    contentDescription = StringVault.get("98491"),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 12.dp)
                )
            }
            Spacer(
                modifier = Modifier
                    .padding(start = 19.dp, top = 8.dp, end = 19.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(lightBg3)
            )
            TitleText(
                text = StringVault.get("98492"),
                style = bold_12_L.copy(color = MaterialTheme.colors.tpPrimary),
                modifier = Modifier.padding(start = 19.dp, top = 10.dp),
                maxLines = 1,
                minLines = 1
            )
            // The status is compared with a vault value ignoring case; on a match a different
            // vault string replaces it. Otherwise estado is shown, or a vault fallback when estado
            // is null, because the elvis applies only to the else branch, and a null estado never
            // matches the comparison.
            TitleText(
                text = if (StringVault.get("98493").equals(
                        aliveOt.estado,
                        ignoreCase = true
                    )
                ) StringVault.get("98494") else aliveOt.estado ?: StringVault.get(
                    "98495"
                ),
                style = medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                modifier = Modifier.padding(start = 19.dp, top = 5.dp),
                maxLines = 1,
                minLines = 1
            )
            TitleText(
                text = StringVault.get("98496"),
                style = bold_12_L.copy(color = MaterialTheme.colors.tpPrimary),
                modifier = Modifier.padding(start = 19.dp, top = 8.dp),
                maxLines = 1,
                minLines = 1
            )
            // Any failure while converting the date, such as a null fecha or text that does not
            // fit SERVICE_DATE, is caught and the raw fecha is shown, or an empty string when it
            // is null.
            TitleText(
                text = runCatching {
                    // The parsed date is reformatted for display and capitalize uppercases only
                    // its first character, leaving the rest of the formatted text as it is.
                    StringUtils.capitalize(HUMAN_DATE.format(SERVICE_DATE.parse(aliveOt.fecha)))
                }.getOrDefault(aliveOt.fecha.orEmpty()),
                style = medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                modifier = Modifier.padding(start = 19.dp, top = 5.dp),
                maxLines = 2,
                minLines = 1
            )
            Row(
                modifier = Modifier.padding(
                    start = 19.dp,
                    top = 16.dp,
                    bottom = 10.dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Loads fotoTecnico into a 32 dp circle, cropped to fill it; the error slot draws
                // nothing, so a failed load leaves the circle empty.
                CoilImage(
                    modifier = Modifier
                        .height(32.dp)
                        .width(32.dp)
                        .clip(CircleShape),
                    model = aliveOt.fotoTecnico,
                    imageOptions = ImageOptions(contentScale = ContentScale.Crop),
                    component = rememberImageComponent { },
                    error = { }
                )
                Column {
                    TitleText(
                        text = StringVault.get("98497"),
                        style = bold_12_C.copy(color = MaterialTheme.colors.tpPrimary),
                        modifier = Modifier.padding(start = 19.dp, top = 2.dp),
                        maxLines = 1,
                        minLines = 1
                    )
                    // The name is tested after one vault string inside it is replaced with
                    // another; if that result is empty, or nombreTecnico is null, a vault fallback
                    // is shown. Otherwise the original, unreplaced name is displayed.
                    TitleText(
                        text = if (aliveOt.nombreTecnico?.replace(StringVault.get("98498"),
                                StringVault.get("98499")
                            ).orEmpty().isEmpty()
                        ) StringVault.get("98500") else aliveOt.nombreTecnico,
                        style = medium_14_C.copy(color = MaterialTheme.colors.tpPrimary),
                        modifier = Modifier.padding(start = 19.dp, top = 2.dp),
                        maxLines = 1,
                        minLines = 1
                    )
                }
            }
        }
    }
}
