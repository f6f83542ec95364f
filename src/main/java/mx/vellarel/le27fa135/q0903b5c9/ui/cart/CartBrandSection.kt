/*
 * Draws one cart summary card: a title block with the cart position, total and order number, a
 * trailing arrow icon, up to three product logos and a divider at the bottom. Visible text comes
 * from StringDecoder fragments joined with the passed values. The brand list is read only by index
 * to pick each logo URL, and the only outward effect is the tracking callback run when the outer
 * column is tapped.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketLineItem
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.footerDivider
import mx.talrolor.ui.typography.Medium_12_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_16_L

/**
 * Callers pass the order number, this cart's number, the overall count shown beside it, the line
 * items whose first images become logos, and the callback for a tap on the card.
 */
@Composable
fun renderBrandSection(noPedido: String, cartNumber:Int, overallSize: Int, brandList: List<BasketLineItem>, onclicktoGoSeeTracking: () -> Unit) {
    // Remembered so the inner title row keeps the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top= 6.dp, end= 16.dp)
            .clickable {
                // Attached to the padded outer column, so the callback fires on a tap in that
                // column's area.
                onclicktoGoSeeTracking()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ){

        Column(

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){

                // This is the row's only weighted child, so it gets all the width left after the
                // 24dp icon whatever the weight value; for a 300dp row it would get 276dp.
                Column(
                    modifier = Modifier.weight(.85f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // With indication set to null, taps on this row show no ripple.
                    Row(

                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clickable(interactionSource = interactionSource, indication = null) {
                            }
                            .fillMaxHeight()
                        ,horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){

                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // Joins two decoded fragments with the two numbers in the order
                                // fragment, cartNumber, fragment, overallSize; with cartNumber 2
                                // and overallSize 5 the 2 comes before the 5.
                                titleText(
                                    text = StringDecoder.alohaString("124911") + cartNumber + StringDecoder.alohaString("124912") + overallSize ,
                                    style = SemiBold_16_L.copy(color = NigthNormal)
                                )

                                // Order line: a decoded prefix followed by noPedido exactly as
                                // passed.
                                titleText(
                                    text = StringDecoder.alohaString("124913") + noPedido,
                                    style = Medium_12_L.copy(color = NigthNormal)
                                )

                            }

                        }

                    }

                }

                // Fixed 24dp trailing icon; the text column's weight keeps it at the row's right
                // end.
                Icon(
                    painter = painterResource(R.drawable.ic_next_line),
                    contentDescription = StringDecoder.alohaString("124914"),
                    modifier = Modifier
                        .size(24.dp),
                    tint = dayDArker,
                )

            }

            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(bottom = 8.dp)
                ,horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){

            }

        }

        // SpaceBetween only matters if more children are added, since the LazyRow is the single
        // child.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end= 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            LazyRow(
                reverseLayout = false,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Show at most three brand logos
                if (brandList.size >= 3){
                    // Indices 0, 1 and 2 are read, so with seven line items only the first three
                    // logos appear.
                    items(count = 3) { index ->

                        Column(
                            modifier = Modifier
                                .padding(end = 5.dp)
                                .fillMaxHeight()
                            ,
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Starts from a decoded fallback and switches to the first image's URL
                            // when the image list has entries and that URL is not null.
                            var urlLogo = StringDecoder.alohaString("124851")
                            if (!brandList?.get(index)?.cProductImage?.isEmpty()!!){
                                urlLogo = brandList?.get(index)?.cProductImage?.get(0)?.url ?: urlLogo
                            }

                            BrandLogo(
                                lisBrands = urlLogo,
                            )
                        }

                    }
                } else {
                    // One item per line item here, so a list of two shows two logos and an empty
                    // list shows none.
                    items(count = brandList.size) { index ->

                        Column(
                            modifier = Modifier
                                .padding(end = 5.dp)
                                .fillMaxHeight()
                            ,
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Same selection rule as the three-item branch, but the fallback comes
                            // from a different decoded string.
                            var urlLogo = StringDecoder.alohaString("124869")
                            if (!brandList?.get(index)?.cProductImage?.isEmpty()!!){
                                urlLogo = brandList?.get(index)?.cProductImage?.get(0)?.url ?: urlLogo
                            }

                            BrandLogo(
                                lisBrands = urlLogo,
                            )
                        }

                    }
                }


            }
        }

        // A 2dp divider placed 16dp below the logos closes the section and spans the full width
        // because its start indent is zero.
        Divider(modifier = Modifier.padding(top = 16.dp), color = footerDivider, thickness = 2.dp, startIndent = 0.dp)

    }

}
