/*
 * Renders a static confirmation screen for a scheduled visit on a full-screen surface: a back
 * icon, a title, three icon rows that show the caller's reason, date and time strings, and a pair
 * of action buttons. The composable holds no state of its own. Every value it shows comes from
 * parameters or resources, and each tap is passed straight to a lambda from the caller, which
 * decides what happens next. Icon descriptions come from StringVault keys, while visible labels
 * come from Android string resources.
 */
package mx.melvotor.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.BlueZodiac
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_12_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Regular_15_L

/**
 * The reason, date and time strings are shown exactly as passed, with no parsing or formatting, so
 * the caller must format them first. Taps on back, reschedule and confirm each call their matching
 * lambda synchronously on the UI thread, with no extra checks.
 */
@Composable
fun ConfirmVisit(
    reason: String,
    date: String,
    time: String,
    onBackClick: () -> Unit,
    onClickReschedule : () -> Unit,
    onClickConfirm : () -> Unit,
    onClickCancelVisit : () -> Unit
) {
    // Elevation 0 keeps the surface flat with no shadow. The bg2 colour set here is also the fill
    // of the reschedule button further down.
    surfaceSquare(color = MaterialTheme.colors.bg2, modifier = Modifier.fillMaxSize(), elevation = 0.dp) {
        // Padding comes before fillMaxSize, so the 24dp inset sits inside the full screen. On a
        // 360dp-wide screen, for example, the content gets 360 − 48 = 312dp. Arrangement.Top
        // stacks every child from the top and leaves any spare height below the buttons.
        Column(
            modifier = Modifier
                .padding(24.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment =  Alignment.Start
        ) {
            // The second and third arguments are positional (contentDescription, then modifier).
            // The clickable modifier comes last in the chain, so the tap target is exactly the
            // 32×32dp icon.
            Image(painter = painterResource(id = R.drawable.ic_back_grey),
                StringVault.getString("98034"),
                Modifier
                    .height(32.dp)
                    .width(32.dp)
                    .clickable {
                        // Only the callback runs here. This screen neither pops nor closes itself.
                        onBackClick.invoke()
                    }
            )

            // Fixed gaps (50, 32, 24, 24, 32dp) set the vertical rhythm, so with a long title or
            // wrapped values the buttons can be pushed down the screen.
            Spacer(modifier = Modifier.height(50.dp))
            // The title may wrap to three lines. Its colour comes from copying the shared
            // Bold_24_L style with BlueZodiac, which leaves the shared style unchanged.
            TitleText(text = stringResource(R.string.seguimiento_tittle_confirm_visit), style  = Bold_24_L.copy(color = BlueZodiac), maxLines = 3, minLines = 1)

            Spacer(modifier = Modifier.height(32.dp))

            // This is the first of three rows with the same layout (24dp icon, 8dp gap, label over
            // value). A layout change made to one row should be made to the other two to keep them
            // aligned.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The icon is centred vertically against the whole label-and-value column, so if
                // the value wraps it stays at the middle of the taller block, not beside the
                // label.
                Image(
                    painter = painterResource(id = R.drawable.schedule_icon_confirm),
                    contentDescription = StringVault.getString("98035"),
                    alignment = Alignment.Center,
                    modifier = Modifier
                        .size(24.dp)
                )

                Spacer(modifier = Modifier.width(8.dp))

                Column (
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The label is held to a single line, while the value below may take up to
                    // three.
                    TitleText(text = stringResource(R.string.seguimiento_label_reason), style  = Bold_12_L.copy(color = BlueZodiac), maxLines = 1, minLines = 1)

                    Spacer(modifier = Modifier.height(8.dp))

                    // The caller's reason text is shown directly, using the same value style as
                    // date and time.
                    TitleText(text = reason, style  = Medium_16_L.copy(color = BlueZodiac),maxLines = 3, minLines = 1)

                }
            }

            // The same 24dp gap separates the reason, date and time rows.
            Spacer(modifier = Modifier.height(24.dp))


            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The calendar icon for the date row, built the same way as the reason row's icon.
                Image(
                    painter = painterResource(id = R.drawable.schedule_icon_calendar),
                    contentDescription = StringVault.getString("98036"),
                    alignment = Alignment.Center,
                    modifier = Modifier
                        .size(24.dp)
                )

                Spacer(modifier = Modifier.width(8.dp))

                Column (
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    TitleText(text = stringResource(R.string.seguimiento_label_date), style  = Bold_12_L.copy(color = BlueZodiac), maxLines = 1, minLines = 1)

                    Spacer(modifier = Modifier.height(8.dp))

                    TitleText(text = date, style  = Medium_16_L.copy(color = BlueZodiac),maxLines = 3, minLines = 1)

                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The clock icon for the time row, using the same size and alignment as the two
                // rows above.
                Image(
                    painter = painterResource(id = R.drawable.schedule_icon_clock),
                    contentDescription = StringVault.getString("98037"),
                    alignment = Alignment.Center,
                    modifier = Modifier
                        .size(24.dp)
                )

                Spacer(modifier = Modifier.width(8.dp))

                Column (
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    TitleText(text = stringResource(R.string.seguimiento_label_time), style  = Bold_12_L.copy(color = BlueZodiac), maxLines = 1, minLines = 1)

                    Spacer(modifier = Modifier.height(8.dp))

                    TitleText(text = time, style  = Medium_16_L.copy(color = BlueZodiac),maxLines = 3, minLines = 1)

                }
            }

            Spacer(modifier = Modifier.height(32.dp))

            // SpaceEvenly treats the fixed 30dp Spacer as a third child, so spare width is split
            // into four equal gaps. With 312dp of content, for example, the children need 160 + 30
            // + 160 = 350dp, which is already more than the space available, so there are no gaps.
            // At 360dp of content, the 10dp left over gives 2.5dp for each gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // RoundedCornerShape(50) is a percentage of the smaller side: at 48dp high the
                // corners are 24dp and the ends are fully round. The fill reuses bg2, the surface
                // colour, so only the HighLight01 border sets the button apart.
                OutlinedButton(
                    modifier = Modifier
                        .height(48.dp)
                        .width(160.dp),
                    onClick = onClickReschedule,
                    enabled = true,
                    shape = RoundedCornerShape(50), // = 50% percent

                    border = BorderStroke(1.dp, HighLight01),

                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.bg2),

                ) {

                    Text(
                        text = stringResource(id = R.string.seguimiento_btn_reschedule),
                        color = Color.Black,
                        style = Regular_15_L.copy(color = BlueZodiac)
                    )
                }

                // This spacer keeps at least 30dp between the buttons, whatever SpaceEvenly adds.
                Spacer(modifier = Modifier.width(30.dp))

                // Confirm has the same 160×48dp size as reschedule, so the two buttons line up. It
                // uses a solid HighLight01 fill where reschedule uses only a border.
                Button(
                    onClick = onClickConfirm,
                    modifier = Modifier
                        .width(160.dp)
                        .height(48.dp),
                    shape = RoundedCornerShape(32.dp),
                    enabled = true,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = HighLight01,
                        disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                    )
                ) {

                    // The label style uses bg3 so it contrasts with the HighLight01 fill.
                    Text(
                        text = stringResource(id = R.string.seguimiento_btn_confirm),
                        color = Color.Black,
                        style = Regular_15_L.copy(color = MaterialTheme.colors.bg3)
                    )
                }
            }

        }

    }
}
