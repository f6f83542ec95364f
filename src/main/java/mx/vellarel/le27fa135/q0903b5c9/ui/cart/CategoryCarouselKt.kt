/*
 * Draws two fixed-size tappable cards for a horizontal category row: one for a promotion's
 * category and one that toggles between two states. CategoryCarousel reads the category image, the
 * category name and the promotion name from a nullable PromotionInfo. Coil loads the image, and a
 * local drawable takes over once a load fails. A tap hands a StringVault string and the category
 * to the caller's callback. SeeMoreCard keeps no state of its own: the caller's seemore flag picks
 * the arrow direction and the label, and a tap only reports back through onClickMoreCategories.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import coil.compose.rememberAsyncImagePainter

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Category2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.PromotionInfo
import mx.talrolor.ui.typography.Bold_12_C
import mx.talrolor.ui.typography.Bold_16_C
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.getBg1
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.store.mobile.ui.typography.LightBg2
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_12_C

/**
 * Every read of carousel uses a safe call. A null carousel gives a null image and name, hides the
 * badge and still answers taps with a null category.
 */
@Composable
internal fun CategoryCarousel(
    goToCategories : (String, Category2?) -> Unit, carousel: PromotionInfo?
){
    // Paired with indication = null in clickable below, so a press shows no ripple or highlight;
    // remember keeps one instance across recompositions.
    val interaction = remember { MutableInteractionSource() }
    // Saved across recreation, so once a load fails the fallback drawable keeps showing. It is
    // keyed to the image, so a different image starts again from false.
    var stateError by rememberSaveable(carousel?.category?.image) { mutableStateOf(false) }
    val image = carousel?.category?.image
    // The painter is still built after stateError turns true. The onError callback only flips the
    // saved flag, and the resulting recomposition swaps in the drawable at the Image below.
    val painter = rememberAsyncImagePainter(
        image,
        onError = { stateError = true }
    )
    // The outer box is 170 dp tall, while the inner column has 10 dp top padding plus a 160 dp
    // card. The card therefore sits in the lower part, and the badge drawn later in this same Box
    // overlaps the card's top edge.
    Box(
        modifier = Modifier
            .height(170.dp)
            .width(128.dp)
            .clickable(
                interactionSource = interaction,
                indication = null
            ) {
                // The category may be null here; the callback receives it as is and decides what
                // to do.
                goToCategories(
                    StringVault.decryptSafe("124312"),
                    carousel?.category)
            }
    ) {
        Column(
            modifier = Modifier.padding(top = 10.dp)
        ) {
            // The 8 dp padding on each side leaves 112 dp inside the 128 dp box, so incoming
            // constraints hold the inner width(128) to 112 dp.
            Surface(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = 2.dp
            ) {
                Box(
                    modifier = Modifier
                        .height(160.dp)
                        .width(128.dp)
                        .background(
                            LightBg0,
                            RoundedCornerShape(8.dp)
                        )
                )
                {
                    // The image area takes 125 of the card's 160 dp, leaving about 35 dp for the
                    // name below.
                    Column {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(125.dp),
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        getBg1(MaterialTheme.colors),
                                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                                    ),
                            ) {

                                // Cropped to fill the area, with the theme background behind it.
                                // contentDescription is empty, so accessibility services get no
                                // label for the image.
                                Image(
                                    painter = if (stateError) painterResource(R.drawable.ic_bolsa) else painter,
                                    contentDescription = "",
                                    modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .padding(start = 8.dp, end = 8.dp)
                                        .background(getBg1(MaterialTheme.colors)),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        }
                        // fillMaxHeight takes only the space left under the image, and the name is
                        // centred in it.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The name may wrap to two lines within the roughly 35 dp strip, and a
                            // null name is passed straight through to titleText.
                            titleText(
                                modifier=Modifier.padding(start=4.dp, end=4.dp),
                                style = SemiBold_12_C.copy(
                                    color = dayDArker
                                ),
                                lines = 2,
                                minLines = 1,
                                text = carousel?.category?.name
                            )
                        }
                    }
                }
            }
        }
        // isNullOrBlank is true for a null receiver, so the badge shows only for a non-null name
        // with at least one non-space character.
        if(!carousel?.promotionName.isNullOrBlank()) {
            // Box stacks children in order, so this column draws over the card. It fills the width
            // and aligns End. Its 8 dp end padding matches the card's, so the badge's right edge
            // lines up with the card's right edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // Only three corners get a 14 dp radius. The bottom-end corner is left square.
                Column(
                    modifier = Modifier
                        .background(
                            shape = RoundedCornerShape(
                                topStart = 14.dp,
                                topEnd = 14.dp,
                                bottomStart = 14.dp
                            ),
                            color = Color(0xFFF06C00)
                        )
                        .padding(vertical = 4.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    // The promotion name is kept to one line so the pill stays short.
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                        titleText(
                            modifier = Modifier.padding(start=8.dp, end=8.dp),
                            style = Bold_12_C.copy(
                                color = Color(0xFFFBFCFF)
                            ),
                            lines = 1,
                            minLines = 1,
                            text = carousel?.promotionName
                        )
                    }
                }
            }
        }
    }
}
/**
 * Uses the same 128 by 170 dp footprint and 10 dp top offset as CategoryCarousel, so it lines up
 * with those cards in a row.
 */
