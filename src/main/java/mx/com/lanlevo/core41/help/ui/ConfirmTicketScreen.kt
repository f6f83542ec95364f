/*
 * Builds a Compose confirmation screen for a service order: a check image, a heading, the current
 * date and time, the order number with a copy icon, a note, and a close button pinned to the
 * bottom. Date patterns, the clipboard prefix and the toast message come from StringVault by key,
 * while the visible labels come from Android string resources. The timestamp comes from a fresh
 * Date on every recomposition, so it shows when the screen last composed. Tapping the icon puts a
 * prefix, a ticket label and the order number on the clipboard, and the close button only calls
 * onNext.
 */
package mx.com.lanlevo.core41.help.ui

import android.widget.Toast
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.talrolor.onboarding.AppConstants
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import java.text.SimpleDateFormat
import java.util.Date
import org.apache.commons.lang3.StringUtils

/**
 * The composable holds no state of its own: serviceOrder is both displayed and copied as-is, and
 * onNext is the caller's only signal that the user is leaving.
 */
@Composable
fun ConfirmTicketScreen(serviceOrder: String,
                        onNext: () -> Unit) {
    // The Date is not wrapped in remember, so each recomposition reads the clock again.
    val today = Date()
    // Each pattern comes from StringVault and uses the AppConstants.LOCALE_MX locale; all three
    // formatters are rebuilt on every recomposition.
    val dateTodayFormat = SimpleDateFormat(StringVault.getString("113235"), AppConstants.LOCALE_MX)
    val hourTodayFormat = SimpleDateFormat(StringVault.getString("113236"), AppConstants.LOCALE_MX)
    val amPmTodayFormat = SimpleDateFormat(StringVault.getString("113237"), AppConstants.LOCALE_MX)

    val todayDay = dateTodayFormat.format(today)
    // StringUtils.capitalize upper-cases only the first character and returns null or empty input
    // unchanged, so an empty hour part passes through without error.
    val todayHour = StringUtils.capitalize(hourTodayFormat.format(today))
    val todayHourAmPm = amPmTodayFormat.format(today)
    // The three parts are joined with no separator, so any spaces must already be part of the
    // patterns.
    val dayHourText = "${todayDay}${todayHour}${todayHourAmPm}"


    // The copy text is built during composition, not on tap, because stringResource can only be
    // called from composable code. It is the StringVault prefix, then the ticket label, a single
    // space and the order number.
    val clipboardText = StringVault.getString("113238") +
            stringResource(R.string.seguimiento__my_ticket) + " " + serviceOrder

    // Both locals are captured here because the click lambda runs outside composition and cannot
    // read CompositionLocals itself.
    val clip = LocalClipboardManager.current
    val context = LocalContext.current

    // The surface fills the screen with the bg2 color and no elevation, and its Column stacks
    // children from the top-start corner.
    surfaceSquare(Modifier.fillMaxSize(), MaterialTheme.colors.bg2, elevation = 0.dp) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Image(painter = painterResource(id = R.drawable.ic_onboarding_ready_check),
                  contentDescription = "",
                  modifier =
                  Modifier
                      .padding(start = 32.dp, top = 50.dp, bottom = 18.dp)
                      .size(40.dp))

            TitleText(Modifier.padding(start = 32.dp, end = 32.dp, bottom = 24.dp).fillMaxWidth(),
                Bold_24_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 4,
                minLines = 1,
                text =  stringResource(R.string.seguimiento__ticket_ready))

            // SpaceBetween has no visible effect here because this row holds a single column.
            Row(modifier = Modifier.padding(start = 32.dp, top = 22.dp, end = 32.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top) {

                Column{
                    TitleText(text = stringResource(R.string.seguimiento__date_time),
                        textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpSecondary),
                        maxLines = 1,
                        minLines = 1)
                    TitleText(text = dayHourText,
                        textStyle = Bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                        maxLines = 1,
                        minLines = 1)
                }
            }

            // SpaceBetween pushes the copy icon to the far right and leaves the order label and
            // number on the left.
            Row(modifier = Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top) {

                Column {
                    TitleText(text = stringResource(R.string.ready_screen__invoice),
                        textStyle = Medium_16_L.copy(color = MaterialTheme.colors.tpSecondary),
                        maxLines = 1,
                        minLines = 1)
                    TitleText(text = serviceOrder,
                        textStyle = Bold_16_L.copy(color = MaterialTheme.colors.tpPrimary),
                        maxLines = 1,
                        minLines = 1)
                }
                Column(){
                    // Copies the ticket text to the clipboard and notifies the user
                    Icon(
                        painter = painterResource(id = R.drawable.system_copy),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .height(24.dp)
                            .width(24.dp)
                            .clickable {
                                // Writes the text precomputed above, so the copy always matches
                                // the serviceOrder passed in the last composition.
                                clip.setText(AnnotatedString(clipboardText))
                                Toast.makeText(context, StringVault.getString("113197"), Toast.LENGTH_LONG).show()
                            },
                        tint = HighLight01
                    )
                }
            }
            // Up to ten lines are allowed, so a long note wraps instead of being cut off after one
            // line.
            TitleText(Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 32.dp).fillMaxWidth(),
                Medium_16_L.copy(color = Color.Black),
                maxLines = 10,
                minLines = 1,
                text =  stringResource(R.string.seguimiento__ticket_note))

            Divider(thickness = 1.dp, color = MaterialTheme.colors.bg3)
            // A weight of 1f takes all the height left over in the full-size Column, pushing the
            // button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // Padding comes after fillMaxWidth, so the 32dp inset is taken inside the full width
            // and the pill-shaped button sits 32dp from each edge.
            Button(modifier =  Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .fillMaxWidth()
                                    .padding(32.dp),
                enabled = true,
                shape = RoundedCornerShape(32.dp),
                onClick = {
                      onNext.invoke()
                },
                colors = ButtonDefaults.buttonColors(backgroundColor = HighLight01,
                    disabledBackgroundColor = HighLight01.copy(alpha = 0.5f))){

                Text(text = stringResource(R.string.close))
            }
        }
    }
}
