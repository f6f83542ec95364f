/*
 * Draws a loading skeleton for an overview list. The screen has a header with a back button and a
 * title, then a row of two shimmer pill placeholders, then a lazy list of ten identical shimmer
 * cards. SummaryPanel builds one card, OverviewContent arranges the whole screen around it, and
 * OverviewPreview renders that screen in the IDE. Nothing here holds state or loads data, and
 * every size is a fixed dp value.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.ui.typography.SemiBold_16_C

// Shimmer placeholder card shown for each list item
@Composable
fun SummaryPanel(){

    // This Spacer is a sibling of the card Row, not inside it, so the 16dp it adds depends on how
    // the caller lays out this function's children.
    Spacer(Modifier.height(16.dp))
    // The card is 128dp tall and spans the full width. The LightBg0 background is drawn with the
    // same 16dp rounded shape, so the corners stay transparent.
    Row(Modifier
        .background(LightBg0, shape = RoundedCornerShape(16.dp))
        .fillMaxWidth()
        .height(128.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ){
        // The left column is centred vertically and holds the round avatar placeholder.
        Column(
            Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ){
            // The start padding comes before shimmer, so the shimmer covers only the 45dp square.
            // Its 100dp corners exceed half of 45dp, so the square renders as a circle.
            Column(
                Modifier
                    .padding(start = 16.dp)
                    .shimmer(
                        RoundedCornerShape(100.dp)
                    )
                    .size(45.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            }
        }
        // Row measures its children in order, so fillMaxSize here takes only the width left after
        // the avatar column and fills the full 128dp height.
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ){
            // The fixed heights in this column add up as 40+20+5+15+15 = 95dp. That leaves 33dp of
            // the 128dp card for the last nested column, so Center arrangement has no free space
            // to act on.
            Spacer(Modifier.height(40.dp))
            Column(
                Modifier
                    .padding(start = 8.dp)
                    .shimmer(
                        RoundedCornerShape(30.dp)
                    )
                    .height(20.dp)
                    .width(200.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            }
            // A 5dp gap separates the 200dp title bar from the 100dp subtitle bar.
            Spacer(Modifier.height(5.dp))
            Column(
                Modifier
                    .padding(start = 8.dp)
                    .shimmer(
                        RoundedCornerShape(30.dp)
                    )
                    .height(15.dp)
                    .width(100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
            }
            Spacer(Modifier.height(15.dp))
            // fillMaxSize claims the remaining 33dp. End alignment pushes the 20dp bar against the
            // card's right edge, and the end padding keeps it 8dp inside.
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ){
                Column(
                    Modifier
                        .padding(end = 8.dp)
                        .shimmer(
                            RoundedCornerShape(30.dp)
                        )
                        .height(20.dp)
                        .width(100.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                }
            }
        }
    }
}
@Composable
fun OverviewContent() {
    // The background is applied before the padding, so the colour also covers the 16dp margin.
    Column(
        Modifier
        .background(colorBackground)
        .padding(16.dp)
        .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Header
        Row(Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically){
            // The lambda passed here is empty, so tapping the back button does nothing.
            backButton({}, Color.LightGray, false)
            Row(Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top){
                // Center arrangement includes the 36dp end padding in the title's width, so the
                // visible text sits 18dp left of the centre of the space beside the back button.
                titleText(
                    Modifier.padding(end = 36.dp),
                    SemiBold_16_C.copy(color=Color.LightGray),
                    text = StringVault.decryptSafe("124321")
                )
            }

        }
        Spacer(Modifier.height(16.dp))
        // Shimmer placeholders
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            // The first pill takes 45% of the row. For example, a 328dp row gives a 147.6dp pill,
            // then a 26dp gap.
            Row(
                Modifier
                    .shimmer(
                    RoundedCornerShape(16.dp)
                )
                    .fillMaxWidth(0.45f)
                    .height(35.dp)
            ) {
            }
            Spacer(Modifier.width(26.dp))
            // fillMaxWidth(1.0f) is measured against the width still free after the first pill and
            // the spacer. For the 328dp example, that leaves 154.4dp.
            Row(
                Modifier
                    .shimmer(
                        RoundedCornerShape(16.dp)
                    )
                    .fillMaxWidth(1.0f)
                    .height(35.dp)
            ) {
            }
        }
        LazyColumn {
            // The count of 10 is fixed and the item index is unused, so every entry is the same
            // placeholder card.
            items(10){
                SummaryPanel()
            }
        }
    }
}

/**
 * The preview shows the full system UI so the skeleton can be checked on a device-sized frame.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun OverviewPreview(){
    OverviewContent()
}
