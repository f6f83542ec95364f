/*
 * Draws one clickable row of a place prediction list: a location icon tinted with the primary
 * colour, beside the prediction's description cut to two lines. The row reads its entry by index
 * from the shared snapshot list. When tapped, it hands that entry to onPlaceClick unless a
 * coverage check is running.
 */
package mx.garretra.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.com.lanlevo.core41.delivery.webservices.pojo.GooglePlacePrediction

@Composable
fun LazyItemScope.PlacePredictionItem(
    placePredictionList: SnapshotStateList<GooglePlacePrediction>,
    checkingCoverage: Boolean,
    onPlaceClick: (GooglePlacePrediction) -> Unit,
    index: Int
) {
    // index must lie within the list's bounds, or this lookup throws. The entry is captured here
    // so the click handler passes this same prediction.
    val place = placePredictionList[index]
    Row(
        modifier = Modifier
            .padding(start = 24.dp, end = 24.dp)
            .clickable {
                // Clicks are ignored while coverage is being checked
                if (!checkingCoverage) {
                    onPlaceClick(place)
                }
            },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Because the row aligns children to the top, the 8 dp top padding keeps the icon near the
        // first text line when the description wraps.
        Icon(
            painter = painterResource(id = R.drawable.delivery_ic_address_location_black),
            contentDescription = StringDecoder.decryptSafe("119358"),
            modifier = Modifier.padding(top = 8.dp),
            tint = AppColors.getTpPrimary(MaterialTheme.colors)
        )

        TitleText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            textStyle = TextStyles.medium_15_L.copy(
                color = AppColors.getTpPrimary(MaterialTheme.colors)
            ),
            maxLines = 2,
            minLines = 1,
            text = place.description
        )
    }
}
