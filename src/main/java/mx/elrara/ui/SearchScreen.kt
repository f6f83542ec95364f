/*
 * Builds a search screen in Jetpack Compose as one lazy list: the first row is a search bar, and
 * the rows below depend on the typed query, a loading flag, and result and history states owned by
 * the caller. SearchScreen keeps the query locally and reports each edit or finished search
 * through callbacks. It clears the shown products so that results the caller later puts into
 * searchedSlpResponse replace the old ones. A query of three or more characters shows either an
 * empty-state image or titled product rows; a shorter one shows recent searches or a
 * recommendations title. ProductItem draws one result row with the query marked inside the product
 * name, and HistoryItem draws a clock-icon row with select and remove actions.
 */
package mx.elrara.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import app.ui.styledText
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SearchHistory
import mx.rensatix.market.app.ui.history.recentSearchItem
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.searchBar
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.footerDivider
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_14_C
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

/**
 * The three MutableState parameters are read during composition, so the list reflects whatever the
 * caller stores in them. The caller must fill searchedSlpResponse and toggle isLoading in response
 * to onTextChange and onTextFinish, because this function never loads results itself.
 */
@Composable
fun SearchScreen(
    onBackClick: () -> Unit,
    goToProductDetail: (CartProduct) -> Unit,
    onTextChange: (String, Boolean) -> Unit,
    searchedSlpResponse: MutableState<Catalog>,
    searchHistoryResponse: MutableState<SearchHistory>,
    texthint: String,
    isLoading: MutableState<Boolean>,
    onClickdeleteItems: (String) -> Unit,
    onTextFinish: (String, Boolean) -> Unit,
) {
    // The text shown in the search bar is handed to searchBar. It is also overwritten when a
    // history entry is picked, so the bar then displays the chosen text. Because it is remembered,
    // it survives recomposition but is reset if the screen leaves composition.
    val edsseach = remember { mutableStateOf(StringVault.decode("124022")) }
    val controller = LocalSoftwareKeyboardController.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorBackground)
    ) {
        // The query that decides which branch renders is kept separate from edsseach. The bar
        // callback writes only this one, while picking a history entry writes both.
        val searchText = remember { mutableStateOf(StringVault.decode("124023")) }
        val searchFinish = remember { mutableStateOf(false) }
        LazyColumn {
            items(1) {

                searchBar(
                    texthint,
                    { onBackClick() }, edsseach
                ) { text, finish ->
                    if (finish) onTextFinish(text, true) else onTextChange(text, false)
                    searchText.value = text
                    searchFinish.value = finish
                    searchedSlpResponse.value.let {
                        it.products.clear()
                    }
                }
            }
            // The query must be longer than two characters: "ab" (length 2) stays on the history
            // branch, while "abc" (length 3) switches to results.
            if (searchText.value.length > 2) {
                // While loading is true, nothing is emitted below the bar: no empty-state image
                // and no results.
                if (!isLoading.value!!) {
                    // Reached only after loading ends. An empty product list then shows the
                    // circular empty-state image instead of a title and rows.
                    if (searchedSlpResponse.value.products.isEmpty()) {
                        item {
                            Image(
                                modifier = Modifier.background(Color.White, shape = CircleShape)
                                    .size(148.dp)
                                    .padding(24.dp),
                                painter = painterResource(mx.rensatix.market.app.R.drawable.icn_empty_notifications),
                                contentDescription = StringVault.EMPTY_STRING,
                                alignment = Alignment.Center
                            )
                        }
                    } else {
                        item {
                            titleText(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                style = Medium_16_L,
                                text = StringVault.SEARCH_RESULTS
                            )
                        }

                        // One row is emitted per product, indexed into the live list. The query
                        // state is passed along so each row can mark matches in the product name.
                        items(searchedSlpResponse.value.products.size) { index ->
                            ProductItem(
                                searchedSlpResponse.value.products[index],
                                goToProductDetail,
                                searchText
                            )
                        }
                    }
                }
            } else {
                // A null or empty history shows only the recommendations title, with no rows
                // beneath it.
                if (searchHistoryResponse.value.searchHistory.isNullOrEmpty()) {
                    items(1) {
                        titleText(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            style = Medium_16_L,
                            text = StringVault.RECOMMENDETS
                        )

                    }
                } else {
                    items(1) {
                        titleText(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            style = Medium_16_L,
                            text = StringVault.RECENT_SEARCHES
                        )
                    }

                    // One row is emitted per history entry, read by index from the current history
                    // list.
                    items(searchHistoryResponse.value.searchHistory.size) { index ->
                        recentSearchItem(
                            searchHistoryResponse.value.searchHistory[index],
                            {
                                // Picking an entry behaves like a finished search: the bar text,
                                // the callback and the local query all take the entry, and old
                                // products are cleared. Unlike the bar, it passes false as the
                                // second argument to onTextFinish.
                                edsseach.value = it
                                onTextFinish(it, false)
                                searchText.value = it
                                searchedSlpResponse.value.let {
                                    it.products.clear()
                                }
                            },
                            { onClickdeleteItems(it) })
                    }
                }
            }
        }
    }
}

