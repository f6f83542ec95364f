package mx.rensatix.market.app.ui.checkout

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.k6978b7ed
import mx.talrolor.store.client.R
import mx.talrolor.store.mobile.ui.typography.dayDArker as DayDArker
import mx.talrolor.store.mobile.ui.typography.LightBg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_12_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.client.widgets.heightTitleText
import mx.talrolor.store.client.widgets.titleText

/**
 * Bordered card with a fixed one-line title and a rotating arrow. Tapping the card or the
 * arrow toggles it open, revealing [description] below the title.
 */
@Composable
fun ExpandableSection(description: String) {
    // Starts collapsed; plain remember does not keep the open state across activity recreation.
    var expandedState by remember { mutableStateOf(false) }
    // Turns the arrow half a turn when open and animates back to 0 when closed, on every toggle.
    val rotationAngle by animateFloatAsState(
        targetValue = if (expandedState) 180f else 0f,
        label = k6978b7ed.g008df606("126379")
    )

    // animateContentSize eases the height change over 300 ms as the description enters or leaves
    // the composition.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            )
            .border(
                width = 1.6.dp,
                color = LightBg2, // Border color
                shape = RoundedCornerShape(22.dp)
            )
            .clickable {
                expandedState = !expandedState
            }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title the width left after the 40 dp arrow, so a long title
                // cannot push the arrow off the row.
                titleText(
                    Modifier
                        .weight(1f),
                    Medium_16_L.copy(color = NigthNormal),
                    1,
                    1,
                    k6978b7ed.g008df606("126380")
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    modifier = Modifier
                        .rotate(rotationAngle)
                        .size(40.dp)
                        .clickable {
                            // This inner clickable consumes the tap, so the card's own clickable
                            // does not also fire; two toggles from one tap would cancel out.
                            expandedState = !expandedState
                        },
                    tint = DayDArker,
                    contentDescription = null
                )
            }
            // The description and its spacer are composed only while open, so a collapsed card is
            // just the title row plus padding.
            if (expandedState) {
                Spacer(modifier = Modifier.height(8.dp))
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
                    // Int.MAX_VALUE lines means the description is never cut short when open.
                    heightTitleText(
                        text = description,
                        maxLines = Int.MAX_VALUE,
                        textStyle = Medium_12_L.copy(color = NigthNormal),
                        height = 22
                    )
                }
            }
        }
    }

}
