/*
 * Jetpack Compose pieces that show brands as images: a category card with a background picture, a
 * two-column grid of brand logos and a one-line title; a heading over a pill-shaped, horizontally
 * scrolling strip of round brand avatars; a round "+N" button; and the single logo and avatar
 * tiles these use. Images load asynchronously through Coil from address strings. Clicks leave
 * through callbacks: CategoryBrands hands each logo's own address back out, while BrandRow wraps
 * each avatar's callback so the tapped Merchant is delivered instead. The only state kept is each
 * avatar's remembered load-error flag and each clickable's remembered interaction source.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import coil.compose.rememberAsyncImagePainter

import com.TotalPlay.totalplay.R.drawable as DrawableIds
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.SemiBold_18_L
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.dayDArker
import mx.talrolor.mobile.cardpay.ui.theme.LightBg1
import mx.talrolor.mobile.cardpay.ui.theme.LightPrimary
import mx.talrolor.store.mobile.ui.typography.nomalhover

/**
 * Builds a fixed 210 x 150 dp card: the top 120 dp layers the background image under a
 * right-aligned logo grid, and the remaining 30 dp holds the title. Each brandList entry is an
 * image address and is passed unchanged to onBrandClick when its logo is tapped.
 */
@Composable
fun CategoryBrands(
    categoryTitle : String,
    backgroundCategy : String,
    brandList: Array<String>,
    onBrandClick: (String) -> Unit

) {
    // The Surface supplies the 8 dp rounded outline and 4 dp shadow; the Box inside repeats the
    // same corner radius so its background colour does not spill past the rounded edge.
    Surface (
        modifier = Modifier
            .padding(start = 3.dp,top = 0.dp, end = 3.dp,bottom =  0.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp

    ){
    Box(
        modifier = Modifier
            .height(150.dp)
            .width(210.dp)
            .background(MaterialTheme.colors.bg2, RoundedCornerShape(8.dp)),

    ) {
            Column {
                // Box stacks its children, so the background picture is drawn first and the logo
                // column is drawn over it.
                Box(
                     modifier = Modifier
                         .fillMaxWidth()
                         .height(120.dp)

                ) {
                    // Only the top corners are rounded so the picture meets the title strip below
                    // with a straight edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                MaterialTheme.colors.bg3,
                                RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp)
                            )

                    ){
                        Image(
                            painter = rememberAsyncImagePainter(backgroundCategy),
                            contentDescription = StringVault.decode("124361"),
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Filling the whole 120 dp area with End alignment and Center arrangement
                    // places the 105 dp grid vertically centred against the right edge, 7 dp in.
                    Column (
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(start = 0.dp,top = 0.dp, end = 7.dp,bottom =  0.dp),
                        horizontalAlignment = Alignment.End,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // The 105 dp square bounds the grid, so two rows of 50 dp logos fit; a
                        // third row falls outside the box and is only reached by scrolling the
                        // grid.
                        Column(
                            modifier = Modifier
                                .height(105.dp)
                                .width(105.dp),


                            ) {
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(2),
                            ) {
                                // Items are created by index, so an empty array yields an empty
                                // grid with no error.
                                items(brandList.size) {
                                    BrandLogo(brandList[it], onBrandClick)
                                }
                            }
                        }
                    }
                }
                // Sits below the 120 dp Box, so fillMaxHeight takes the remaining 30 dp of the 150
                // dp card, where the title is centred vertically.
                Column (
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Setting both minLines and maxLines to 1 keeps the title exactly one line
                    // tall whatever its length.
                    titleText(
                        style = Medium_14_L.copy(color = dayDArker),
                        maxLines = 1,
                        minLines = 1,
                        content = categoryTitle
                    )
                }

            }

        }
    }

}

/**
 * Shows a heading over a 200 x 56 dp pill whose avatars scroll sideways. A null brandList shows an
 * empty pill, and tapping an avatar passes that avatar's Merchant to onBrandClick.
 */
