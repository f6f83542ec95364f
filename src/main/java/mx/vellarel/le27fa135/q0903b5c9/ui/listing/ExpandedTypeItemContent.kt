/*
 * Draws a fixed skeleton of placeholder blocks for one lazy-list item. Its only input is a shared
 * MutableState<ExpandedType>. The single invoke method reads that state during composition, so a
 * change made elsewhere recomposes the skeleton and swaps its header and middle row. Everything
 * below those two branches is laid out the same for every expanded type: groups of shimmer bars
 * separated by fixed spacers and themed dividers, ending with four elevated card outlines. Nothing
 * flows back out, as there are no callbacks or return values.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.rensatix.market.app.ui.checkout.ExpandedType
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary

/**
 * Shimmer placeholder layout for a list item; the header part depends on the expanded type.
 */
class ExpandedTypeItemContent(
    private val expandedTypeState: MutableState<ExpandedType>,
) {
    /**
     * Declared as an operator extension on LazyItemScope, so code inside an item block of a lazy
     * list can call an instance directly, as content(). The body never uses the receiver scope
     * itself.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Header choice: any value other than COLLAPSED gets two 24dp bars with 8dp gaps, 64dp in
        // all. COLLAPSED gets one 40dp bar plus a 20dp gap, 60dp in all; its 96dp corner radius
        // exceeds half the height, so Compose clamps it and the ends are fully round.
        if (expandedTypeState.value != ExpandedType.COLLAPSED) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .shimmer(RoundedCornerShape(4.dp))
                    .height(24.dp)
            ) {}
            Spacer(modifier = Modifier.height(8.dp))
            Column(
                Modifier
                    .fillMaxWidth()
                    .shimmer(RoundedCornerShape(4.dp))
                    .height(24.dp)
            ) { }
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            Column(
                Modifier
                    .fillMaxWidth()
                    .shimmer(RoundedCornerShape(96.dp))
                    .height(40.dp)
            ) {}
            Spacer(modifier = Modifier.height(20.dp))
        }

        // This row appears for every expanded type. The left stack sets its height at 24 + 8 + 24
        // = 56dp, so the 44dp pill on the right is centred with 6dp above and below. SpaceBetween
        // pushes the 113dp and 124dp columns to the two edges.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                Modifier
                    .width(113.dp)
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ) { }
                Spacer(modifier = Modifier.height(8.dp))
                Column(
                    Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ) { }
            }
            Column(
                Modifier
                    .width(124.dp)
                    .height(44.dp)
                    .shimmer(RoundedCornerShape(22.dp))
            ) {}
        }
        // Shown for every value except FULL, so COLLAPSED gets both the round header and this row.
        // It adds 16dp plus a 48dp row, made of two 20dp bars and an 8dp gap, which is taller than
        // the 24dp pill beside them: 64dp in total.
        if (expandedTypeState.value != ExpandedType.FULL) {
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Column(
                    Modifier
                        .width(210.dp)
                ) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .shimmer(RoundedCornerShape(4.dp))
                    ) { }
                    Spacer(modifier = Modifier.height(8.dp))
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .shimmer(RoundedCornerShape(4.dp))
                    ) { }
                }

                Column(
                    Modifier
                        .width(94.dp).height(24.dp)
                        .shimmer(RoundedCornerShape(22.dp))
                ) {

                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        LazyRow(
            Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            userScrollEnabled = false,
            content = { }
        )

        Spacer(modifier = Modifier.height(24.dp))

        // From here on nothing depends on the expanded type. Each label-and-field pair is a
        // 59x28dp bar, an 11dp gap and a full-width 40dp bar.
        Row(
            modifier = Modifier
                .width(59.dp)
                .height(28.dp)
                .shimmer(RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {}
        Spacer(modifier = Modifier.height(11.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .shimmer(RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {}
        Spacer(modifier = Modifier.height(16.dp))
        // Dividers take their colour from the tpDarkSecondary extension on MaterialTheme.colors,
        // so they follow the current theme instead of a fixed colour.
        Divider(
            color = MaterialTheme.colors.tpDarkSecondary,
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Two more label-and-field pairs, each ending with its own 11dp gap: 28 + 11 + 40 + 11 =
        // 90dp per pass, 180dp for both.
        repeat(2) {
            Row(
                modifier = Modifier
                    .width(59.dp)
                    .height(28.dp)
                    .shimmer(RoundedCornerShape(4.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {}
            Spacer(modifier = Modifier.height(11.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .shimmer(RoundedCornerShape(4.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {}
        Spacer(modifier = Modifier.height(11.dp))
        }
        // Only 5dp here because the loop already left 11dp after its last field, giving the same
        // 16dp above this divider as above the others.
        Spacer(modifier = Modifier.height(5.dp))
        Divider(
            color = MaterialTheme.colors.tpDarkSecondary,
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .width(59.dp)
                .height(28.dp)
                .shimmer(RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {}
        Spacer(modifier = Modifier.height(11.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .shimmer(RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {}
        Spacer(modifier = Modifier.height(11.dp))
        Row(
            modifier = Modifier
                .width(59.dp)
                .height(28.dp)
                .shimmer(RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {}
        // The lone label just above is followed by two taller 80dp blocks rather than 40dp fields.
        // Each pass adds 11 + 80 + 8 = 99dp, 198dp for both.
        repeat(2) {
            Spacer(modifier = Modifier.height(11.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .shimmer(RoundedCornerShape(4.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {}
            Spacer(modifier = Modifier.height(8.dp))

        }
        // These 4dp add to the loop's final 8dp, giving a 12dp gap before the 147dp-wide bar.
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier
                .width(147.dp)
                .height(24.dp)
                .shimmer(RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {}
        Spacer(modifier = Modifier.height(11.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .shimmer(RoundedCornerShape(4.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {}
        Spacer(modifier = Modifier.height(16.dp))
        Divider(
            color = MaterialTheme.colors.tpDarkSecondary,
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Three full-width 56dp bars, each followed by 16dp, so the last gap doubles as the space
        // above the next divider: 3 x 72 = 216dp.
        repeat(3) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .shimmer(RoundedCornerShape(4.dp)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {}
            Spacer(modifier = Modifier.height(16.dp))
        }
        Divider(
            color = MaterialTheme.colors.tpDarkSecondary,
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.height(16.dp))
        repeat(4) {
            // These four 134dp blocks are plain Surfaces with 8dp corners and 2dp elevation and no
            // shimmer modifier, so they show as empty cards. With their 16dp gaps they take 4 x
            // 150 = 600dp.
            Surface(modifier = Modifier
                .fillMaxWidth()
                .height(134.dp), shape = RoundedCornerShape(8.dp), elevation = 2.dp) {

            }
            Spacer(modifier = Modifier.height(16.dp))
        }
        // A trailing 70dp of empty space after the last card closes the item.
        Spacer(modifier = Modifier.height(70.dp))
    }
}
