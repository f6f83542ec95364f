/*
 * Renders the search screen as one lazy list whose rows switch among three modes: recent searches,
 * the stores of a finished search, and live store and product matches while the user types.
 * SearchScreen keeps the typed text, a finished flag and two expand toggles in remembered state.
 * It hands the text and the finished flag to the row builders as MutableState objects, so any
 * write those builders make picks the branch on the next composition. History and catalog data
 * arrive as caller-owned MutableState and are read inside the list builder, so replacing their
 * values rebuilds the rows.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CartProduct
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Catalog
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.SearchHistory
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Seller
import mx.talrolor.ui.typography.Bold_14_C
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.footerDivider
import mx.talrolor.ui.typography.Medium_14_C
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.ui.typography.SemiBold_16_L

/**
 * Chooses the list contents from the local text length, the finished flag and the loading flag.
 * Store rows collapse to four with an expand toggle when there are more than four. The builder
 * calls such as SearchBarItem(...)(this) each return a function that is then invoked with the lazy
 * item scope, and with the row index where one is given.
 */
@Composable
fun SearchScreen(
    onBackClick: () -> Unit,
    texthintSearch: String,
    editTextSearch: String,
    searchHistoryResponse: MutableState<SearchHistory>,
    onClickdeleteItems: (String) -> Unit,
    onTextChange: (String, Boolean) -> Unit,
    onTextFinish: (String, Boolean) -> Unit,
    isLoading: MutableState<Boolean>,
    searchedSlpResponse: MutableState<Catalog>,
    onClickGoStore: (Seller, Boolean) -> Unit,
    resultSearch: Boolean,
    goToProductDetail: (CartProduct) -> Unit,
    clickGoToPCP: (Seller) -> Unit,
    onClickProduct: (String, String) -> Unit,
) {
    // remember has no keys, so editTextSearch and resultSearch only seed these states on first
    // composition; different arguments passed later are ignored while the screen stays composed.
    val editTextSearchloc = remember { mutableStateOf(editTextSearch) }
    val finishSearch = remember { mutableStateOf(resultSearch) }
    // Expand toggle for the store block shown while typing; seeMoreResult below is a separate
    // toggle for finished results, so expanding one block leaves the other collapsed.
    val seemore = remember { mutableStateOf(false) }
    // Keyboard controller and focus manager come from the composition and are passed to the search
    // bar and history rows, which receive them as arguments.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val seeMoreResult = remember { mutableStateOf(false) }

    // Always enabled, so every back press lands here. From finished results it returns to the
    // typing or history view; otherwise it leaves through onBackClick.
    BackHandler(enabled = true) {
        if(finishSearch.value){
            finishSearch.value = false
            // With finished now false, the length of this decoded value decides whether the
            // history branch or the typing branch is shown next.
            editTextSearchloc.value = StringDecoder.decode("126116")
        } else {
            onBackClick()
        }

    }

    Box(modifier = Modifier
        .fillMaxSize()
        .background(colorBackground)){
        LazyColumn {
            item {
                // The search bar is the first list item in every mode. It gets the local text, the
                // finished flag and the catalog state, so it can drive all three branches.
                SearchBarItem(
                    texthintSearch,
                    onBackClick,
                    editTextSearchloc,
                    finishSearch,
                    keyboardController,
                    focusManager,
                    onTextFinish,
                    onTextChange,
                    searchedSlpResponse
                )(this)
            }

            // Example: text "a" (length 1) with finished false shows history. Text "ab" with
            // finished false falls to the typing branch, and a finished flag shows results
            // whatever the text length.
            if (editTextSearchloc.value.length < 2 && !finishSearch.value) {
                // mostrar resultados de última spreal secction

                if(searchHistoryResponse.value.searchHistory == null || searchHistoryResponse.value.searchHistory.isEmpty()){
                    // A null or empty history list shows the same empty state used when a typed
                    // query matches nothing.
                    item {
                        EmptySearchState()
                    }
                } else {
                    // Heading row placed above the history entries, only when at least one entry
                    // exists.
                    item {
                        Column(
                            modifier = Modifier
                                .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 16.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            titleText(
                                modifier = Modifier,
                                style = SemiBold_16_L.copy(color = NigthNormal),
                                minLines = 1,
                                maxLines = 1,
                                text = stringResource(R.string.last_search)
                            )
                        }
                    }
                    // One row per history entry; the index it lets the builder pick its own entry
                    // from searchHistoryResponse.
                    items(searchHistoryResponse.value.searchHistory.size){
                        SearchHistoryItemLambda(
                            searchHistoryResponse,
                            onClickdeleteItems,
                            editTextSearchloc,
                            finishSearch,
                            onTextFinish,
                            searchedSlpResponse,
                            keyboardController,
                            focusManager
                        )(this, it)
                    }
                }

            } else if(finishSearch.value){
                // monstrar dede stres del resulatdo de la busqueda
                if( searchedSlpResponse.value.stores == null || searchedSlpResponse.value.stores.isEmpty()){
                    // Only stores are checked here, so a finished search with products but no
                    // stores still shows the no-results view.
                    items(1) { NoResultsState() }
                } else {
                    // Example: 7 stores show rows 0 to 3 plus the see-more card while collapsed,
                    // and all 7 plus the card once seeMoreResult is true.
                    if (searchedSlpResponse.value.stores.size > 4) {
                        if (!seeMoreResult.value) {
                            // Collapsed view uses one row builder, while the expanded view below
                            // uses StoreListItemContentB for every row, including the first four.
                            items(4) {
                                StoreListItemContent(
                                    searchedSlpResponse,
                                    onClickGoStore,
                                    onClickProduct,
                                    clickGoToPCP
                                )(this, it)
                            }
                        } else {
                            items(searchedSlpResponse.value.stores.size) {
                                StoreListItemContentB(
                                    searchedSlpResponse,
                                    onClickGoStore,
                                    onClickProduct,
                                    clickGoToPCP
                                )(this, it)
                            }
                        }
                       // The card receives the toggle state and is added after the rows in both
                       // collapsed and expanded form, whenever there are more than four stores.
                       item { SeeMoreCardLambda(seeMoreResult).invoke(this) }
                    } else {
                        // Four or fewer stores are all listed with no toggle.
                        items(searchedSlpResponse.value.stores.size) {
                            StoreItemLambda(
                                searchedSlpResponse,
                                onClickGoStore,
                                onClickProduct,
                                clickGoToPCP
                            ).invoke(this, it)
                        }
                    }
                }
            } else {
                // Nothing but the search bar is shown while loading, so stale matches do not
                // appear during a pending query.
                if(!isLoading.value){
                    if( searchedSlpResponse.value.stores == null || searchedSlpResponse.value.stores.isEmpty()){
                        // The empty state is used only when stores and products are both null or
                        // empty. The return ends the builder lambda, so no heading, store or
                        // product rows are added after it.
                        if( searchedSlpResponse.value.products == null || searchedSlpResponse.value.products.isEmpty()){
                            item { EmptySearchState() }
                            return@LazyColumn
                        }
                    }

                    // The stores heading is added even when stores is null or empty but products
                    // exist, in which case no store rows follow it.
                    item {
                        Column(
                            modifier = Modifier
                                .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 16.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            titleText(
                                modifier = Modifier,
                                style = SemiBold_16_L.copy(color = NigthNormal),
                                minLines = 1,
                                maxLines = 1,
                                text = stringResource(R.string.stores)
                            )
                        }
                    }
                    // Stores items
                    if ((searchedSlpResponse.value.stores?.size ?: 0) > 4) {
                        // Same collapse rule as the finished branch: four rows until seemore is
                        // true, then every store.
                        if (!seemore.value) {
                            items(4) {
                                SearchStoreItem(searchedSlpResponse, onClickGoStore)(this, it)
                            }
                        } else {
                            // The outer size check only passes when stores is non-null, so the
                            // plain size access is reached only with a list.
                            items(searchedSlpResponse.value.stores.size) {
                                SearchStoreItemAlt(searchedSlpResponse, onClickGoStore)(this, it)
                            }
                        }
                        // The toggle row follows the store rows whether expanded or collapsed.
                        item {
                            SeeMoreItem(seemore)(this)
                        }
                    } else {
                        // A null store list yields zero rows here through the elvis fallback.
                        items(searchedSlpResponse.value.stores?.size ?: 0) {
                            StoreListItem(searchedSlpResponse, onClickGoStore)(this, it)
                        }
                    }
                    //products items

                    items(1) { FirstProductTile() }

                    // Products follow the single leading tile; each row also gets the local text
                    // state alongside its index.
                    items(searchedSlpResponse.value.products?.size ?: 0) {
                        ProductListItem(searchedSlpResponse, goToProductDetail, editTextSearchloc)(this, it)
                    }
                }
            }

        }
    }
}

