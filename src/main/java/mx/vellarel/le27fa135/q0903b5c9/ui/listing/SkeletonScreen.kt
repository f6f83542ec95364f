/*
 * Lays out a fixed, shape-only imitation of a screen: a header with an inert back button and a
 * title pill, stacked bars of text width, a row of five circles, and three avatar sections, two of
 * them on rounded cards. Every block gets its look from the shimmer modifier with a rounded shape.
 * All sizes are fixed dp values, so the layout reads no data or state. The JvmName annotation
 * makes the top-level SkeletonLayout function appear to Java callers as a static method of a class
 * named SkeletonScreen.
 */
@file:JvmName("SkeletonScreen")

package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.AppColors

/** Loading placeholder built from shimmering blocks. */
@Composable
fun SkeletonLayout() {
    // The root fills the whole screen with the app background colour, and TopStart anchors the
    // content stack at the top-left. The inner Column is not scrollable, so on a short screen the
    // lower blocks are laid out past the bottom edge and are not seen.
    Box(
        modifier = Modifier.fillMaxSize().background(AppColors.colorBackground), contentAlignment = Alignment.TopStart
    ) {
        Column {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The header box is padded 16 dp at the start, top and bottom, but 10 dp at the
                // end. A Box stacks its children, so the title pill below is placed by its own
                // Center alignment and does not depend on where the back button sits.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp, 10.dp, 16.dp), contentAlignment = Alignment.TopStart
                ) {
                    // The back button gets an empty callback and click set to false, so no action
                    // is wired to it here.
                    backButton(backButton = {}, tint = Color.LightGray, click = false)
                    // The 50 dp horizontal padding narrows the centred row, keeping the 150 dp
                    // pill away from both edges of the header.
                    Row(
                        modifier = Modifier.align(Alignment.Center).padding(50.dp, 0.dp, 50.dp, 0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 50 dp corner radius on a 25 dp tall block is more than half its
                        // height, so the corners clamp to 12.5 dp and the block becomes a full
                        // capsule. The same clamping turns every 40 dp block below into a circle.
                        Column(
                            modifier = Modifier.height(25.dp).width(150.dp).align(Alignment.CenterVertically).shimmer(RoundedCornerShape(50.dp))
                        ) {}
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Padding comes before shimmer in the chain, so shimmer acts on the 237 by 30 dp area
            // left after the 8 dp start inset, not on the full 245 dp. Every padded block below
            // follows the same rule.
            Column(
                modifier = Modifier.width(245.dp).height(30.dp).padding(8.dp, 0.dp, 0.dp, 0.dp).shimmer(RoundedCornerShape(50.dp))
            ) {}
            Spacer(modifier = Modifier.height(4.dp))
            Column(
                modifier = Modifier.width(300.dp).height(25.dp).padding(8.dp, 0.dp, 0.dp, 0.dp).shimmer(RoundedCornerShape(50.dp))
            ) {}
            Spacer(modifier = Modifier.height(4.dp))
            // SpaceBetween splits the leftover width evenly across the eight gaps between five 40
            // dp circles and four 30 dp bars, which take 320 dp together. On a 360 dp wide screen
            // the row has 344 dp after its 8 dp side padding, which leaves 24 dp, so each gap is 3
            // dp.
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp, 0.dp, 8.dp, 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.size(40.dp).align(Alignment.CenterVertically).shimmer(RoundedCornerShape(50.dp))
                ) {}
                // The 4 dp side padding on each short bar leaves a shimmer area of 22 by 5 dp.
                Column(
                    modifier = Modifier.width(30.dp).height(5.dp).padding(4.dp, 0.dp, 4.dp, 0.dp).shimmer(RoundedCornerShape(50.dp)),
                    verticalArrangement = Arrangement.Center
                ) {}
                Column(
                    modifier = Modifier.size(40.dp).align(Alignment.CenterVertically).shimmer(RoundedCornerShape(50.dp))
                ) {}
                Column(
                    modifier = Modifier.width(30.dp).height(5.dp).padding(4.dp, 0.dp, 4.dp, 0.dp).shimmer(RoundedCornerShape(50.dp)),
                    verticalArrangement = Arrangement.Center
                ) {}
                Column(
                    modifier = Modifier.size(40.dp).align(Alignment.CenterVertically).shimmer(RoundedCornerShape(50.dp))
                ) {}
                Column(
                    modifier = Modifier.width(30.dp).height(5.dp).padding(4.dp, 0.dp, 4.dp, 0.dp).shimmer(RoundedCornerShape(50.dp)),
                    verticalArrangement = Arrangement.Center
                ) {}
                Column(
                    modifier = Modifier.size(40.dp).align(Alignment.CenterVertically).shimmer(RoundedCornerShape(50.dp))
                ) {}
                Column(
                    modifier = Modifier.width(30.dp).height(5.dp).padding(4.dp, 0.dp, 4.dp, 0.dp).shimmer(RoundedCornerShape(50.dp)),
                    verticalArrangement = Arrangement.Center
                ) {}
                Column(
                    modifier = Modifier.size(40.dp).align(Alignment.CenterVertically).shimmer(RoundedCornerShape(50.dp))
                ) {}
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier.width(245.dp).height(30.dp).padding(8.dp, 0.dp, 0.dp, 0.dp).shimmer(RoundedCornerShape(50.dp))
            ) {}
            Spacer(modifier = Modifier.height(4.dp))
            Column(
                modifier = Modifier.width(245.dp).height(20.dp).padding(8.dp, 0.dp, 0.dp, 0.dp).shimmer(RoundedCornerShape(50.dp))
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier.width(100.dp).height(20.dp).padding(8.dp, 0.dp, 0.dp, 0.dp).shimmer(RoundedCornerShape(50.dp))
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            // The order of modifiers matters here. Clip rounds the full-width bounds, padding then
            // insets 8 dp per side, and background paints lightBg0 with its own 20 dp rounded
            // shape inside that inset, so the visible card is narrower than the screen and still
            // has rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .padding(8.dp, 0.dp, 8.dp, 0.dp)
                    .background(AppColors.lightBg0, RoundedCornerShape(20.dp)),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 0.dp)
                ) {
                    // The row centres its children vertically, so the 40 dp circle sits at the
                    // middle of the text column, which is 16 + 18 + 8 + 18 + 8 + 16 + 30 = 114 dp
                    // tall here.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier.size(40.dp).shimmer(RoundedCornerShape(50.dp))
                        ) {}
                        Column(
                            modifier = Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp)
                        ) {
                            Spacer(modifier = Modifier.height(16.dp))
                            // Text-line blocks use a 4 dp radius instead of 50 dp, which gives
                            // slightly rounded rectangles rather than capsules.
                            Column(
                                modifier = Modifier.width(207.dp).height(18.dp).shimmer(RoundedCornerShape(4.dp))
                            ) {}
                            Spacer(modifier = Modifier.height(8.dp))
                            Column(
                                modifier = Modifier.width(207.dp).height(18.dp).shimmer(RoundedCornerShape(4.dp))
                            ) {}
                            Spacer(modifier = Modifier.height(8.dp))
                            Column(
                                modifier = Modifier.width(77.dp).height(16.dp).shimmer(RoundedCornerShape(4.dp))
                            ) {}
                            // The 30 dp trailing spacer gives the bottom margin inside the card,
                            // since the card has no vertical padding of its own.
                            Spacer(modifier = Modifier.height(30.dp))
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier.width(100.dp).height(20.dp).padding(8.dp, 0.dp, 0.dp, 0.dp).shimmer(RoundedCornerShape(50.dp))
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            // The second card repeats the modifier chain of the first. Its text column holds two
            // lines and ends with an 8 dp spacer, so it is 16 + 18 + 8 + 18 + 8 = 68 dp tall, and
            // the circle centres against that height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .padding(8.dp, 0.dp, 8.dp, 0.dp)
                    .background(AppColors.lightBg0, RoundedCornerShape(20.dp)),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 0.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            modifier = Modifier.size(40.dp).shimmer(RoundedCornerShape(50.dp))
                        ) {}
                        Column(
                            modifier = Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp)
                        ) {
                            Spacer(modifier = Modifier.height(16.dp))
                            Column(
                                modifier = Modifier.width(207.dp).height(18.dp).shimmer(RoundedCornerShape(4.dp))
                            ) {}
                            Spacer(modifier = Modifier.height(8.dp))
                            Column(
                                modifier = Modifier.width(207.dp).height(18.dp).shimmer(RoundedCornerShape(4.dp))
                            ) {}
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier.width(100.dp).height(20.dp).padding(8.dp, 0.dp, 0.dp, 0.dp).shimmer(RoundedCornerShape(50.dp))
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            // This avatar row is not wrapped in a card, so no lightBg0 background is drawn behind
            // it. Its text column is 16 + 18 + 16 = 50 dp tall, and the 40 dp circle centres 5 dp
            // from its top.
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.size(40.dp).shimmer(RoundedCornerShape(50.dp))
                ) {}
                Column(
                    modifier = Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp)
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Column(
                        modifier = Modifier.width(207.dp).height(18.dp).shimmer(RoundedCornerShape(4.dp))
                    ) {}
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier.width(100.dp).height(20.dp).padding(8.dp, 0.dp, 0.dp, 0.dp).shimmer(RoundedCornerShape(50.dp))
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
            // The closing group is a 245 by 30 dp bar and a 245 by 20 dp line, both inset 8 dp at
            // the start like the bars near the top. It ends with a final 16 dp spacer as the
            // bottom margin.
            Column(
                modifier = Modifier.width(245.dp).height(30.dp).padding(8.dp, 0.dp, 0.dp, 0.dp).shimmer(RoundedCornerShape(50.dp))
            ) {}
            Spacer(modifier = Modifier.height(4.dp))
            Column(
                modifier = Modifier.width(245.dp).height(20.dp).padding(8.dp, 0.dp, 0.dp, 0.dp).shimmer(RoundedCornerShape(50.dp))
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
