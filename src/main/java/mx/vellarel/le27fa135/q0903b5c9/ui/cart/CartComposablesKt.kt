/*
 * Draws the cart's store pickers in Compose: a scrollable strip of selectable store chips, and a
 * compact row of overlapping store icons followed by a cart image. CartStoreList owns the selected
 * index and passes each StoreCartItem a flag saying whether it is highlighted; a chip's click goes
 * back up, moves the highlight and then reaches the caller. CartStoreRow picks which icons to show
 * from the list size and draws each one through StoreCartIcon. Both icon composables load the icon
 * URL with Coil and switch to a bundled drawable once the load reports an error. sampleStores
 * supplies fixed data for the preview.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.btnBannerBuy
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.LightBg0
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_12_L
import mx.talrolor.ui.typography.SemiBold_14_C
import mx.talrolor.store.mobile.ui.typography.unavailableColor
import mx.rensatix.market.app.ui.checkout.conditional

import coil.compose.rememberAsyncImagePainter

/**
 * Shows one chip per store and highlights the one at currPage, forwarding the tapped StoreItem to
 * onSelectedItem.
 */
@Composable
fun CartStoreList(
    listDataCartStores: List<StoreItem>,
    onSelectedItem: (StoreItem) -> Unit
) {
    // The selection is stored as a position, not as a store, so if the list changes the highlight
    // stays on the same index. It starts at 0, so the first chip is highlighted before any tap,
    // and plain remember means it is not saved across recreation.
    var currPage by remember { mutableStateOf(0) }
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        color = MaterialTheme.colors.onPrimary
    ) {
        Column(
            modifier = Modifier
                .background(colorBackground)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val listState = rememberLazyListState()

            LazyRow(
                modifier = Modifier
                    .fillMaxWidth(),
                contentPadding = PaddingValues(8.dp),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Items are produced by count and looked up by index, because the index is what
                // gets compared with currPage.
                items(listDataCartStores.size) { index ->
                    val item = listDataCartStores[index]
                    // The lambda sets currPage before calling the caller, so the highlight moves
                    // even when the caller ignores the event.
                    StoreCartItem(item, index == currPage) { selected ->
                        currPage = index
                        onSelectedItem(selected)
                    }
                }
            }
        }
    }
}

/**
 * Renders one store chip. Its look depends only on isCurrentSelected: a full-opacity icon on a
 * coloured pill with the store name, or a faded icon alone.
 */
@Composable
private fun StoreCartItem(
    storeCar: StoreItem,
    isCurrentSelected: Boolean,
    onSelectedItem: (StoreItem) -> Unit
) {
    val interactionSource = MutableInteractionSource()
    // Keyed to the icon URL, so once an icon load reports an error, this chip keeps the bundled
    // drawable until it is given another icon.
    var stateError by rememberSaveable(storeCar.urlIcon) { mutableStateOf(false) }

    // Positional Coil arguments: the URL is the model, placeholder, error, fallback, onLoading and
    // onSuccess are null, and the trailing lambda is the onError callback that flips stateError.
    val imageStore = rememberAsyncImagePainter(
        storeCar.urlIcon,
        null,
        null,
        null,
        null,
        null,
        {
            stateError = true
        }
    )

    // The whole full-width box is the tap target. Passing a null indication means a press shows no
    // ripple or other visual feedback.
    Box(
        contentAlignment = Alignment.Center, modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null) {
                onSelectedItem(storeCar)
            }) {
        // Height is fixed at 56dp in both states. Only a selected chip gets the pill background in
        // the store's bgColor and 8dp of side padding, so the chip widens when it is selected.
        val modifierRow = Modifier
            .height(56.dp)
            .conditional(isCurrentSelected) {
                it.background(storeCar.bgColor, RoundedCornerShape(100.dp))
                    .padding(horizontal = 8.dp)
            }

        Row(
            modifier = modifierRow,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The bundled drawable replaces the remote painter only after an error. Unselected
            // chips draw the icon at 0.2 alpha.
            Image(
                painter = if (stateError) painterResource(id = R.drawable.ic_store_card) else imageStore,
                contentDescription = StringVault.getString("124560"),
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(50.dp)),
                contentScale = ContentScale.FillBounds,
                alpha = if (isCurrentSelected) 1f else 0.2f
            )

            // Only the selected chip shows a name, after an 8dp gap.
            if (isCurrentSelected) {
                Spacer(Modifier.width(8.dp))
                // Names are cut to the first 20 characters with substring(0, 20), which excludes
                // index 20. A 25-character name shows characters 0–19, and a name of 20 characters
                // or fewer is shown unchanged.
                titleText(
                    style = SemiBold_14_C.copy(color = restrictedModalReturnBtn),
                    text = if (storeCar.storeName.length <= 20) storeCar.storeName
                    else storeCar.storeName.substring(
                        0,
                        20
                    )
                )
            }
        }
    }
}

/**
 * Previews the summary row with the eight sample stores, which goes through the more-than-three
 * branch and shows two icons plus a "+6" counter.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CartPreview() {
    val list = sampleStores()
    val modifier = Modifier.background(Color.White, RoundedCornerShape(8.dp))
    CartStoreRow(modifier = modifier, listDataCartStores = list)
}

/**
 * Draws up to three overlapping 20dp round slots and then a tinted cart image. The caller's
 * modifier gets 4dp of vertical padding added.
 */
