/*
 * Draws a card on a large rounded surface holding a title, a body, a full-width button and a
 * clickable text, stacked top to bottom in one column. The title, body and later label come from
 * string resources, while the button's content comes from FlashDialogLambdas2. The composable
 * keeps no state: a click on the button calls onTodayClick and a click on the later text calls
 * onLaterClick, so the caller must close the dialog.
 */
package mx.melvotor.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.store.mobile.ui.typography.lightActive
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_12_L
import mx.talrolor.mobile.cardpay.ui.theme.NightNormal
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_L

@Composable
fun FlashDialog(onLaterClick: () -> Unit, onTodayClick: () -> Unit) {
    // The 8.dp elevation gives the surface its shadow, and the 16.dp padding on the column keeps
    // the content away from the rounded edges.
    largeRoundedSurface(elevation = 8.dp) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title can wrap onto a second line but never a third.
            TitleText(
                textStyle = SemiBold_16_L.copy(color = NightNormal),
                maxLines = 2,
                minLines = 1,
                text = stringResource(id = R.string.seguimiento__flash_dialog_title)
            )

            // The body allows three lines, and its vertical padding of 8.dp spaces it from both
            // the title and the button.
            TitleText(
                modifier = Modifier.padding(vertical = 8.dp),
                textStyle = Medium_12_L.copy(color = lightActive),
                maxLines = 3,
                minLines = 1,
                text = stringResource(id = R.string.seguimiento__flash_dialog_body)
            )

            // The button fills the width and has a 32.dp corner radius.
            Button(
                onClick = onTodayClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                enabled = true,
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor = MaterialTheme.colors.bg3,
                ),
                content = FlashDialogLambdas2.todayButtonContent
            )

            // The later action is styled text rather than a Button, and fillMaxWidth makes the
            // whole row clickable.
            TitleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .clickable(onClick = onLaterClick),
                textStyle = SemiBold_14_C.copy(color = HighLight01),
                maxLines = 1,
                minLines = 1,
                text = stringResource(id = R.string.seguimiento__flash_dialog_later_btn)
            )
        }
    }
}
