/*
 * Shows a confirmation screen for a booked appointment. It parses the incoming date string,
 * rebuilds it as a localized day label with a suffix chosen by the hour, and lays out the title,
 * date, service order, disclaimer, share row and close button in one full-size column. Back,
 * add-to-calendar, share and close actions go to callbacks from the caller, while copying the
 * service order to the clipboard and showing a toast happen here. An analytics event is logged
 * once when the screen first enters composition, and because dateTime, hour and serviceOrder are
 * read as State values in the body, a change to any of them recomposes the screen and recomputes
 * the derived texts.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf

import com.TotalPlay.totalplay.R

import app.strings.StringDecoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.talrolor.onboarding.AppConstants
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpHighLight01
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

import org.apache.commons.lang3.StringUtils

/**
 * dateTime must match the pattern used by the parser below, because the screen needs a parsed Date
 * to render. hour only matters as zero versus non-zero for the label, but its raw value is
 * forwarded to onAddToCalendar.
 */
@Composable
fun ReadyScreen(
        onAddToCalendar: (Date, hour: Int) -> Unit,
        onShareClickUnit: () -> Unit,
        onCloseClick: () -> Unit,
        title: String,
        dateTime: State<String>,
        hour: State<Int>,
        serviceOrder: State<String>,
        onBackClick: () -> Unit
) {
    // Replaces the default system back behavior while this screen is composed, so the caller
    // decides where back navigation goes.
    BackHandler(onBack = onBackClick)
    // The parser is rebuilt on every recomposition. SimpleDateFormat without an explicit locale
    // uses the device default locale for any text fields in the pattern.
    val simpleDateFormat = SimpleDateFormat(StringDecoder.decode("118728"))
    // dateTime.value must start with text matching the pattern. Otherwise parse throws
    // ParseException, which propagates out of composition.
    val currentTime: Date = simpleDateFormat.parse(dateTime.value)
    // Formatting uses AppConstants.LOCALE_MX, so day and month names come out in that locale
    // whatever the device setting, unlike the parser above.
    val formatter: DateFormat = SimpleDateFormat(StringDecoder.decode("118730"), AppConstants.LOCALE_MX)
    // StringUtils.capitalize upper-cases only the first character and leaves the rest unchanged.
    // It returns null for null and leaves an empty string empty.
    val dayName = StringUtils.capitalize(formatter.format(currentTime))
    // The suffix is picked by a plain zero test: hour 0 selects the first decoded text, and any
    // other value, such as 1, 13 or a negative number, selects the second.
    val formatted = StringBuilder()
            .append(dayName)
            .append(
                    if (hour.value == 0) {
                        StringDecoder.decode("118731")
                    } else {
                        StringDecoder.decode("118732")
                    }
            )
            .toString()
    // Text the copy icon puts on the clipboard: a decoded prefix, the localized copy label, a
    // space, then the service order. It is rebuilt each recomposition, so it follows the current
    // serviceOrder.
    val cad = StringBuilder()
            .append(StringDecoder.decode("118733"))
            .append(stringResource(com.TotalPlay.totalplay.R.string.new_Login_copy_label))
            .append(" ")
            .append(serviceOrder.value)
            .toString()
    // Both are read from composition locals here because the click lambdas below run outside
    // composition and cannot read them there.
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    // Keyed on Unit, the effect runs once when the screen enters composition and is not restarted
    // on recomposition. The event therefore carries the service order as it was at that moment,
    // and later changes are not logged.
    LaunchedEffect(key1 = Unit) {
        // Three key/value pairs; only the third depends on screen data.
        val bundle =
                bundleOf(
                        StringDecoder.decode("118580") to StringDecoder.decode("118581"),
                        StringDecoder.decode("118582") to StringDecoder.decode("118583"),
                        StringDecoder.decode("118584") to serviceOrder.value
                )
        AnalyticsTracker.getInstance(context).logEvent(StringDecoder.decode("118585"), bundle)
    }
    surfaceSquare(
            Modifier.fillMaxSize(),
            MaterialTheme.colors.bg2,
            elevation = 0.dp
    ) {
        // The outer column fills the screen so the weighted Spacer near the end can push the close
        // button to the bottom.
        Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Image(
                    painter = painterResource(id = R.drawable.ic_onboarding_ready_check),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 32.dp, top = 50.dp, bottom = 18.dp).size(40.dp)
            )

            // Up to four lines are allowed for the title, since it is the only text here given
            // more than one line besides the disclaimer.
            TitleText(
                    modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp).fillMaxWidth(),
                    text = title,
                    numLines = 4,
                    minLines = 1,
                    textStyle = Bold_24_L.copy(color = MaterialTheme.colors.tpPrimary)
            )
            // SpaceBetween places the date text block at the start and the calendar icon at the
            // far end of the row.
            Row(
                    modifier = Modifier.padding(start = 32.dp, top = 22.dp, end = 32.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
            ) {
                Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    TitleText(
                            textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpSecondary),
                            numLines = 1,
                            minLines = 1,
                            text = stringResource(id = R.string.ready_screen__date_time)
                    )
                    TitleText(
                            textStyle = Bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                            numLines = 1,
                            minLines = 1,
                            text = formatted
                    )
                }

                    Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                    ) {
                        // clickable is applied after padding and size, so only the 24 by 24 dp
                        // icon area responds to taps, not the 10 dp above it.
                        Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_autorenew),
                                contentDescription = "",
                                modifier = Modifier.padding(top = 10.dp).height(24.dp).width(24.dp).clickable {
                                    // currentTime is the Date parsed during the latest
                                    // composition, while hour.value is read at tap time.
                                    onAddToCalendar(currentTime, hour.value)
                                },
                                tint =  MaterialTheme.colors.tpHighLight01
                        )
                    }

            }


            Row(
                    modifier = Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
            ) {
                Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    TitleText(
                            textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpSecondary),
                            numLines = 1,
                            minLines = 1,
                            text = stringResource(id = R.string.ready_screen__invoice)
                    )
                    TitleText(
                            textStyle = Bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                            numLines = 1,
                            minLines = 1,
                            text = serviceOrder.value
                    )
                }
                    // Mirrors the calendar icon column above, but this icon has no explicit size,
                    // so it takes the Icon default.
                    Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                    ) {
                        Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_copy),
                                contentDescription = null,
                                modifier = Modifier.padding(top = 10.dp).clickable {
                                    // Writes the cad text built during composition, then confirms
                                    // with a long toast whose message comes from the decoder.
                                    clipboardManager.setText(AnnotatedString(cad))
                                    Toast.makeText(
                                            context,
                                            StringDecoder.decode("118646"), Toast.LENGTH_LONG
                                    ).show()
                                },
                                tint =  HighLight01
                        )
                    }
            }

            TitleText(
                    modifier =
                    Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 32.dp)
                            .fillMaxWidth(),
                    textStyle = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                    text = stringResource(id = R.string.ready_screen__disclaimer),
                    numLines = 10,
                    minLines = 1
            )
            // A 1 dp line in the bg3 color separates the disclaimer from the share row.
            Divider(
                    thickness = 1.dp,
                    color = MaterialTheme.colors.bg3
            )
            // clickable comes after padding, so the 14 dp top and 32 dp side insets are not
            // tappable. The rest of the row width, icon and label alike, triggers
            // onShareClickUnit.
            Row(
                    modifier =
                    Modifier.fillMaxWidth()
                            .padding(start = 32.dp, top = 14.dp, end = 32.dp)
                            .clickable { onShareClickUnit.invoke() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(imageVector = Icons.Default.Share, contentDescription = null, tint = HighLight01)
                TitleText(
                        modifier = Modifier.fillMaxWidth().padding(start = 14.dp),
                        textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                        numLines = 1,
                        minLines = 1,
                        text = stringResource(id = R.string.share)
                )
            }
            // weight(1f) inside the Column takes all leftover vertical space, which keeps the
            // close button at the bottom. When the content above already fills the height, the
            // spacer gets no space.
            Spacer(modifier = Modifier.weight(1f))
            // align(End) puts the button at the row end, and because padding follows align, the 32
            // dp inset surrounds the button on every side. A tap hands off directly to
            // onCloseClick.
            Button(
                    modifier = Modifier.align(Alignment.End).padding(32.dp),
                    colors =
                    ButtonDefaults.buttonColors(
                            backgroundColor = HighLight01,
                            disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                    ),
                    enabled = true,
                    shape = RoundedCornerShape(32.dp),
                    onClick = onCloseClick
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
