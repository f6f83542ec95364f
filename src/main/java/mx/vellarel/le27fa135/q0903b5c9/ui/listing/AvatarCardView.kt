/*
 * Draws fixed loading placeholders out of empty Columns, where each block's size and rounded
 * outline come from its modifier chain and the imported shimmer modifier decorates it with a given
 * shape. CartScreenSkeleton stacks a top bar, several bars and four horizontally scrolling rows
 * into one full-screen layout, while the AvatarCardView object, AvatarCard, BookCard and CardGrid
 * each draw a card-shaped placeholder. None of these functions takes parameters or reads state, so
 * every recomposition draws the same layout. Most cards share one recipe: clip to a 20dp rounded
 * shape, inset 8dp on each side, then paint a lightBg2 rounded background, so the visible card is
 * 16dp narrower than its declared width.
 */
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import mx.talrolor.shop.mobile.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.talrolor.store.mobile.ui.typography.AppColors
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.store.mobile.ui.typography.LightBg2 as lightBg2
import mx.talrolor.store.mobile.ui.typography.LightBg2

/**
 * The preview draws the whole skeleton inside a device frame with a background, which is the
 * quickest way to check the spacing values below.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun CartScreenPreview() {
    // The skeleton takes no arguments, so the preview shows exactly what the app renders.
    CartScreenSkeleton()
}

/**
 * The outer Box fills the screen and paints colorBackground, and its single Column stacks every
 * section from top to bottom. Neither container scrolls, so the overall height is just the sum of
 * the fixed heights and spacers below. Only the LazyRows scroll, and they scroll sideways.
 */
