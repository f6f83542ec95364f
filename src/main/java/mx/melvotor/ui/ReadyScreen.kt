/*
 * Builds a Jetpack Compose confirmation screen showing a title, a formatted appointment date, a
 * service order number, a note, a share row and a finishing button. The caller passes dateTime,
 * hour and serviceOrder as State objects. Reading their values during composition makes the screen
 * recompose and rebuild the formatted date and the clipboard text whenever they change. The screen
 * never navigates by itself: the calendar icon, share row, system back and the button all report
 * through caller-supplied callbacks. The date string is parsed once per composition, and the
 * resulting Date is both shown and passed to the calendar callback.
 */
package mx.melvotor.ui

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpFunctionalInTransparent
import mx.talrolor.mobile.cardpay.ui.theme.tpHighLight01
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.talrolor.onboarding.AppConstants
import org.apache.commons.lang3.StringUtils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * onAddToCalendar receives the Date parsed from dateTime and the current hour value. dateTime must
 * match the pattern used by the first formatter, and serviceOrder is shown as given.
 */
@Composable
fun ReadyScreen(
    onAddToCalendar: (Date, Int) -> Unit,
    onShareClickUnit: () -> Unit,
    title: String,
    note: String,
    dateTime: State<String>,
    hour: State<Int>,
    serviceOrder: State<String>,
    onBack: () -> Unit,
    onNext: () -> Unit
) {
    // While this screen is in composition, the system back gesture calls onBack instead of the
    // default back behaviour, so the caller decides where back leads.
    BackHandler(onBack = onBack)

    // The formatter is built with the device default locale. parse throws ParseException when the
    // text does not match the pattern, so a malformed dateTime stops this composition instead of
    // showing an empty date.
    val currentTime = SimpleDateFormat(StringVault.decryptSafe("97957")).parse(dateTime.value)!!
    // The display formatter is fixed to AppConstants.LOCALE_MX, so any month or day names it
    // produces follow that locale whatever the device language is.
    val dateLocale = SimpleDateFormat(StringVault.decryptSafe("97959"), AppConstants.LOCALE_MX)
    // The formatted date is capitalized by StringUtils, then a suffix is appended that depends
    // only on whether hour is zero. For example, hour 0 selects the first suffix, while hour 1 or
    // any other nonzero value selects the second.
    val formatted =
        StringUtils.capitalize(dateLocale.format(currentTime)) + if (hour.value == 0) StringVault.decryptSafe("97960") else StringVault.decryptSafe("97961")

    // Text placed on the clipboard by the copy icon
    val cad = StringVault.decryptSafe("97962") + stringResource(
        id = R.string.new_Login_copy_service
    ) + " " + serviceOrder.value

    // Composition locals can only be read during composition, so the clipboard and the context are
    // captured here for the click lambdas below to use later.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // Zero elevation keeps the screen flat against the bg2 background.
    surfaceSquare(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.bg2,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty contentDescription gives the check image no spoken label.
            Image(
                painter = painterResource(id = R.drawable.ic_onboarding_ready_check),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 32.dp, top = 50.dp, bottom = 18.dp)
                    .size(40.dp)
            )

            // The title may wrap to four lines before it is cut off.
            TitleText(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                text = title,
                textStyle = Bold_24_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 4,
                minLines = 1,
            )

            // SpaceBetween pushes the calendar icon to the right edge and keeps the date label and
            // value on the left.
            Row(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, top = 22.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    TitleText(
                        text = stringResource(id = R.string.ready_screen__date_time),
                        textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpSecondary),
                        maxLines = 1,
                        minLines = 1,
                    )

                    TitleText(
                        text = formatted,
                        textStyle = Bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                        maxLines = 1,
                        minLines = 1,
                    )

                }

                Column {
                    Icon(
                        painter = painterResource(R.drawable.system_calendar),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .height(24.dp)
                            .width(24.dp)
                            .clickable {
                                // currentTime comes from the last composition, but hour.value is
                                // read when the click happens, so the callback gets the latest
                                // hour even if no recomposition followed.
                                onAddToCalendar.invoke(currentTime, hour.value)
                            },
                        tint = MaterialTheme.colors.tpHighLight01
                    )

                }
            }
            // This row mirrors the date row, with the service order on the left and a copy icon on
            // the right.
            Row(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, top = 24.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    TitleText(
                        text = stringResource(id = R.string.seguimiento_visit_number),
                        textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpSecondary),
                        maxLines = 1,
                        minLines = 1,
                    )

                    // The raw order value is shown here, while the copied text cad adds the
                    // decoded prefix and the localized resource text before it.
                    TitleText(
                        text = serviceOrder.value,
                        textStyle = Bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                        maxLines = 1,
                        minLines = 1,
                    )

                }
                Column {
                    Icon(
                        painter = painterResource(R.drawable.system_copy),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .height(24.dp)
                            .width(24.dp)
                            .clickable {
                                // cad was built at the last composition, so the copied text
                                // matches the order number currently on screen. A long toast then
                                // confirms the copy.
                                clipboardManager.setText(AnnotatedString(cad))
                                Toast.makeText(context, StringVault.decryptSafe("97963"), Toast.LENGTH_LONG).show()
                            },
                        tint = HighLight01,
                    )
                }
            }
            // The note may wrap to ten lines, and the bottom padding separates it from the
            // divider.
            TitleText(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, top = 24.dp, bottom = 32.dp)
                    .fillMaxWidth(),
                text = note,
                textStyle = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 10,
                minLines = 1,
            )
            // The full-width divider has no start indent, separating the details from the share
            // action.
            Divider(
                color = MaterialTheme.colors.bg3,
                thickness = 1.dp,
                startIndent = 0.dp
            )
            // The clickable modifier sits on the whole row, so tapping either the icon or the
            // label calls onShareClickUnit.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 32.dp, top = 14.dp)
                    .clickable {
                        onShareClickUnit.invoke()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Icon(
                    painter = painterResource(R.drawable.system_share),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .height(24.dp)
                        .width(24.dp),
                    tint = HighLight01
                )
                // The label fills the remaining width, which widens the tap area to the right
                // edge.
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 14.dp),
                    text = stringResource(id = R.string.share),
                    textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                    maxLines = 1,
                    minLines = 1,
                )
            }
            // Column's align scope places the button at the end edge. onNext is passed straight
            // through, and the enabled flag is fixed to true.
            Button(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(32.dp),
                onClick = onNext,
                enabled = true,
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                ),
                content = {
                    Text(
                        text = "Listo",
                        modifier = Modifier
                            .padding(start = 32.dp, end = 32.dp, top = 14.dp, bottom = 14.dp),
                        color = MaterialTheme.colors.tpFunctionalInTransparent,
                        style = Medium_14_L
                    )
                }
            )
        }
    }
}
