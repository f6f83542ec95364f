/*
 * Draws a clickable row that fills the width and is 68dp tall, with a leading calendar icon, a
 * title and a trailing arrow icon. A tap anywhere in the row calls the injected callback. The
 * title text and both icon descriptions are looked up by key through StringVault.
 */
package mx.melvotor.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

class ScheduleButton(
    private val onClickSchedule: () -> Unit
) {

    @Composable
    fun BoxScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp)
                .clickable {
                    onClickSchedule()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_schedule_calendar),
                contentDescription = StringVault.decryptSafe("98390"),
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(22.dp),
            )

            // The title is capped at two lines, so longer text is cut off instead of growing past
            // the fixed 68dp row height.
            TitleText(
                modifier = Modifier.padding(start = 12.dp),
                style = TextStyles.Regular_16_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                maxLines = 2,
                minLines = 1,
                text = StringVault.decryptSafe("98391")
            )
            // weight(1f) gives this spacer the width left over after the other children, which
            // pushes the arrow icon to the row's end.
            Spacer(
                modifier = Modifier
                    .height(2.dp)
                    .width(30.dp)
                    .weight(1f)
                    .fillMaxWidth()
            )
            // The 12dp end padding mirrors the 12dp start padding on the leading icon.
            Icon(
                painter = painterResource(id = R.drawable.valnetor__ic_home_next),
                contentDescription = StringVault.decryptSafe("98392"),
                modifier = Modifier.padding(end = 12.dp)
            )
        }
    }
}