/**
 * Draws one recent-search entry with two separate tap targets, one that reports the term as
 * selected and one that reports it for removal, followed by a divider.
 */
@Composable
fun SearchHistoryRow(itemsSeach : String, onclickItem : (String) -> Unit, onclickdeleitItem: (String) -> Unit){
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .clickable {
                        // Tapping the clock icon or the term passes the term itself to
                        // onclickItem; the removal target is a separate clickable, so a tap goes
                        // to one callback only.
                        onclickItem(itemsSeach)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icn_time_clock),
                    contentDescription = StringDecoder.decode("126221"),
                    modifier = Modifier.size(24.dp),
                    tint = NigthNormal
                )
                // Limits the term text to 0.9 of the width this row is given inside the clickable
                // group.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.9f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    titleText(
                        modifier = Modifier.padding(start = 8.dp),
                        style = Medium_16_L.copy(color = NigthNormal),
                        minLines = 2,
                        maxLines = 1,
                        text = itemsSeach
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.9f).clickable {
                        // Reports the same term string to the delete callback, so the caller tells
                        // entries apart by their text.
                        onclickdeleitItem(itemsSeach)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_remove),
                    contentDescription = StringDecoder.decode("126222"),
                    modifier = Modifier.size(24.dp),
                    tint = NigthNormal
                )
            }
        }

        // A 2 dp divider under each entry separates consecutive history rows.
        Divider(
            color = footerDivider,
            modifier = Modifier
                .padding(top = 16.dp),
            thickness = 2.dp
        )
    }
}