/**
 * Draws one history row: tapping the row calls select, and tapping the remove icon calls remove.
 */
@Composable
fun HistoryItem(
    textItem: List<String>,
    index: Int,
    select: (result: String) -> Unit,
    remove: () -> Unit
) {
    // index must be within the bounds of textItem, otherwise the list access throws
    // IndexOutOfBoundsException.
    val text = textItem[index]

    // The row has a fixed height of 30dp inside 8dp vertical padding, so longer content is clipped
    // to that height.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth()
            .height(30.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    select(StringVault.decode("123870"))
                }
        ) {

            // The fractions in this Row apply to the width still free at each child. For a 400dp
            // row, the icon cell takes 40dp, the text cell takes 0.9 × 360 = 324dp, and the remove
            // cell fills the last 36dp.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth(0.1f)
            ) {
                Icon(
                    painter = painterResource(mx.rensatix.market.app.R.drawable.icn_time_clock),
                    contentDescription = StringVault.decode("124009"),
                    modifier = Modifier.size(24.dp),
                    tint = NigthNormal
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth(0.9f)
            ) {
                titleText(
                    modifier = Modifier.padding(start = 8.dp),
                    style = SemiBold_14_C.copy(color = NigthNormal),
                    text = StringVault.decode("124010")
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth(1.0f)
            ) {
                // The icon has its own clickable, so a tap on it calls remove instead of the
                // row-wide select.
                Icon(
                    modifier = Modifier
                        .clickable {
                            remove()
                        }
                        .size(24.dp), painter = painterResource(
                        mx.rensatix.market.app.R.drawable.ic_remove
                    ),
                    contentDescription = StringVault.decode("124011"), tint = NigthNormal
                )
            }
        }

    }
}


/**
 * Draws one search result. Tapping anywhere on the row passes the whole product to select.
 */
@Composable
fun ProductItem(
    itemsProduct: CartProduct,
    select: (result: CartProduct) -> Unit,
    searchText: MutableState<String>
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth()
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    select(itemsProduct)
                }
        ) {

            // The name cell takes 90% of the row width, leaving the rest to the search icon.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top, modifier = Modifier
                    .fillMaxWidth(0.9f)
            ) {
                styledText(
                    modifier =
                    Modifier
                        .padding(
                            start = 20.dp,
                            top = 4.dp,
                            end = 20.dp,
                            bottom = 0.dp
                        ),
                    text = itemsProduct.productName!!.replace(
                        searchText.value,
                        StringVault.decode("124002") + searchText.value + StringVault.decode("124003"),
                        true
                    ),
                    maxLines = 2,
                    style = Medium_16_L.copy(
                        color = MaterialTheme.colors.tpPrimary
                    )
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top, modifier = Modifier
                    .fillMaxWidth(1.0f)
            ) {
                Icon(
                    painter = painterResource(mx.rensatix.market.app.R.drawable.icn_search),
                    contentDescription = StringVault.decode("124004"),
                    modifier = Modifier.size(24.dp),
                    tint = NigthNormal
                )
            }
        }
        // A 2dp divider runs the full width under each result, separating consecutive rows.
        Divider(
            modifier = Modifier
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
            color = footerDivider,
            thickness = 2.dp, startIndent = 0.dp
        )
    }
}
