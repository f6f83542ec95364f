/*
 * Draws a static loading placeholder for a listing screen with Compose. The screen has a header
 * with a back button and a title looked up through StringDecoder. Below it are a row of empty
 * blocks styled with the shimmer modifier, a divider, two more bars and a lazy list. A separate
 * function draws an empty elevated banner card. None of these composables take parameters or hold
 * state, and the preview function only renders ListingContent for the IDE.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.ui.typography.SemiBold_16_C


/**
 * --------------------------------------------------------
 *  – Preview of [ListingContent] –
 * -------------------------------------------------------
 */
@Preview
@Composable
fun PreviewListingScreen() {
    ListingContent()
}
/**
 * Background comes before padding in the modifier chain, so the colour fills the whole screen
 * including the 16dp margin. Padding comes before fillMaxSize, so the children fill only the inset
 * area.
 */
@Composable
fun ListingContent() {


    /*CARGANDO VISTA PREVIA */

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(colorBackground)
            .padding(16.dp)
            .fillMaxSize(),
    ) {
        //Header

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // Back button
            backButton(
                { },
                Color.LightGray,
                false
            )

            // Title
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
            ) {
                // The title row fills the width left after the back button and centres its child.
                // The 36dp end padding is part of the centred block, so the text's own centre sits
                // 18dp left of the row's centre.
                titleText(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 36.dp,
                        bottom = 0.dp
                    ),
                    style = SemiBold_16_C.copy(color = Color.LightGray),
                    text = StringDecoder.getString("124350")
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
            // Despite the indentation, this row holds three siblings: the 45dp circle block, the
            // column of two stacked bars, and the right-aligned bar column below.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                // A 100dp corner on a 45dp box is clamped by RoundedCornerShape to half the side,
                // 22.5dp, so the block draws as a circle.
                Column(
                    modifier = Modifier
                        .shimmer(RoundedCornerShape(100.dp))
                        .size(45.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                }
            }
            // The parent row aligns children to Top, so the 6dp top padding lowers this bar stack
            // below the circle's top edge.
            Row(
                modifier = Modifier.padding(top=6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Padding precedes shimmer in the chain, so the 8dp start inset lies outside
                    // whatever shimmer applies to. The bar itself is 100 by 15dp, and a 30dp
                    // corner on a 15dp height clamps to 7.5dp, giving rounded pill ends.
                    Column(
                        modifier = Modifier.padding(start = 8.dp)
                            .shimmer(RoundedCornerShape(30.dp))
                            .width(100.dp)
                            .height(15.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    Column(
                        modifier = Modifier.padding(start = 8.dp)
                            .shimmer(RoundedCornerShape(30.dp))
                            .width(40.dp)
                            .height(15.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                    }
                }
            }


            // fillMaxWidth here claims only the width left over after the circle and the bar
            // stack. The End alignment then pushes the 100 by 25dp bar to the row's right edge.
            Column(
                modifier = Modifier.fillMaxWidth().padding(top=20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {

                Column(
                    modifier = Modifier.padding(start = 8.dp)
                        .shimmer(RoundedCornerShape(30.dp))
                        .width(100.dp)
                        .height(25.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))

        Divider(color = Color.LightGray, thickness = 1.dp)

        Spacer(modifier = Modifier.height(16.dp))


        // These two bars, 200dp then 100dp wide and 8dp apart, sit below the divider and use the
        // same padding-then-shimmer order as the bars above.
        Column(
            modifier = Modifier.padding(start = 8.dp)
                .shimmer(RoundedCornerShape(30.dp))
                .width(200.dp)
                .height(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

        }

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier.padding(start = 8.dp)
                .shimmer(RoundedCornerShape(30.dp))
                .width(100.dp)
                .height(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

        }

        // Placeholder list items
        LazyColumn() {
            items(10) {

            }
        }
    }
}



/**
 * Emits a Spacer and a Surface as siblings into the caller's layout, so the 16dp gap separates
 * them vertically only when called inside a column. The card fills the width, is 180dp tall with
 * 20dp corners, LightBg0 colour and 4dp elevation, and has an empty body.
 */
@Composable
fun ListingHeaderBanner(){
    Spacer(modifier = Modifier.height(16.dp))

    Surface(
        modifier = Modifier.fillMaxWidth().height(180.dp),
        shape = RoundedCornerShape(20.dp),
        color = LightBg0,
        elevation = 4.dp
    )
    {

    }
}