@Composable
fun CartScreenSkeleton(){
    // This box avigation background bar , cart icon, profile icon
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.colorBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // The order of children in this Column is the visual order on screen, so moving a block
        // here moves it on screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This column content navigation bar , cart icon, profile icon
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // This box icon back arrow, cart icon, profile icon
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 10.dp, bottom = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // This box icon back arrow
                    backButton(
                        backButton = { },
                        tint = Color.LightGray,
                        click = false
                    )
                    // This box cart icon
                    Icon(
                        painter = painterResource(R.drawable.ic_shopping_cart),
                        contentDescription = StringDecoder.decode("124295"),
                        tint = Color.LightGray,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(20.dp)
                    )
                    // This box profile icon
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 50.dp, end = 50.dp)
                    ) {
                        // A 40dp block with RoundedCornerShape(50.dp) draws as a circle, because
                        // corner radii are capped at half the smaller side, which is 20dp here.
                        // The Row's 50dp padding on each side keeps the circle clear of the back
                        // button at the start and the 20dp cart icon at the end.
                        Column(
                            modifier = Modifier
                                .size(40.dp)
                                .align(Alignment.CenterVertically)
                                .shimmer(RoundedCornerShape(50.dp))
                        ) {

                        }
                    }
                }
            }
            // This 16dp gap separates the top bar from the centered bar below it.
            Spacer(modifier = Modifier.height(16.dp))
            // This column content a centered shimmer bar
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 200x16dp bar is centered only because its parent Column fills the width and
                // uses CenterHorizontally. Without fillMaxWidth on the parent, the bar would hug
                // the start edge.
                Column(
                    modifier = Modifier
                        .width(200.dp)
                        .height(16.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ) {

                }
            }
            // This 8dp gap sits between the centered bar and the full-width pill. The pill's 24dp
            // corner radius on a 40dp height is capped at 20dp, so its ends are fully round.
            Spacer(modifier = Modifier.height(8.dp))
            // This column content shimmer efect
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(start = 8.dp, end = 8.dp)
                    .shimmer(RoundedCornerShape(24.dp)),

                ) {

            }
            // The section below has no fillMaxWidth of its own. Its fillMaxWidth pill and LazyRows
            // still take the full incoming width, so the footerDivider background spans the
            // screen.
            Spacer(modifier = Modifier.height(8.dp))

            // Secciones de items
            Column(
                modifier = Modifier.background(AppColors.footerDivider)
            ){
                // The 16dp spacers above and below each child give the divider-colored section
                // even vertical rhythm. A new row needs the same spacer pair to match.
                Spacer(Modifier.height(16.dp))
                // Shimmer efect
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .padding(start = 8.dp, end = 8.dp)
                        .shimmer(RoundedCornerShape(24.dp))
                ){

                }
                // This spacer separates the pill from the first horizontal row of items.
                Spacer(Modifier.height(16.dp))
                // Sección de los items
                LazyRow() {
                    // A LazyRow's content lambda is a LazyListScope builder, not a composable.
                    // FourItemsSectionA is called from that scope, so it supplies the items of
                    // this row, and the row scrolls sideways on its own.
                    FourItemsSectionA()
                }
                // The two LazyRows here sit back to back with only a 16dp gap and no title bar
                // between them.
                Spacer(Modifier.height(16.dp))
                // Sección de items
                LazyRow() {
                    // FourItemsSectionB supplies the second row's items through the same
                    // LazyListScope.
                    FourItemsSectionB()
                }
                // Padding comes after width in this chain, so the shimmer covers 237x28dp, which
                // is 245 minus 8. It is pushed 8dp from the start edge.
                Spacer(Modifier.height(16.dp))
                // Shimmer efect
                Column(
                    modifier = Modifier
                        .width(245.dp)
                        .height(28.dp)
                        .padding(start = 8.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ){

                }
                // This spacer separates the first title bar from the row it labels.
                Spacer(Modifier.height(16.dp))
                // Sección de los items
                LazyRow() {
                    // FourItemsSectionC supplies the items of the row under the first title bar.
                    FourItemsSectionC()
                }
                // This title bar repeats the 245x28dp bar with an 8dp start inset, so the second
                // and third labelled rows line up with the first.
                Spacer(Modifier.height(16.dp))
                // Shimmer efect
                Column(
                    modifier = Modifier
                        .width(245.dp)
                        .height(28.dp)
                        .padding(start = 8.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ){

                }
                // This spacer separates the second title bar from its row.
                Spacer(Modifier.height(16.dp))
                // Sección de los items
                LazyRow() {
                    // FourItemsSectionD supplies the last row's items.
                    FourItemsSectionD()
                }
                // The final title bar has no row after it. It is followed only by the closing
                // spacer.
                Spacer(Modifier.height(16.dp))
                // Shimmer efect
                Column(
                    modifier = Modifier
                        .width(245.dp)
                        .height(28.dp)
                        .padding(start = 8.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ){

                }
                // The trailing 16dp spacer keeps the divider-colored background below the last
                // bar, so the section does not end flush with it.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/** The loading placeholders that the listing screens call as AvatarCardView.SkeletonCardN(). */
object AvatarCardView {

    // Skeleton placeholder card made of shimmering blocks.
    @Composable
    fun SkeletonCard() {
        // The clip uses the full 158dp bounds, but the background is painted after the 8dp side
        // padding, so the visible card is 142dp wide with its own 20dp corners. No height is set,
        // so the card is as tall as its content: 8+142+16+16+4+16+12+22+12+16+40+8 = 312dp.
        Column(
            modifier = Modifier
                .width(158.dp)
                .clip(RoundedCornerShape(20.dp))
                .padding(start = 8.dp, end = 8.dp)
                .background(AppColors.lightBg2, RoundedCornerShape(20.dp))
        ) {
            // The 8dp inner padding leaves 126dp of width for the blocks, so every fillMaxWidth
            // child below is 126dp wide.
            Column(modifier = Modifier.padding(8.dp)) {
                // This 142dp block is the large top area of the card. It uses a 16dp corner
                // radius, slightly tighter than the card's 20dp.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .height(142.dp)
                        .shimmer(RoundedCornerShape(16.dp))
                ) {}
                // This 16dp gap separates the large top block from the text lines.
                Spacer(Modifier.height(16.dp))
                // This full-width 16dp line is the first text line. It spans the 126dp content
                // width.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ) {}
                // Only 4dp separates the first two lines, so they read as one two-line title.
                Spacer(Modifier.height(4.dp))
                // This 80dp line is the shorter second title line.
                Column(
                    Modifier
                        .width(80.dp)
                        .height(16.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ) {}
                // A 12dp gap marks the start of a separate group of lines.
                Spacer(Modifier.height(12.dp))
                // At 22dp, this bar is the tallest of the line placeholders.
                Column(
                    Modifier
                        .width(80.dp)
                        .height(22.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ) {}
                // This 12dp gap comes before the last line, matching the gap above the tall bar.
                Spacer(Modifier.height(12.dp))
                // This 96dp line is the last text line.
                Column(
                    Modifier
                        .width(96.dp)
                        .height(16.dp)
                        .shimmer(RoundedCornerShape(4.dp))
                ) {}
                // The 40dp bottom spacer adds empty card area below the lines. It accounts for 40
                // of the card's 312dp height.
                Spacer(Modifier.height(40.dp))
            }
        }
    }


    // Placeholder card made of shimmering blocks.
    @Composable
    fun SkeletonCard2() {
        // Unlike SkeletonCard, this card fixes its height at 408dp. Its content only takes
        // 8+142+16+16+4+16+8 = 210dp, so the bottom 198dp shows plain lightBg2 background. The
        // Arrangement.Top settings keep the blocks at the top, so that space stays at the bottom.
        Column(
            modifier = Modifier
                .width(158.dp)
                .height(408.dp)
                .clip(RoundedCornerShape(20.dp))
                .padding(start = 8.dp, end = 8.dp)
                .background(lightBg2, RoundedCornerShape(20.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // The 8dp padding gives the same 126dp content width as SkeletonCard, so the two cards
            // line up when shown side by side.
            Column(
                modifier = Modifier
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                // This 142dp top block matches SkeletonCard's, so both card types start the same
                // way.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(142.dp)
                        .shimmer(RoundedCornerShape(16.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {}

                // This 16dp gap separates the top block from the lines, as in SkeletonCard.
                Spacer(modifier = Modifier.height(16.dp))

                // This full-width 16dp line fills the 126dp content width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .shimmer(RoundedCornerShape(4.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {}

                // Again only 4dp separates the two lines.
                Spacer(modifier = Modifier.height(4.dp))

                // This 80dp line is the last block. Everything below it is the empty part of the
                // fixed 408dp height.
                Column(
                    modifier = Modifier
                        .width(80.dp)
                        .height(16.dp)
                        .shimmer(RoundedCornerShape(4.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {}
            }
        }
    }


    // Shimmering placeholder: three text bars and a round icon inside a rounded card.
    @Composable
    fun SkeletonCard3() {
        // The card is 316dp wide, and after the 8dp side insets its background is 300dp. The 16dp
        // inner padding then leaves 268dp, so the 207dp bars fit with room to spare. The height
        // follows the content: 16+18+8+18+8+16+30+40+16 = 170dp.
        Column(
            modifier = Modifier
                .width(316.dp)
                .clip(RoundedCornerShape(20.dp))
                .padding(start = 8.dp, end = 8.dp)
                .background(LightBg2, RoundedCornerShape(20.dp)),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The wider 16dp horizontal padding here differs from the 8dp used by the narrow
            // cards. It also sets the left edge that every bar and the circle share.
            Column(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This spacer stands in for top padding, since the inner Column pads only at the
                // start and end.
                Spacer(Modifier.height(16.dp))
                // This 207x18dp bar is the first of two equal-width bars.
                Column(
                    modifier = Modifier
                        .width(207.dp)
                        .height(18.dp)
                        .shimmer(RoundedCornerShape(4.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {}

                // This 8dp gap separates the first and second bars.
                Spacer(Modifier.height(8.dp))
                // This second 207x18dp bar matches the first, so the two read as one two-line
                // block.
                Column(
                    modifier = Modifier
                        .width(207.dp)
                        .height(18.dp)
                        .shimmer(RoundedCornerShape(4.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {}

                // This 8dp gap comes before the shorter bar.
                Spacer(Modifier.height(8.dp))
                // This 77x16dp bar is the shortest line placeholder in the card.
                Column(
                    modifier = Modifier
                        .width(77.dp)
                        .height(16.dp)
                        .shimmer(RoundedCornerShape(4.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {}

                // The 30dp gap visibly sets the circle apart from the text bars.
                Spacer(Modifier.height(30.dp))
                // This 40dp block with a 50dp corner radius is capped to 20dp corners, so it draws
                // as a circle at the card's start edge.
                Column(
                    modifier = Modifier
                        .size(40.dp)
                        .shimmer(RoundedCornerShape(50.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {}
                // This spacer stands in for bottom padding and closes the card's 170dp height.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

// Avatar card placeholder: a rounded background with a bordered, shimmering circle at the bottom.
@Composable
fun AvatarCard(){


    // The Box is 36dp taller than the card background inside it, at 264 versus 228. This lets the
    // avatar circle overhang the card's bottom edge instead of being clipped.
    Box(
        modifier = Modifier
            .width(152.dp)
            .height(264.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The background is painted after the 8dp side padding, so it is 136dp wide within the
        // 152dp Box. The clip applies to the full width before that padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(228.dp) // Leave room for the circle
                .clip(RoundedCornerShape(20.dp))
                .padding(start = 8.dp, end = 8.dp)
                .background(color = lightBg2, RoundedCornerShape(20.dp))
            ,
        ) {
        }

        // Avatar circle
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The parent Column fills the 152x264dp Box and uses Arrangement.Bottom, so this 71dp
            // circle spans 193 to 264dp vertically. It overlaps the 228dp background by 35dp and
            // hangs 36dp below it. The 2dp LightBg0 border traces a circle on the same 71dp
            // bounds.
            Column(
                modifier = Modifier
                    .size(71.dp)
                    .border(2.dp, LightBg0, shape = CircleShape)
                    .shimmer(RoundedCornerShape(50.dp))
                ,
            ) {
            }
        }
    }
}

// Lays out a placeholder listing card: a rounded background holding shimmer blocks.
@Composable
fun BookCard() {
    // The card fills the available width, and the clip, padding and background order leaves the
    // painted card inset 8dp on each side. With no fixed height, it is 8+96+30 = 134dp tall.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .padding(start = 8.dp,end = 8.dp)
            .background(AppColors.lightBg2,shape = RoundedCornerShape(20.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp inner side padding keeps the blocks away from the rounded corners of the
        // background.
        Column(    modifier = Modifier.padding(start = 16.dp, end = 16.dp)){
            // This spacer stands in for top padding, so the row starts 8dp below the card's top
            // edge.
            Spacer(modifier = Modifier.height(8.dp))
            // The Row places a fixed square on the left and a column of lines on the right, both
            // aligned to the top.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This 96dp square is the tallest child, so it alone sets the Row's height.
                Column(
                    Modifier
                        .size(96.dp)
                        .shimmer(shape = RoundedCornerShape(8.dp))
                ) {}
                // The 8dp start padding is the only gap between the square and the lines. The Row
                // uses no spacing arrangement.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp)
                ) {
                    // Inside the Row, fillMaxWidth takes the width left after the 96dp square and
                    // the 8dp padding, so this line stretches to the card's inner edge.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .shimmer(shape = RoundedCornerShape(4.dp))
                    ) {}
                    // This 8dp gap separates the two lines beside the square.
                    Spacer(modifier = Modifier.height(8.dp))
                    // This 84dp line is the shorter second line.
                    Column(
                        Modifier
                            .width(84.dp)
                            .height(16.dp)
                            .shimmer(shape = RoundedCornerShape(4.dp))
                    ) {}
                }
            }

            // The 30dp bottom spacer gives the card its empty lower area below the square.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }

}

// Lays out the card grid: a row of two columns of placeholder cards
// with shimmer blocks.
@Composable
fun CardGrid() {
    // The Row is inset 8dp on each side. Its first column claims half of the remaining width
    // through fillMaxWidth(0.5f). The right column's fillMaxWidth(1.0f) is measured afterward, so
    // it takes whatever width is left, which is the other half.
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
            // Each column holds two cards of different fixed heights, which gives the grid a
            // staggered look. On the left, 366 + 16 + 330 = 712dp. On the right, 286 + 16 + 410 =
            // 712dp, so both columns end at the same height. Changing one card's height breaks
            // that balance unless its column partner changes to match.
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
                // Every card shares this inner layout: 8dp padding and content of
                // 8+142+16+16+4+16+8 = 210dp. For the 366dp card, that leaves 156dp of blank
                // background below the blocks.
                Column (
                    modifier = Modifier
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This 142dp top block is the same in all four grid cards, so the top areas
                    // line up across columns.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(142.dp)
                            .shimmer(RoundedCornerShape(16.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    // This 16dp gap separates the top block from the lines.
                    Spacer(modifier = Modifier.height(16.dp))

                    // This full-width line takes the card's inner width, which is half the row
                    // minus 16dp of inset and 16dp of padding.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    // Only 4dp separates the two lines.
                    Spacer(modifier = Modifier.height(4.dp))

                    // This 80dp line is the last block in the card.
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

            // The 16dp gap between the two left cards matches the gap in the right column, so the
            // 712dp totals still agree.
            Spacer(modifier = Modifier.height(16.dp))

            // The second left card is 330dp tall, leaving 120dp of blank background below its
            // 210dp of content.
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
                // This inner layout is the same as in the first left card.
                Column (
                    modifier = Modifier
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This 142dp top block matches the one in the first left card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(142.dp)
                            .shimmer(RoundedCornerShape(16.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    // This 16dp gap matches the first card's spacing.
                    Spacer(modifier = Modifier.height(16.dp))

                    // This full-width line matches the first card's first line.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    // Again only 4dp separates the two lines.
                    Spacer(modifier = Modifier.height(4.dp))

                    // This 80dp line closes the card's content.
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

            // The right column's first card is the shortest in the grid at 286dp, leaving 76dp
            // below its content. It sits opposite the 366dp left card, so the two columns are
            // staggered.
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
                // This inner layout matches the left column's cards.
                Column (
                    modifier = Modifier
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This 142dp top block matches the left column's, so it starts level with the
                    // block beside it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(142.dp)
                            .shimmer(RoundedCornerShape(16.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    // This 16dp gap matches the left column's spacing.
                    Spacer(modifier = Modifier.height(16.dp))

                    // This full-width line takes the right column's inner width.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    // Again only 4dp separates the two lines.
                    Spacer(modifier = Modifier.height(4.dp))

                    // This 80dp line closes the card's content.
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

            // This 16dp gap separates the two right cards, matching the left column.
            Spacer(modifier = Modifier.height(16.dp))

            // At 410dp, this is the tallest card, leaving 200dp of blank background below its
            // content. It makes up for the short card above it, so the right column also totals
            // 712dp.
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
                // This inner layout matches the other three grid cards.
                Column (
                    modifier = Modifier
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This 142dp top block matches the other grid cards.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(142.dp)
                            .shimmer(RoundedCornerShape(16.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    // This 16dp gap matches the other grid cards' spacing.
                    Spacer(modifier = Modifier.height(16.dp))

                    // This full-width line matches the other grid cards' first line.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .shimmer(RoundedCornerShape(4.dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                    }

                    // Again only 4dp separates the two lines.
                    Spacer(modifier = Modifier.height(4.dp))

                    // This 80dp line is the last block of the grid.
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
