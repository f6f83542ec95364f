/*
 * Draws two Compose layouts for one seller in the cart. The first is a compact header with a logo,
 * the name, a product-count chip and an arrow. The second is a fuller card that swaps the chip for
 * open or delivery status and adds up to three product thumbnails, an overflow counter and a
 * divider. Each takes a Seller and callbacks: tapping the top row passes the same Seller to
 * goToStore, a thumbnail passes a product id to onClickProduct, and the counter passes the Seller
 * to clickGoToPCP. Every image loads through Coil's rememberAsyncImagePainter, with its own
 * rememberSaveable error flag keyed by URL that switches to the ic_bolsa drawable. The two
 * functions share no state.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.DeliveryOnDaysRow
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.DeliveryTimeRow
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.FastDeliveryBadge
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.footerDivider
import mx.talrolor.store.mobile.ui.typography.LightBg1
import mx.talrolor.ui.typography.Medium_12_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_14_L
import mx.talrolor.ui.typography.SemiBold_18_C
import mx.talrolor.store.mobile.ui.typography.unavailableColor

import coil.compose.rememberAsyncImagePainter
import coil.compose.AsyncImagePainter

    /**
     * Compact seller row. It reads only the first media image, the name and productsCount from
     * informationStore. Its only state is the logo error flag.
     */
    @Composable
    fun storeHeader(informationStore: Seller, goToStore:(Seller)-> Unit)
    {
        // The outer Column only adds 16dp above and below; all visible content sits in the single
        // clickable Row inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // The clickable is on the inner Row, so taps on the Column's 16dp padding do nothing,
            // while the logo, the text and the arrow all open the store.
            Row(
                modifier = Modifier
                    .clickable { goToStore(informationStore)},
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // A Row measures each child against the width still left, so these fractions
                // chain. On a 400dp row the logo area takes 0.2 × 400 = 80dp, the text area takes
                // 0.8 × 320 = 256dp, and the arrow's fillMaxWidth(1f) gets the last 64dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.2f)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                )
                {
                    // Any null link in media, img or an empty img list yields a null URL. Unlike
                    // storeDetails, Seller.image is not consulted here.
                    val urlLogo = informationStore.media?.img?.getOrNull(0)?.url
                    // Keying on urlLogo resets the flag to false when the URL changes, so a new
                    // logo gets a fresh load instead of staying on the fallback drawable.
                    var isError by rememberSaveable(urlLogo) { mutableStateOf(false) }
                    // onError is the only writer of isError. After it fires, the next
                    // recomposition draws the local ic_bolsa drawable instead of this painter.
                    val painterLogo = rememberAsyncImagePainter(
                        urlLogo,
                        onError = {
                            isError = true
                        }
                    )
                    // A 48dp corner radius on a 48dp square is clamped to half the side, so the
                    // surface is a circle. The 40dp image inside leaves a (48 − 40) / 2 = 4dp ring
                    // of LightBg1 on every side.
                    Surface(
                        modifier = Modifier.size(48.dp),
                        shape = RoundedCornerShape(48.dp),
                        elevation = 5.dp,
                    )
                    {
                        // This Row fills the whole surface so LightBg1 shows behind the image and
                        // around it.
                        Row(
                            modifier = Modifier
                                .background(color = LightBg1)
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        )
                        {
                            // ContentScale.Fit keeps the whole logo inside 40dp, and CircleShape
                            // then clips its corners to the round frame.
                            Image(
                                painter = if (isError) painterResource(id = R.drawable.ic_bolsa) else painterLogo,
                                contentDescription = StringDecoder.decryptSafe("124752"),
                                modifier = Modifier
                                    .size(40.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
                // Holds the name and the count chip in 80% of the width left after the logo area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                )
                {
                    // Stacks the seller name above the count chip.
                    Column()
                    {
                        // The name fills the text area's full width.
                        titleText(
                            modifier = Modifier
                                .fillMaxWidth(),
                            textStyle = SemiBold_14_L.copy(color = NigthNormal),
                            content = informationStore.name
                        )
                        // The footerDivider background covers only this wrapping Column, so it
                        // shows as a chip around the padded count text rather than a full-width
                        // band.
                        Column(
                            modifier = Modifier.background(footerDivider)
                        )
                        {
                            // Every branch of the when assigns productSize, so it is set before
                            // titleText reads it.
                            var productSize : String
                            when{
                                // productsCount must be non-null here, because `!!` throws
                                // otherwise. Counts above 99 show a fixed label with no number.
                                // Counts from 2 to 99 get one suffix, and every other count gets
                                // the third suffix. The leading space separates the number from
                                // the chip's edge.
                                informationStore.productsCount!! > 99 -> productSize = StringDecoder.decryptSafe("124855")
                                // For example, a count of 42 produces " 42" followed by the second
                                // decoded suffix. A count of exactly 1 fails the > 1 test and
                                // takes the else branch.
                                informationStore.productsCount!! <= 99 && informationStore.productsCount!! > 1-> productSize = " "+informationStore.productsCount +StringDecoder.decryptSafe("124856")
                                else -> productSize = " "+informationStore.productsCount +StringDecoder.decryptSafe("124857")
                            }
                            // The 10dp side and 6dp vertical padding sit inside the chip
                            // background, and maxLines = 1 keeps the chip one line high.
                            titleText(
                                modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 6.dp, bottom = 6.dp),
                                textStyle = Medium_12_L.copy(color = NigthNormal),
                                maxLines = 1,
                                minLines = 1,
                                content = productSize
                            )
                        }
                    }
                }

                // This Row takes whatever width the two fractional Rows left and centres the arrow
                // in it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // The arrow only marks the row as tappable; taps are handled by the enclosing
                    // clickable Row.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_next_line),
                        contentDescription = StringDecoder.decryptSafe("124858"),
                        modifier = Modifier
                            .size(24.dp),
                        tint = dayDArker
                    )
                }
            }
        }
    }

    /**
     * Fuller seller card. Its top row matches storeHeader in layout and tap behaviour, but the
     * logo source differs and the count chip is replaced by open or delivery status. Below that
     * come the thumbnails row and a divider. Each of the four callbacks is wired to a different
     * tap target.
     */
    @Composable
    fun storeDetails(informationStore: Seller, goToStore: (Seller) -> Unit, onClickProduct:(String)->Unit, clickGoToPCP:(Seller)-> Unit)
    {
        // Uses 8dp vertical padding, half of storeHeader's.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {
            // Same clickable top row as storeHeader: taps here pass the whole Seller to goToStore.
            Row(
                modifier = Modifier
                    .clickable { goToStore(informationStore)},
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // Takes 20% of the width for the logo, as in storeHeader.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.2f)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                )
                {
                    // The store image wins; otherwise the first media image is used
                    val urlLogo = if (!informationStore.image.isNullOrBlank()) informationStore.image else informationStore.media?.img?.getOrNull(0)?.url
                    // Keyed by the resolved URL, so switching between Seller.image and the media
                    // fallback resets the flag.
                    var isLogoError by rememberSaveable(urlLogo) { mutableStateOf(false) }
                    // Painter type AsyncImagePainter is what rememberAsyncImagePainter returns. Its onError is the only
                    // place isLogoError becomes true.
                    val painterLogo : AsyncImagePainter = rememberAsyncImagePainter(
                        urlLogo,
                        onError = {
                            isLogoError = true
                        }
                    )
                    // Same circular 48dp frame as storeHeader, with a lighter 3dp elevation.
                    Surface(
                        modifier = Modifier.size(48.dp),
                        shape = RoundedCornerShape(48.dp),
                        elevation = 3.dp ,
                    )
                    {
                        // Fills the frame with LightBg1 so a 4dp ring shows around the 40dp logo.
                        Row(
                            modifier = Modifier
                                .background(color = LightBg1)
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        )
                        {
                            // The fallback drawable is the same ic_bolsa used for every image in
                            // this file.
                            Image(
                                painter = if (isLogoError) painterResource(id = R.drawable.ic_bolsa) else painterLogo,
                                contentDescription = StringDecoder.decryptSafe("124758"),
                                modifier = Modifier
                                    .size(40.dp)
                                    .clip(CircleShape),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
                // Gives the name and status rows 80% of the remaining width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                )
                {
                    Column()
                    {
                        // The name is shown the same way as in storeHeader.
                        titleText(
                            modifier = Modifier
                                .fillMaxWidth(),
                            textStyle = SemiBold_14_L.copy(color = NigthNormal),
                            content = informationStore.name
                        )
                        // One padding value is shared by both delivery badges, so each gets the
                        // same 8dp horizontal and 2dp vertical inset.
                        val modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
                        // The status row lays out left to right, so a second badge follows the
                        // first on the same line.
                        Row(
                            modifier = Modifier
                                .padding(end = 10.dp, top = 6.dp, bottom = 6.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The == false test means a null storeOpen counts as open and takes
                            // the delivery branch. Only an explicit false shows the opening-hours
                            // row.
                            if (informationStore.storeOpen == false) {
                                // toString turns a null todayOpenHrs into the text "null" before
                                // the split. split always returns at least one element, so
                                // statusOpen[0] exists: it is the text before the first separator,
                                // or the whole string when no separator occurs.
                                val statusOpen = informationStore.todayOpenHrs.toString().split(StringDecoder.decryptSafe("124864"))
                                // The opening-hours text is the decoded prefix, then the first
                                // split part, then a trailing space.
                                DeliveryTimeRow(StringDecoder.decryptSafe("124865") + statusOpen[0] + " ")
                            } else {
                                // The fast badge appears when either methodSend.ondemand or
                                // ondemandEDD is non-blank.
                                val isOndemand = !informationStore.methodSend?.ondemand.isNullOrBlank() || !informationStore.ondemandEDD.isNullOrBlank()
                                if (isOndemand) {
                                    // methodSend.ondemand wins when it is non-blank. Otherwise
                                    // ondemandEDD is used, which must then be non-blank because
                                    // isOndemand was true, so toString never sees null here.
                                    val status =
                                        if (!informationStore.methodSend?.ondemand.isNullOrBlank()) informationStore.methodSend?.ondemand.toString() else informationStore.ondemandEDD.toString()
                                    // The shared padding modifier goes to the fast badge.
                                    FastDeliveryBadge(status, modifier)
                                    // The 4dp gap is added only after a fast badge, so a lone
                                    // multi-store row starts flush at the left.
                                    Spacer(modifier = Modifier.width(4.dp))
                                }
                                // Same either-or rule for multistore. Both badges can appear side
                                // by side when an open store has both kinds of data.
                                val isMultiStore = !informationStore.methodSend?.multistore.isNullOrBlank() || !informationStore.multiStoreEDD.isNullOrBlank()
                                if (isMultiStore) {
                                    // methodSend.multistore takes priority over multiStoreEDD,
                                    // mirroring the on-demand choice above.
                                    val scheduleDelivery = if (!informationStore.methodSend?.multistore.isNullOrBlank())
                                        informationStore.methodSend?.multistore.toString() else informationStore.multiStoreEDD.toString()
                                    // Gets the same padding as the fast badge.
                                    DeliveryOnDaysRow(scheduleDelivery, modifier)
                                }
                            }
                        }
                    }
                }

                // The arrow column takes the width left after the 0.2f and 0.8f Rows.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // Same arrow as the header, but here its contentDescription is an empty
                    // literal.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_next_line),
                        contentDescription = "",
                        modifier = Modifier
                            .size(24.dp),
                        tint = dayDArker
                    )
                }
            }
//             aqui se ponen los productos del mismo Vendor
            Row(
                modifier = Modifier.padding(start = 13.dp, end = 16.dp, top = 10.dp, bottom = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically)
            {
                    // Up to three products are drawn in list order. An empty products list leaves
                    // the row without thumbnails, and no counter appears.
                    if(informationStore.products.size <= 3) {
                        // Iterates over every index, 0 to size − 1.
                        for (i in 0 until informationStore.products.size) {
                            // Uses the product's own image when it is non-blank, otherwise the URL
                            // of its first media image, which may be null.
                            val urlImgProduct = if (!informationStore.products[i].image.isNullOrBlank()) informationStore.products[i].image else informationStore.products[i].media?.img?.getOrNull(0)?.url
                            // rememberSaveable is called once per iteration, so each thumbnail
                            // keeps its own error flag, keyed to its image.
                            var isError by rememberSaveable(urlImgProduct) { mutableStateOf(false) }
                            // Each thumbnail has its own painter, so one failed load does not
                            // affect the others.
                            val painter = rememberAsyncImagePainter(
                                urlImgProduct,
                                onError = {
                                    isError = true
                                }
                            )
                            // padding(5dp) comes before clickable, so the side margins are not
                            // tappable. Since size(64dp) follows clickable, the tap target is the
                            // 64dp tile. The else branch puts size before clickable and gives the
                            // same 64dp target.
                            Surface(
                                modifier = Modifier
                                    .padding(start = 5.dp, end = 5.dp)
                                    .clickable {
                                        // A null productId is replaced by a decoded fallback, so
                                        // onClickProduct always receives a non-null String.
                                        onClickProduct(
                                            informationStore.products[i].productId ?: StringDecoder.decryptSafe(
                                                "124772"
                                            )
                                        )
                                    }
                                    .size(64.dp),
                                shape = RoundedCornerShape(20.dp),
                                elevation = 3.dp
                            )
                            {
                                // The background Row fills the 64dp tile so LightBg1 shows around
                                // an image that does not fill it.
                                Row(
                                    modifier = Modifier
                                        .background(color = LightBg1)
                                        .fillMaxWidth()
                                        .fillMaxHeight(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                )
                                {
                                    // fillMaxSize with Fit scales the product image to fit
                                    // entirely inside the 64dp tile with rounded 20dp corners.
                                    Image(
                                        painter = if (isError) painterResource(id = R.drawable.ic_bolsa) else painter,
                                        contentDescription = StringDecoder.decryptSafe("124774"),
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Fit
                                    )
                                }
                            }
                        }
                    }
                    else
                    {
                        // This branch runs only when products.size > 3, so indices 0, 1 and 2
                        // always exist. Products from index 3 onward are counted by the circle
                        // below rather than drawn.
                        for (i in 0 until 3) {
                            // Same image choice as the short-list branch.
                            val urlImgProduct = if (!informationStore.products[i].image.isNullOrBlank()) informationStore.products[i].image else informationStore.products[i].media?.img?.getOrNull(0)?.url
                            // One error flag per thumbnail, keyed by its URL.
                            var isError by rememberSaveable(urlImgProduct) { mutableStateOf(false) }
                            // One painter per thumbnail, as in the other branch.
                            val painter = rememberAsyncImagePainter(
                                urlImgProduct,
                                onError = {
                                    isError = true
                                }
                            )
                            // Same 64dp tile with rounded 20dp corners as the first branch.
                            Surface(
                                modifier = Modifier
                                    .padding(start = 5.dp, end = 5.dp)
                                    .size(64.dp)
                                    .clickable {
                                        // Same non-null fallback for a missing productId.
                                        onClickProduct(
                                            informationStore.products[i].productId ?: StringDecoder.decryptSafe(
                                                "124779"
                                            )
                                        )
                                    },
                                shape = RoundedCornerShape(20.dp),
                                elevation = 3.dp
                            )
                            {
                                // Same LightBg1 fill as the other thumbnails.
                                Row(
                                    modifier = Modifier
                                        .background(color = LightBg1)
                                        .fillMaxWidth()
                                        .fillMaxHeight(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                )
                                {
                                    // Same Fit scaling and ic_bolsa fallback as the first branch.
                                    Image(
                                        painter = if (isError) painterResource(id = R.drawable.ic_bolsa) else painter,
                                        contentDescription = StringDecoder.decryptSafe("124782"),
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Fit
                                    )
                                }
                            }
                        }
                    }
                        // Counter for the products not shown in the row
                        if (informationStore.products.size > 3) {
                            // A 48dp circle with a 4dp unavailableColor border follows the third
                            // thumbnail in the same row.
                            Surface(
                                modifier = Modifier
                                    .padding(start = 5.dp, end = 5.dp)
                                    .clickable {
                                            // Passes the whole Seller, not a product id, to
                                            // clickGoToPCP.
                                            clickGoToPCP(informationStore)
                                    }
                                    .size(48.dp),
                                shape = RoundedCornerShape(48.dp),
                                border= BorderStroke(4.dp, unavailableColor),
                                elevation = 3.dp
                            ) {
                                // Centres the count text inside the bordered circle.
                                Row(
                                    modifier = Modifier
                                        .background(color = LightBg1)
                                        .fillMaxWidth()
                                        .fillMaxHeight(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                )
                                {
                                    // The number comes from productsCount, not products.size, so
                                    // the circle appears only when the list holds more than three
                                    // products, but its text depends on the separate count.
                                    var productSize: String
                                        // Counts from 4 to 98 show how many are hidden: 10 gives
                                        // 10 − 3 = "7", the three drawn thumbnails being
                                        // subtracted. Any count outside that range, including 99
                                        // and above, shows the decoded fixed label.
                                        productSize = if(informationStore.productsCount!! in 4..98){
                                            (informationStore.productsCount!! - 3).toString()
                                        }else{
                                            StringDecoder.decryptSafe("124813")
                                        }
                                    // 18sp centred style, kept to a single line inside the 48dp
                                    // circle.
                                    titleText (
                                        textStyle = SemiBold_18_C.copy(
                                            color = NigthNormal
                                        ),
                                        maxLines = 1,
                                        minLines = 1,
                                        content = productSize
                                    )
                                }
                            }
                        }
            }//fin de productos
            Divider(
                modifier = Modifier.padding(top = 8.dp),
                color = footerDivider,
                thickness = 2.dp)
        }
    }