@Composable
internal fun SeeMoreCard(seemore: Boolean, onClickMoreCategories: () -> Unit){
    // As in CategoryCarousel, this source plus a null indication removes the visual press
    // feedback.
    val interaction = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .height(170.dp)
            .width(128.dp)
            .clickable(
                interactionSource = interaction,
                indication = null
            ) {
                // The flag is not changed here. The caller must flip seemore for the arrow and
                // label to change.
                onClickMoreCategories()
            }
    ) {
        Column(
            modifier = Modifier.padding(top = 10.dp)
        ) {
            // Unlike the category card, this Surface sets no elevation.
            Surface(
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                shape = RoundedCornerShape(8.dp)
            ) {
                // The same 112 dp limit from the Surface padding applies to this 128 dp width.
                Box(
                    modifier = Modifier
                        .height(160.dp)
                        .width(128.dp)
                        .background(LightBg2)
                )
                {
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // A 50 dp corner radius is more than half of the 40 dp size, so the shape
                        // is a full circle.
                        Surface(
                            modifier = Modifier
                                .padding(start = 8.dp, top = 12.dp)
                                .size(40.dp),
                            shape = RoundedCornerShape(50.dp),
                            elevation = 4.dp
                        )
                        {

                            // The LightBg2 fill covers only this 24 dp area inside the 40 dp
                            // circle.
                            Row(
                                modifier = Modifier
                                    .background(LightBg2)
                                    .size(24.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Both branches use the same drawable. The false branch only
                                // rotates it 180 degrees and gives it a different description.
                                if (seemore) {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_next_line),
                                        contentDescription = StringVault.decryptSafe("124336"),
                                        tint = NigthNormal,
                                        modifier = Modifier.size(24.dp)
                                    )
                                } else {
                                    Icon(
                                        painter = painterResource(R.drawable.ic_next_line),
                                        contentDescription = StringVault.decryptSafe("124337"),
                                        tint = NigthNormal,
                                        modifier = Modifier
                                            .size(24.dp)
                                            .rotate(180f)
                                    )
                                }
                            }
                        }
                        // The same flag picks the label. Both texts come from StringVault and may
                        // wrap to two lines.
                        if (seemore) {
                            titleText(
                                modifier = Modifier.padding(start = 4.dp, top = 6.dp, end=4.dp),
                                style = Bold_16_C.copy(
                                    color = dayDArker
                                ),
                                lines = 2,
                                minLines = 1,
                                text = StringVault.decryptSafe("124345"),
                            )
                        } else {
                            titleText(
                                modifier = Modifier.padding(start = 4.dp, top = 6.dp, end=4.dp),
                                style = Bold_16_C.copy(
                                    color = dayDArker
                                ),
                                lines = 2,
                                minLines = 1,
                                text = StringVault.decryptSafe("124346"),
                            )
                        }
                    }
                }
            }
        }
    }
}