@Composable
fun BrandRow(
    categoryTitle :String,
    brandList: List<Merchant>?,
    onBrandClick: (Merchant) -> Unit,
    onMoreBrandClick: () -> Unit

) {
    Column (
        modifier = Modifier
            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
            .width(200.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
        Column (
            modifier = Modifier
                .padding(start = 0.dp, top = 16.dp, end = 0.dp
                    , bottom = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            titleText(
                style = SemiBold_18_L.copy(color = LightPrimary),
                maxLines = 1,
                minLines = 1,
                content = categoryTitle
            )
        }
        Spacer(
            modifier = Modifier.height(5.dp)
        )
        // A 40 dp corner radius exceeds half of the 56 dp height, so both ends come out fully
        // round.
        Surface(
            modifier = Modifier
                .height(56.dp)
                .width(200.dp),
            shape = RoundedCornerShape(40.dp)

        ) {
            Row(
                modifier = Modifier
                    .background(nomalhover)
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                LazyRow {
                    // orEmpty turns a null list into an empty one, so items(0) simply renders
                    // nothing.
                    val brands = brandList.orEmpty()
                    // The avatar's own string argument is ignored here; the wrapper looks up
                    // brands[index] and sends that Merchant, so callers receive the model object
                    // rather than the image address.
                    items(brands.size) { index ->
                          BrandAvatar(
                              brandImg= brands[index].imageUrl,
                              onBrandClick ={onBrandClick.invoke(brands[index])}

                          )
                    }
                }
            }
        }

    }
}


/**
 * One 50 dp logo tile; its single string is used both as the image address to load and as the
 * value passed back on click.
 */
@Composable
fun BrandLogo(
    brandList :String,
    onBrandClick: (String) -> Unit
) {
    // Padding comes before the clickable and background, so the 5 dp gap on the end and bottom is
    // neither tappable nor shaded and keeps neighbouring grid tiles apart.
    Column(
        modifier = Modifier
            .padding(start = 0.dp,top = 0.dp, end = 5.dp,bottom =  5.dp)
            .height(50.dp)
            .width(50.dp)
            .clickable { onBrandClick(brandList) }
            .background(MaterialTheme.colors.bg2, RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
        ) {
        Image(
            painter = rememberAsyncImagePainter(brandList),
            contentDescription = StringVault.decode("124388"),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop
        )
    }

}

/**
 * A 40 dp circle labelled with a plus sign and the count, e.g. moreMarket 3 shows "+3".
 */
@Composable
fun MoreBrandsButton(
    moreMarket :Int,
    onMoreBrandClick: () -> Unit
) {

    // Remembered so the same interaction source survives recomposition; with indication set to
    // null below, taps give no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Surface (
        modifier = Modifier
            .size(40.dp),
        shape = RoundedCornerShape(40.dp)

    ) {
        Row(
            modifier = Modifier
                .background(LightBg1)
                .fillMaxWidth()
                .fillMaxHeight()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onMoreBrandClick() }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            titleText(
                style = SemiBold_18_L.copy(color = LightPrimary),
                maxLines = 1,
                minLines = 1,
                content = "+$moreMarket"
            )
        }
    }

}

/**
 * A 40 dp round avatar for one image address. It calls onBrandClick with that address only when
 * isOpen is exactly true, so passing false or null leaves the avatar visible but inert; the
 * default keeps it active.
 */
@Composable
fun BrandAvatar(
    brandImg: String,
    onBrandClick: (String) -> Unit,
    isOpen : Boolean? = true
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Saved with rememberSaveable and keyed on the image address, so once a load fails this flag
    // stays true for that image across recompositions and configuration changes, and the bundled
    // icon keeps showing.
    var stateError by rememberSaveable(brandImg) { mutableStateOf(value = false) }
    Surface (
        modifier = Modifier
            .size(40.dp),
        shape = RoundedCornerShape(40.dp)

    ) {
        Row(
            modifier = Modifier
                .background(LightBg1)
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The onError callback flips stateError, which recomposes this avatar and swaps in the
            // bundled icon.
            val painter = rememberAsyncImagePainter(
                model = brandImg,
                onError = { stateError = true }
            )
            // Fall back to the bundled icon when the brand image fails to load
            val imagePainter = if (stateError) {
                painterResource(DrawableIds.ic_bolsa)
            } else {
                painter
            }

            // ContentScale.Fit keeps the whole brand image inside the 40 dp circle rather than
            // cropping it.
            Image(
                painter = imagePainter,
                 contentDescription = StringVault.decode("124365"),

                 modifier = Modifier
                     .size(40.dp)
                     .clip(CircleShape)
                     .clickable(
                         interactionSource = interactionSource,
                         indication = null,
                         onClick = {
                             if (isOpen == true) {
                                 onBrandClick(brandImg)
                             }
                         }
                     ),
                contentScale = ContentScale.Fit
            )
        }
    }
}
