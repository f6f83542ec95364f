package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import mx.elrara.app.client.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.LightBg2 as lightBg2

// Lays out the card grid: a row of two columns of placeholder cards
// with shimmer blocks.
@Composable
fun CardGrid() {
    // The Row's 8dp side padding plus each card's own 8dp side inset puts 16dp between the screen
    // edge and a card, and 16dp between the two columns. The left column takes half of the width
    // left inside the Row's padding. The right column's fillMaxWidth(1.0f) then fills whatever the
    // Row still has left, which is the other half. On a 360dp screen, 344dp remain, each column is
    // 172dp and each card fill is 156dp wide.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left Column
        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here. Padding comes after clip and before background, so the
            // fill draws its own 20dp rounded shape 8dp in from each side. Putting background
            // before padding would paint to the column edges and close the gaps between cards.
            Column(
                modifier = Modifier
                    .height(366.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .padding(start = 8.dp, end = 8.dp)
                    .background(lightBg2, shape = RoundedCornerShape(20.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 8dp padding on all sides makes the content stack 8 + 142 + 16 + 16 + 4 + 16
                // + 8 = 210dp tall. That fits inside the shortest card (286dp), so every card
                // leaves blank space below its placeholders.
                Column (
                    modifier = Modifier
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The empty Columns only act as sized shapes for shimmer. fillMaxWidth makes
                    // this block span the card fill minus the 8dp padding.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(142.dp)
                            .shimmer(RoundedCornerShape(16.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    Spacer(modifier = Modifier.height(4.dp))

                    // The fixed 80dp width keeps the second placeholder line shorter than the
                    // full-width line above it.
                    Column(
                        modifier = Modifier
                            .width(80.dp)
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }
                }
            }

            // Both columns add up to the same height: left 366 + 16 + 330 = 712dp, right 286 + 16
            // + 410 = 712dp. When a card height changes, keep the two sums equal so the columns
            // end level.
            Spacer(modifier = Modifier.height(16.dp))

            Column(
                modifier = Modifier
                    .height(330.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .padding(start = 8.dp, end = 8.dp)
                    .background(lightBg2, shape = RoundedCornerShape(20.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column (
                    modifier = Modifier
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(142.dp)
                            .shimmer(RoundedCornerShape(16.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    Spacer(modifier = Modifier.height(4.dp))

                    Column(
                        modifier = Modifier
                            .width(80.dp)
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Right Column
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The right column's first card is shorter than the left's (286dp against 366dp), so
            // the cards in the two columns start at staggered heights.
            Column(
                modifier = Modifier
                    .height(286.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .padding(start = 8.dp, end = 8.dp)
                    .background(lightBg2, shape = RoundedCornerShape(20.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column (
                    modifier = Modifier
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(142.dp)
                            .shimmer(RoundedCornerShape(16.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    Spacer(modifier = Modifier.height(4.dp))

                    Column(
                        modifier = Modifier
                            .width(80.dp)
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // This 410dp card makes up for the short 286dp card above it and brings the right
            // column back to 712dp.
            Column(
                modifier = Modifier
                    .height(410.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .padding(start = 8.dp, end = 8.dp)
                    .background(lightBg2, shape = RoundedCornerShape(20.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column (
                    modifier = Modifier
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(142.dp)
                            .shimmer(RoundedCornerShape(16.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    Spacer(modifier = Modifier.height(4.dp))

                    Column(
                        modifier = Modifier
                            .width(80.dp)
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }
                }
            }
        }

    }
}