@Composable
fun CartStoreRow(modifier: Modifier, listDataCartStores: List<StoreItem>) {
    Row(
        modifier = modifier.padding(horizontal = 0.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            contentAlignment = Alignment.CenterStart,
        ) {
            // Up to three stores show every icon; more show two icons and a counter
            if (listDataCartStores.size <= 3) {
                // Each slot is pushed right by index × 10dp inside one Box, so slots start at 0,
                // 10 and 20dp. Because each slot is 20dp wide, neighbours overlap by half. An
                // empty list draws no slots.
                listDataCartStores.forEachIndexed { index, storesCarts ->
                    Surface(
                        modifier = Modifier
                            .padding(start = (index * 10).dp)
                            .border(1.dp, LightBg0, CircleShape) // Put a border in the icon
                            .size(20.dp),
                        shape = RoundedCornerShape(100.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .background(restrictedModalReturnBtn)
                                .fillMaxHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            StoreCartIcon(storeCar = storesCarts)
                        }
                    }
                }
            } else {
                // Only the first two stores are shown as icons. The default StoreItem() in the
                // third position is never drawn as an icon; it exists so the loop reaches index 2,
                // where the counter goes.
                val dataImgs = arrayListOf(listDataCartStores[0], listDataCartStores[1], StoreItem())

                dataImgs.forEachIndexed { index, storesCarts ->
                    Surface(
                        modifier = Modifier
                            .padding(start = (index * 10).dp)
                            .border(1.dp, LightBg0, CircleShape) // Put a border in the icon
                            .size(20.dp),
                        shape = RoundedCornerShape(100.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .background(restrictedModalReturnBtn)
                                .fillMaxHeight(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Index 2 occurs only in this branch, so the counter never appears
                            // when there are three stores or fewer.
                            when (index == 2) {
                                false -> StoreCartIcon(storeCar = storesCarts)
                                else -> {
                                    // Above 11 stores a fixed StringVault text is shown. Otherwise
                                    // the counter is the number of hidden stores, for example 5
                                    // stores give "+3" and 11 give "+9".
                                    val textProductsNum: String = when {
                                        listDataCartStores.size > 11 -> {
                                            StringVault.getString("124487")
                                        }
                                        else -> "+${listDataCartStores.size - 2}"
                                    }

                                    Box(
                                        contentAlignment = Alignment.Center,
                                        modifier = Modifier
                                            .background(unavailableColor)
                                            .size(16.dp)
                                            .clip(CircleShape)
                                    ) {
                                        titleText(
                                            style = SemiBold_12_L.copy(color = NigthNormal),
                                            text = textProductsNum
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The cart image is tinted btnBannerBuy whenever at least one store is present and
        // NigthNormal for an empty list.
        val colorCartIcon =
            if (listDataCartStores.size >= 1) btnBannerBuy else NigthNormal

        Image(
            painter = painterResource(id = R.drawable.ic_shopping_cart),
            contentDescription = StringVault.getString("124553"),
            modifier = Modifier.size(20.dp),
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(colorCartIcon)
        )
    }
}

/**
 * Fills one 20dp bordered slot with a 16dp circular icon. It uses the same error fallback as
 * StoreCartItem but with a different bundled drawable.
 */
@Composable
private fun StoreCartIcon(storeCar: StoreItem) {
    // This uses the same fallback as StoreCartItem, with a different bundled drawable. The flag
    // stays set for this icon URL once an error is reported.
    var stateError by rememberSaveable(storeCar.urlIcon) { mutableStateOf(false) }
    // The same positional Coil call as in StoreCartItem, where the last lambda is onError.
    val imageStore = rememberAsyncImagePainter(
        storeCar.urlIcon,
        null,
        null,
        null,
        null,
        null,
        {
            stateError = true
        }
    )

    Box(
        modifier = Modifier
            .background(restrictedModalReturnBtn)
            .size(16.dp)
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The circular background sits behind the image, so an icon with transparent areas shows
        // restrictedModalReturnBtn through them.
        Image(
            painter = if (stateError) painterResource(id = R.drawable.ic_bolsa) else imageStore,
            contentDescription = StringVault.getString("124558"),
            modifier = Modifier
                .background(restrictedModalReturnBtn, CircleShape)
                .size(16.dp)
                .clip(CircleShape),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Builds eight stores whose URLs and names are looked up in StringVault on each call. Two entries
 * share a colour, and only the seventh sets isActive, which no composable here reads.
 */
fun sampleStores(): List<StoreItem> = arrayListOf<StoreItem>().apply {
    add(
        StoreItem(
            urlIcon = StringVault.getString("124562"),
            storeName = StringVault.getString("124563"),
            bgColor = Color(0xFFEE0000)
        )
    )
    add(
        StoreItem(
            urlIcon = StringVault.getString("124564"),
            storeName = StringVault.getString("124565"),
            bgColor = Color(0xFFFFA726)
        )
    )
    add(
        StoreItem(
            urlIcon = StringVault.getString("124566"),
            storeName = StringVault.getString("124567"),
            bgColor = Color(0xFF1E88E5)
        )
    )
    add(
        StoreItem(
            urlIcon = StringVault.getString("124568"),
            storeName = StringVault.getString("124569"),
            bgColor = Color(0xFF1E88E5)
        )
    )
    add(
        StoreItem(
            urlIcon = StringVault.getString("124570"),
            storeName = StringVault.getString("124571"),
            bgColor = Color(0xFFFF00D5)
        )
    )
    add(
        StoreItem(
            urlIcon = StringVault.getString("124572"),
            storeName = StringVault.getString("124573"),
            bgColor = Color(0xFFFFEA00)
        )
    )
    add(
        StoreItem(
            urlIcon = StringVault.getString("124574"),
            storeName = StringVault.getString("124575"),
            bgColor = Color(0xFF61D647),
            isActive = true
        )
    )
    add(
        StoreItem(
            urlIcon = StringVault.getString("124576"),
            storeName = StringVault.getString("124577"),
            bgColor = Color(0xFF03A9F4)
        )

    )
}
