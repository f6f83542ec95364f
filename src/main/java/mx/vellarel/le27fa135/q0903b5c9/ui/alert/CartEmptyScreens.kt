/*
 * Draws three empty-cart screens. Each one stacks a message, the `image_cart_empty` drawable and a
 * tappable label that calls a lambda from the caller. The caller supplies every string and
 * callback. The only state held here is a remembered `MutableInteractionSource`, which two of the
 * screens use to turn off click feedback. The screens differ in layout: one sizes to its content,
 * one fills the parent and one splits the parent between top and bottom. A private preview shows
 * the filtered variant.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

/**
 * Takes only the parent's width, so its height is the sum of its children. The trailing label runs
 * `addProduct` on tap, using the default click indication.
 */
@Composable
fun EmptyCartAddProduct(
    messageEmpty: String,
    messageButton: String,
    addProduct: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(
            modifier = Modifier
                .height(16.dp)
        )

        // `minLines = 2` reserves two lines of height even for a one-line message, so the image
        // below does not shift when the text wraps to a second line.
        titleText(
            sytles = AppTextStyles.medium_14_C.copy(
                color = AppColors.nigthNormal
            ),
            text = messageEmpty,
            minLines = 2,
            maxLines = 3

        )

        Spacer(
            modifier = Modifier
                .height(32.dp)
        )

        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The fractions are taken from the Box's incoming constraints. If the parent height is
            // unbounded, `fillMaxHeight` has no effect. Because padding comes after the fractions,
            // it shrinks the drawn image: with 300dp available, the slot is 180dp wide and the
            // image 148dp. `FillBounds` stretches the image to that rectangle without keeping its
            // aspect ratio.
            Image(
                painter = painterResource(
                    id = R.drawable.image_cart_empty
                ),
                contentDescription = StringDecoder.decryptSafe("126685"),
                modifier = Modifier
                    .fillMaxWidth(.6f)
                    .fillMaxHeight(.6f)
                    .padding(
                        vertical = 16.dp,
                        horizontal = 16.dp
                    ),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds,
            )

        }

        Spacer(
            modifier = Modifier
                .height(32.dp)
        )

        titleText(
            modifier = Modifier.clickable { addProduct() },
            sytles = AppTextStyles.semiBold_14_C.copy(
                color = AppColors.btnBannerBuy
            ),
            text = messageButton,
            minLines = 2,
            maxLines = 3

        )



    }
}

/**
 * Fills all the space its parent gives. The only action is the rounded pill near the bottom, which
 * calls `onContinueShopping`.
 */
@Composable
fun EmptyCartContinueShopping(
    messageEmpty :String,
    messageButton :String,
    onContinueShopping : () -> Unit,
){
    // `remember` keeps one interaction source across recompositions. The pill's `clickable` uses
    // it together with `indication = null`.
    val source = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 8.dp, end = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = Modifier
                .height(32.dp)
        )

            titleText(
                sytles = AppTextStyles.semiBold_18_C.copy(
                    color = AppColors.nigthNormal
                ),
                text = messageEmpty,
                minLines = 2,
                maxLines = 3
        )

        Spacer(
            modifier = Modifier
                .height(48.dp)
        )

        Box(
            contentAlignment = Alignment.TopStart
        ){
            // Padding comes before the fixed size here, so it sits outside the image. The image is
            // drawn at 176 by 186dp and takes up 208 by 218dp in the column.
            Image(
                painter = painterResource(id = R.drawable.image_cart_empty),
                contentDescription = "CartShopEmpty",
                modifier = Modifier
                    .padding(
                        vertical = 16.dp,
                        horizontal = 16.dp
                    )
                    .height(186.dp)
                    .width(176.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds
            )
        }

        Spacer(
            modifier = Modifier
                .height(24.dp)
        )

        // The two padding calls add up. The pill is inset 12dp on the top (8 + 4), 8dp on the
        // bottom and 12dp on each side.
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                )
                .padding(
                    top = 4.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Background and height come before padding, so the 20dp-rounded fill covers the full
            // 48dp-high pill. Because `clickable` comes after the horizontal padding, the tap area
            // leaves out the 16dp strip on each side.
            Box(
                Modifier
                    .background(color = AppColors.primarylight, shape = RoundedCornerShape(20.dp))
                    .height(48.dp)
                    .padding(horizontal = 16.dp)
                    .clickable(
                        // To prevent "ripple" effect after clicking on button
                        interactionSource = source,
                        indication = null,
                        onClick = {
                            onContinueShopping()
                        }
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Titles
                titleText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(vertical = 8.dp),
                    sytles = AppTextStyles.semiBold_16_C.copy(
                        color = AppColors.btnBannerBuy,
                        textAlign = TextAlign.Center
                    ),
                    text = messageButton,
                )
            }
        }

    }

}

/**
 * `SpaceBetween` pins the filter text to the top and the inner column to the bottom of the space.
 * `onCleanFilter` fires only from the last label.
 */
@Composable
fun FilteredEmptyState(
    filterPliedText: String,
    messageEmpty :String,
    messageButton :String,
    onCleanFilter :()-> Unit,
) {
    val source = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp, bottom = 48.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        titleText(
            sytles = AppTextStyles.medium_16_C.copy(
                color = AppColors.nigthNormal
            ),
            text = filterPliedText,
            minLines = 2,
            maxLines = 3,
        )

        // This column is measured after the text above it, so `fillMaxSize` takes the height that
        // is left. `Arrangement.Bottom` then pushes the image and the texts to the bottom. With
        // both 48dp bottom paddings, the last label ends 96dp above this screen's lower edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 48.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No `contentScale` is given, so `Image` uses its default `ContentScale.Fit`. The
            // drawable keeps its aspect ratio inside 176 by 186dp, unlike the stretched images in
            // the other two screens.
            Image(
                painter = painterResource(id = R.drawable.image_cart_empty),
                contentDescription = StringDecoder.decryptSafe("126699"),
                modifier = Modifier
                    .padding(
                        vertical = 16.dp,
                        horizontal = 16.dp
                    )
                    .height(186.dp)
                    .width(176.dp),
                alignment = Alignment.Center,
            )

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )

            titleText(
                sytles = AppTextStyles.medium_16_C.copy(
                    color = AppColors.nigthNormal,
                ),
                text = messageEmpty,
                minLines = 2,
                maxLines = 3,
            )

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )

            // The tap target is the text itself, with no pill around it, and it shows no
            // indication when pressed.
            titleText(
                modifier = Modifier.clickable(
                    // To prevent "ripple" effect after clicking on button
                    interactionSource = source,
                    indication = null,
                    onClick = {
                        onCleanFilter()
                    }
                ),
                sytles = AppTextStyles.medium_16_C.copy(
                    color = AppColors.btnBannerBuy,
                ),
                text = messageButton,
                minLines = 2,
                maxLines = 3,
            )
        }
    }

}

/**
 * Passes the three strings by position. The empty trailing lambda becomes `onCleanFilter`, so
 * tapping the label in the preview does nothing.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
private fun CartEmptyPreview() {
    FilteredEmptyState(
        StringDecoder.decryptSafe("126687"),
        StringDecoder.decryptSafe("126688"),
        StringDecoder.decryptSafe("126689"),
    ) {

    }
}