/**
 * Shown when the history is null or empty, and when a typed query finished loading with neither
 * stores nor products. It stacks a decoded heading over a centred image and the no-recent-searches
 * message.
 */
@Composable
fun EmptySearchState() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(16.dp))

        titleText(
            modifier = Modifier.padding(start = 16.dp),
            style = SemiBold_16_L.copy(color = NigthNormal),
            minLines = 1,
            maxLines = 1,
            text = StringDecoder.decode("126238")
        )
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_empty_searches),
                contentDescription = StringDecoder.decode("126239"),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(200.dp)
            )
            Spacer(Modifier.height(10.dp))
            titleText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = Medium_14_C.copy(color = NigthNormal),
                minLines = 2,
                maxLines = 1,
                text = stringResource(R.string.no_recent_searches)
            )
        }
    }
}

/**
 * Shown inside the finished-search branch when the store list is null or empty. It draws a centred
 * image with a bold title and a body line taken from string resources, after a 40 dp top gap.
 */
@Composable
fun NoResultsState() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(40.dp))
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_empty_searches),
                contentDescription = StringDecoder.decode("126241"),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(200.dp)
            )
            Spacer(Modifier.height(10.dp))
            titleText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = Bold_14_C.copy(color = NigthNormal),
                minLines = 2,
                maxLines = 1,
                text = stringResource(R.string.nothing_was_found_with_your_search)
            )
            Spacer(Modifier.height(4.dp))
            titleText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = Medium_14_C.copy(color = NigthNormal),
                minLines = 2,
                maxLines = 1,
                text = stringResource(R.string.nothing_was_found_with_your_search_body)
            )
        }
    }
}
