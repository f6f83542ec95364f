/*
 * Shows a scrollable list of stores under a top bar that collapses as the user scrolls up and
 * expands again as they scroll back down. StoreListScreen keeps two pixel values, the measured bar
 * height and a negative vertical offset, and a NestedScrollConnection changes the offset from the
 * list's scroll deltas. The bar is drawn at that offset, and the list content is pushed down by
 * height plus offset so it stays directly below the visible part of the bar. StoreListContent
 * receives both values and chooses between a full search header and a compact title bar. A loading
 * flag replaces everything with ListingScreen.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset

import app.strings.StringVault
import kotlin.math.roundToInt

import mx.sylemex.mobile.app.R
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.StoreListResponse
import mx.talrolor.shop.client.ui.alert.SearchHeader
import mx.rensatix.market.app.ui.listing.ListingScreen
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.StoreWithProducts
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar

@Composable
fun StoreListScreen(
    data: MutableState<StoreListResponse?>,
    isLoading: MutableState<Boolean>,
    isCountProduct: MutableState<Int>,
    nameCategorie: String,
    onBackClik: () -> Unit,
    onCartClik: () -> Unit,
    addToCartShop: (String, String) -> Unit,
    goToStore: (Merchant) -> Unit,
    goToProductDetail: (String, String) -> Unit,
    gotosearch: () -> Unit,
    storeData: MutableState<Merchant>
) {

    // Holds the top bar's measured height in pixels, written by onSizeChanged below. offset stays
    // in the range from minus that height to zero, and rememberSaveable keeps both values across
    // recreation.
    var collapsingTopHeight by rememberSaveable { mutableStateOf(0f) }
    var offset by rememberSaveable { mutableStateOf(0f) }

    // Moves the top bar offset within [-collapsingTopHeight, 0] and returns the consumed delta.
    fun clampOffsetDelta(delta: Float): Offset {
        // With a height of 120, an offset of 0 and a delta of -50, the sum is -50 and -50 is
        // consumed. A following delta of -100 is clamped at -120, so only -70 is consumed and the
        // list scrolls the remaining -30.
        val currentOffset = offset
        val sum = (delta + currentOffset).coerceIn(
            -collapsingTopHeight,
            0f
        )
        offset = sum
        return Offset(0f, sum - currentOffset)
    }

    // Collapses the top bar before the list scrolls and expands it again afterwards.
    val connection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Only upward drags, with a negative y, can collapse the bar before the list
                // moves. Downward drags go to the list first.
                return if (available.y >= 0) Offset.Zero
                else {
                    val collapsingOffset = offset
                    val collapsingHeight = collapsingTopHeight
                    // The exact float comparison holds because clampOffsetDelta stores the clamped
                    // bound itself. A fully collapsed bar therefore consumes nothing.
                    if (collapsingOffset == -collapsingHeight) {
                        Offset.Zero
                    } else {
                        clampOffsetDelta(available.y)
                    }
                }
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // onPostScroll only sees the downward scroll the list could not consume, so the
                // bar expands only after the list has reached its top.
                return if (available.y <= 0) Offset.Zero
                else {
                    val collapsingOffset = offset
                    if (collapsingOffset == 0f) {
                        Offset.Zero
                    } else {
                        clampOffsetDelta(available.y)
                    }
                }
            }
        }
    }

    // connection and both remembered values are created before this branch, so they persist while
    // ListingScreen is shown.
    if (isLoading.value) {
        ListingScreen()
    } else {

        Box(
            Modifier
                .fillMaxSize()
                .nestedScroll(connection), Alignment.TopStart
        ) {

            Box(
                modifier = Modifier
                    .onSizeChanged {
                        // Runs on each size change, updating both the clamp range and the list's
                        // offset.
                        collapsingTopHeight = it.height.toFloat()
                    }
                    .offset { IntOffset(0, offset.roundToInt()) },
                content = {
                    TopBar(
                        name = nameCategorie,
                        onClickBack = onBackClik,
                        onClickCart = onCartClik,
                        onClickFilter = {},
                        showProfile = false,
                        showSearch = true,
                        showCart = true,
                        isCountProduct = isCountProduct
                    )
                }
            )

            Box(
                modifier = Modifier
                    .offset {
                        // Places the list just below the bar's visible part. With a height of 120
                        // and an offset of -30, the list sits at 90.
                        IntOffset(
                            0,
                            (collapsingTopHeight + offset).roundToInt()
                        )
                    },
                content = {
                    StoreListContent(
                        data,
                        collapsingTopHeight,
                        offset,
                        goToStore,
                        goToProductDetail,
                        addToCartShop,
                        gotosearch,
                        onBackClik,
                        onCartClik,
                        storeData
                    )
                }
            )
        }
    }
}

@Composable
fun StoreListContent(
    dataStore: MutableState<StoreListResponse?>,
    collapsingTopHeight: Float,
    offset: Float,
    goToStore: (Merchant) -> Unit,
    goToProductDetail: (String, String) -> Unit,
    addToCartShop: (String, String) -> Unit,
    gotosearch: () -> Unit,
    backButton: () -> Unit,
    onClickCart: () -> Unit,
    storeData: MutableState<Merchant>,
) {
    val name = remember {
        mutableStateOf(StringVault.decryptSafe("126356"))
    }

        Column(
            Modifier
                .fillMaxWidth()
                .background(colorBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The sum is zero when the bar is fully collapsed, and also before the bar has been
            // measured, when both values are still zero. In that case the full SearchHeader with
            // back and cart actions replaces the compact TitleBar.
            if (collapsingTopHeight + offset == 0F) {
                SearchHeader(
                    { backButton() }, { onClickCart() }, { gotosearch() }, false,
                    stringResource(R.string.find_stores_products)
                )
            } else {
                TitleBar({ gotosearch() }, stringResource(R.string.find_stores_products))
            }
                LazyColumn(Modifier.fillMaxWidth()) {

                    // Expects the response to be present once loading ends, since the !! operator
                    // throws if dataStore.value is null.
                    items(dataStore.value!!.stores.size) {
                        val store = dataStore.value!!.stores[it]
                        // The same storeData open flag is passed for every store, and it defaults
                        // to true when it is null.
                        StoreWithProducts(
                            goToStore,
                            goToProductDetail,
                            addToCartShop,
                            store,
                            storeData.value.open ?: true
                        )
                    }
                }
            }

}
