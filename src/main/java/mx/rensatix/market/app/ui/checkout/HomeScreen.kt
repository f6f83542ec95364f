/*
 * Builds the home screen in Compose. ShowHomeScreen wraps everything in a swipe-to-refresh
 * container and shows either a loading placeholder or a collapsing top bar stacked over a content
 * column. HomeBody fills that column with the banner carousel, categories, lower banner and
 * location bar. A shared offset state, kept between minus the measured bar height and 0, is moved
 * by a nested scroll connection through computeScrollOffset. The bar is shifted by that offset and
 * the content by height plus offset, so the content follows the bar as it slides. TopBar draws the
 * back button, the address or title, and a cart indicator whose form depends on the home and PLP
 * flags.
 */
package mx.rensatix.market.app.ui.checkout

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import app.strings.StringDecoder
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.NigthNormal
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.ui.typography.SemiBold_12_C
import mx.talrolor.ui.typography.SemiBold_16_C
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import com.TotalPlay.totalplay.R.drawable as DrawableIds
import com.TotalPlay.totalplay.R.string as StringRes2
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.CartContent
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.AddressLookupResult
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Basket
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.BannerSection
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.CorporateCart
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.HomeContent
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem2
import mx.synorio.display.BannerType
import mx.vellarel.le27fa135.q0903b5c9.ui.carousel.CategoryList
import mx.vellarel.le27fa135.q0903b5c9.ui.carousel.ItemSection
import mx.vellarel.le27fa135.q0903b5c9.ui.carousel.VideoCarousel
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.AddressItem
import mx.rensatix.market.app.ui.alert.FindStoresScreen
import mx.talrolor.shop.client.ui.alert.SearchHeader
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.StoreLocationBar
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.backButton
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.CartStoreRow
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.StoreItem


/**
 * Lays out the scrollable home content. It expects homeResponse.value and its categories to be
 * non-null, because the `!!` at the category list and the banner check throw otherwise. It reports
 * banner taps through onBannerClick and store taps through goToStore.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun HomeBody(homeResponse: MutableState<HomeContent?>, currentCP:String, goToUp:()->Unit,goToStore:(Merchant)->Unit,
    onShowMoreStoresClik: (String,String) -> Unit,onBannerClick:(ProductItem2)->Unit) {
    // Kept in this scope so the location bar's callback can scroll the column back to its top.
    val scrollStateSLPContent = rememberScrollState()
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 16.dp)
            .background(colorBackground)
            .verticalScroll(scrollStateSLPContent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Takes the first banner section typed Superior. If there is no home data, no banners or
        // no such section, the carousel receives an empty list.
        val bannerSuperior = homeResponse.value?.banners?.firstOrNull { it?.typeBanner == BannerType.Superior }
        val listVideo = bannerSuperior?.items ?: emptyList()
        VideoCarousel(listVideo,onBannerClick)

        Spacer(modifier = Modifier.height(10.dp))
        // The `!!` requires categories to be present whenever this body is composed.
        CategoryList(homeResponse.value?.categories!!, goToStore,onShowMoreStoresClik=onShowMoreStoresClik)
        // The lower banner row is composed only when the banner list has entries. If none of them
        // is typed Inferior, a default BannerSection is passed instead.
        if (!homeResponse.value!!.banners.isNullOrEmpty()) {
            val bannerInferior = homeResponse.value?.banners?.firstOrNull { it?.typeBanner == BannerType.Inferior }
                ?: BannerSection()
            ItemSection(bannerInferior, onBannerClick)
        }

        Spacer(modifier = Modifier.height(16.dp))
        StoreLocationBar(
            currentCP = currentCP
        ) {
            // Launched in the composition scope because animateScrollTo suspends. goToUp runs
            // first; ShowHomeScreen passes a lambda that resets the bar offset to 0, which
            // re-expands the top bar. The column then animates back to position 0.
            scope.launch {
                goToUp()
                scrollStateSLPContent.animateScrollTo(0)
            }
        }
    }
}

/**
 * Home screen entry point. It chooses the default delivery address, drives pull-to-refresh through
 * isrefreshing, and shows CartContent while isLoading is true or the collapsing layout otherwise.
 * The callbacks are passed straight through to TopBar, FindStoresScreen, SearchHeader and
 * HomeBody.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ShowHomeScreen(
    geoPoint:MutableState<CartFragment.GeoPoint2>,
    currentAddress: AddressLookupResult,
    homeResponse: MutableState<HomeContent?>,
    getCarIdResponse: MutableState<Basket>,
    goToAddress: ()->Unit,
    goToStore: (Merchant)->Unit,
    backButton: ()->Unit,
    onShowMoreClik: (String,String) -> Unit,
    gotosearch: ()->Unit,
    onClickCart:()->Unit,
    clickComponent: (ProductItem2) -> Unit,
    isLoading: MutableState<Boolean>,
    activity: Activity, isrefreshing: MutableState<Boolean>,isRefreshresult: ()->Unit) {
    // Recomputed on every recomposition. It takes the first entry in direccion whose defaul equals
    // the decoded constant. A null or empty list, or a list with no match, yields a blank
    // DeliveryAddress.
    val actualAddress =
        currentAddress.run {
            when {
                direccion.isNullOrEmpty() -> {
                    DeliveryAddress()
                }

                else -> {
                    direccion?.firstOrNull { it?.defaul == StringDecoder.decryptSafe("125897")}
                        ?: DeliveryAddress()
                }
            }

        }

    // The effect restarts each time the flag changes. On a change to true it waits three seconds
    // and clears the flag, which hides the refresh indicator. If the flag flips again during the
    // wait, the pending wait is cancelled.
    LaunchedEffect(isrefreshing.value) {
        if (isrefreshing.value) {
            delay(3.seconds)
            isrefreshing.value = false
        }
    }

    // The system back gesture is routed to the same callback as the bar's back button.
    BackHandler { backButton.invoke() }


    // A one-shot timer: ticks counts elapsed seconds, flagtime keeps the loop alive and
    // loadActivator starts true.
    var ticks = remember { mutableStateOf(0) }
    val loadActivator = remember { mutableStateOf(true) }
    val flagtime = remember { mutableStateOf(true) }

    // Update the timer
    LaunchedEffect(Unit) {

        // Loop for each second
        while (flagtime.value) {
            // Wait for 1 second
            delay(1.seconds)

            // Update the seconds
            ticks.value += 1

            // Compares ticks converted to a Duration with three seconds. After the third
            // one-second tick, the loop condition and loadActivator both become false.
            if (ticks.value.seconds == 3.seconds) {
                flagtime.value = false
                loadActivator.value = false
            }
        }
    }


    // collapsingTopHeight holds the top bar's measured height in pixels. offset is its current
    // vertical shift and stays within [-height, 0]. Both survive configuration changes through
    // rememberSaveable.
    val collapsingTopHeight: MutableState<Float> = rememberSaveable { mutableStateOf(0f) }
    val offset: MutableState<Float> = rememberSaveable { mutableStateOf(0f) }
    // Remembered so one connection object lives across recompositions. It reads the two state
    // holders on each event, so it always sees their current values.
    val nestedScrollConnection = remember {
        val preScrollConnection = object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {

                // Pre-scroll only handles upward drags, where y is negative, so the bar collapses
                // before the content scrolls. It consumes nothing once the offset already equals
                // minus the height.
                if (available.y >= 0) return Offset.Zero
                if (offset.value == -collapsingTopHeight.value) return Offset.Zero

                return computeScrollOffset(offset, collapsingTopHeight, available.y)
            }

            // Post-scroll only handles downward scroll left over after the content has scrolled,
            // which happens when the content is at its top. It expands the bar and consumes
            // nothing once the offset is back at 0.
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (available.y <= 0) return Offset.Zero
                if (offset.value == 0f) return Offset.Zero

                return computeScrollOffset(offset, collapsingTopHeight, available.y)
            }
        }

        preScrollConnection
    }


    // Turned on by a refresh, by the loading branch, or by FindStoresScreen through its callback,
    // and passed to FindStoresScreen as a flag.
    val timeMessage = remember { mutableStateOf(false) }

    // Seeded from the refresh flag so the indicator reflects it. The flag goes back to false three
    // seconds after a pull.
    val swipeRefreshState = rememberSwipeRefreshState(isrefreshing.value)

    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = { isrefreshing.value = true },
    ) {

        // This runs once each time the refresh flag turns true, not on every recomposition.
        LaunchedEffect(isrefreshing.value) {
            // Only the change to true acts: it calls the refresh callback once and raises
            // timeMessage. The change back to false does nothing.
            when{
                isrefreshing.value->{
                    isRefreshresult()
                    timeMessage.value = true
                }
            }
        }

        when {
            // While loading, only the CartContent placeholder is composed. timeMessage is set
            // during composition here.
            isLoading.value -> {
                CartContent()
                timeMessage.value = true

            }

            else -> {
                // The outer box receives nested scroll events from the HomeBody column's
                // verticalScroll and passes them to the connection above.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(nestedScrollConnection)
                ) {

                    // The bar's height is measured into collapsingTopHeight. The bar is then moved
                    // up by the offset, so at an offset equal to minus the height it sits fully
                    // above the box.
                    Box(
                        modifier = Modifier
                            .onSizeChanged { newSize ->
                                collapsingTopHeight.value = newSize.height.toFloat()
                            }
                            .offset {
                                offset.run {
                                    IntOffset(x = 0, y = value.roundToInt())
                                }
                            }
                    ) {

                        // The title joins street and next with a space. The `!!` requires street
                        // to be non-null.
                        TopBar("${actualAddress.street!!} ${actualAddress.next}",true,true,true,
                            getCarIdResponse = getCarIdResponse,
                            onBackClik = backButton,  onCartClik = {
                            onClickCart()
                        }
                      ,onAddressClik = goToAddress)
                    }
                    // Places the content right under the bar's shifted bottom edge. For example,
                    // with height 180 and offset -60, the content sits at y = 120.
                    Box(
                        modifier = Modifier.offset {
                            IntOffset(
                                x = 0,
                                y = (collapsingTopHeight.value + offset.value).roundToInt()
                            )
                        }
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorBackground),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Show SearchHeader based on the scroll offset
                            if (collapsingTopHeight.value + offset.value == 0f) {
                                // The sum is exactly 0f only when fully collapsed, because
                                // computeScrollOffset clamps the offset exactly to minus the
                                // height. The search header then takes the place of
                                // FindStoresScreen.
                                SearchHeader(
                                    backButton = { backButton.invoke() },
                                    btnCart = { onClickCart() },
                                    gotosearch = { gotosearch() },
                                    isGoneCart = false,
                                    textSearch = stringResource(StringRes2.find_stores_products)
                                )
                            } else {

                                // Shown while the bar is at least partly visible. It receives the
                                // chosen address, the activity, the shared geoPoint and the
                                // timeMessage flag, plus a callback that raises that flag.
                                FindStoresScreen(
                                    { gotosearch() },
                                    actualAddress,
                                    activity,
                                    geoPoint,
                                    timeMessage.value,
                                    { timeMessage.value = true })
                            }


                            // The location bar's callback passed here resets the offset to 0,
                            // re-expanding the top bar while HomeBody scrolls itself back to the
                            // top.
                            HomeBody(
                                homeResponse,
                                actualAddress.zipCode.toString(),
                                { offset.value = 0F },
                                goToStore,
                                onShowMoreClik,
                                clickComponent
                            )

                        }


                    }

                }
            }
        }
    }


}
/**
 * A 64dp bar with the back button at the start, an address chip or single-line title in the
 * middle, and an optional cart indicator at the end. isScreenHome is checked before isScreenPLP,
 * so it wins when both are true. When the state defaults are used, a new holder is created on each
 * call.
 */
@Composable
fun TopBar(title: String, isAddress: Boolean,
           isCartVisible :Boolean,
           isScreenHome: Boolean=false,
           isScreenPLP: Boolean=false,
           isCountProduct:MutableState<Int> = mutableStateOf(0),
           getCarIdResponse:MutableState<Basket> = mutableStateOf(Basket()),
           onBackClik: () -> Unit,  onCartClik: () -> Unit,
           onAddressClik: () -> Unit) {
    // One interaction source is shared by every cart click target, so none of them draws a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 10.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            backButton(backButton = { onBackClik() }, tint = NigthNormal, click = true)

            // The start and end padding keep the centered text clear of the back button and the
            // cart indicator.
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(start = 50.dp, end = 60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                when {
                    isAddress -> {
                        AddressItem(title, onAddressClik)
                    }
                    else -> {
                        titleText(
                            text = title,
                            style = SemiBold_16_C.copy(color = dayDArker),
                            maxLines = 1,
                            minLines = 1
                        )
                    }
                }
            }

            // No cart indicator is drawn when isCartVisible is false, whatever the screen flags
            // are.
            if (isCartVisible){
                when{
                    isScreenHome->{

                        // Get the current shopping cart and current store information
                        val storesList = remember{ mutableListOf<StoreItem>() }
                        val currentStore = remember {
                            mutableStateOf(StoreItem())
                        }
                        storesList.clear()
                        val cartItems = getCarIdResponse



                        // A null image URL or a null corporate name falls back to a decoded
                        // constant.
                        val mCurrentCorporateImgUrl = cartItems.value.cCorporateImgUrl ?: StringDecoder.decryptSafe("125878")
                        // Retrieve the current corporate name if available, otherwise use a default name
                        val mCurrentCorporate = cartItems.value.cCurrentCorporate ?: StringDecoder.decryptSafe("125879")
                        // Create a StoreItem for the current corporate store
                        val currentCorporate = StoreItem(mCurrentCorporateImgUrl, mCurrentCorporate)

                        // Stores whose name matches the current corporate name
                        val exitsInternal = storesList.filter { it.storeName == cartItems.value.cCurrentCorporate}
                        if (exitsInternal.isNotEmpty()) {
                            storesList.clear()
                        }


                        // If there are products in the shopping cart and the current corporate store is not included in the list of stores, add it
                        if (cartItems.value.productItems.isNullOrEmpty()||storesList.contains(currentCorporate)) {
                            // Ignore, if the current corporate store is already in the list or there are no products in the shopping cart
                        }else{
                            // The corporate store is added only when the cart has products and the
                            // list does not already contain it.
                            storesList.add(currentCorporate)
                        }
                        // Determine the current store based on the presence of other stores in the list
                        if (cartItems.value.cSellerList!!.isNotEmpty()) {
                            val others: List<CorporateCart> = cartItems.value.cSellerList!!.filter {
                                it.productsCount!!>=1
                            }
                            others.forEach{
                                val mCurrentCorporateImgUrl = it.corporateImgURL!!
                                val mCurrentCorporate = it.name!!
                                // Create a StoreItem for this seller
                                val currentCorporate = StoreItem(mCurrentCorporateImgUrl, mCurrentCorporate)
                                if (storesList.contains(currentCorporate)){}else{
                                    storesList.add(currentCorporate)
                                }

                            }

                            // currentStore becomes the first entry, which is the corporate store
                            // whenever it was added above.
                            if (storesList.isNotEmpty()) currentStore.value=storesList.first()


                        }


                        // The width is 45dp for zero to two stores and 65dp for three or more. For
                        // example, corporate plus two sellers gives 65dp.
                        val widthSizeDependingNumberShop=if(storesList.size<=2) 45.dp else 65.dp
                        // A white rounded background is used only when there are stores to show;
                        // otherwise the background is transparent.
                        val color = storesList.isNotEmpty().let { if(it)Color.White else  Color.Transparent}
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .background(color, RoundedCornerShape(8.dp))
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null
                                ) { onCartClik.invoke() }
                                .width(widthSizeDependingNumberShop)
                                .padding(end = 4.dp),

                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {




                            when {
                                // With stores present the row shows CartStoreRow for the list;
                                // with none it shows a plain centered cart icon.
                                storesList.isNotEmpty()-> {

                                    CartStoreRow(
                                        modifier = Modifier
                                            .width(widthSizeDependingNumberShop)
                                            .background(
                                                restrictedModalReturnBtn,
                                                RoundedCornerShape(8.dp)
                                            ), listDataCartStores = storesList
                                    )



                                }

                                else ->{
                                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center){
                                        Icon(
                                            painter = painterResource(DrawableIds.ic_shopping_cart),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(20.dp),
                                            tint = NigthNormal
                                        )


                                    }


                                }
                            }



                        }

                    }

                    // On the PLP variant the count decides the form. At 1 or more, a text label
                    // precedes the icon; at 100 or more, a decoded constant replaces the number.
                    // For example, 7 gives "7 " and 0 gives the icon alone.
                    isScreenPLP->{

                            when{
                                isCountProduct.value>=1-> {

                                    Row(
                                        modifier = Modifier
                                            .background(color = Color.Transparent)
                                            .clip(RoundedCornerShape(4.dp))
                                            .padding(end = 8.dp)
                                            .align(Alignment.CenterEnd)
                                            .alpha(.8f)
                                            .clickable(
                                                interactionSource = interactionSource,
                                                indication = null
                                            ) { onCartClik.invoke() },
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {

                                        val loadMoreTxt = when {
                                            isCountProduct.value>=100-> StringDecoder.decryptSafe("125880")
                                            else->"${isCountProduct.value} "
                                        }

                                        titleText(
                                            text = loadMoreTxt,
                                            style = SemiBold_12_C.copy(color = restrictedModalReturnBtn)
                                        )
                                        Icon(
                                            painter = painterResource(DrawableIds.ic_shopping_cart),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(20.dp)
                                                .background(restrictedModalReturnBtn),
                                            tint = NigthNormal
                                        )
                                    }


                                }
                                else->{
                                    // With no counted products, only the clickable cart icon is
                                    // drawn.
                                    Row(
                                        modifier = Modifier
                                            .padding(end = 8.dp)
                                            .clip(RoundedCornerShape(4.dp))
                                            .align(Alignment.CenterEnd)

                                            .clickable(
                                                interactionSource = interactionSource,
                                                indication = null
                                            ) { onCartClik.invoke() },
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {


                                        Icon(
                                            painter = painterResource(DrawableIds.ic_shopping_cart),
                                            contentDescription = "",
                                            modifier = Modifier
                                                .size(20.dp)
                                                .background(restrictedModalReturnBtn),
                                            tint = NigthNormal
                                        )
                                    }


                                }



                        }






                    }

                    else->{

                            // When neither the home nor the PLP flag is set, a plain clickable
                            // cart icon is drawn.
                            Row(
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .align(Alignment.CenterEnd)


                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication = null
                                    ) { onCartClik.invoke() },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                Icon(
                                    painter = painterResource(DrawableIds.ic_shopping_cart),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(20.dp)
                                        .background(restrictedModalReturnBtn),
                                    tint = NigthNormal
                                )
                            }

                        }


                    }

            }
        }

    }
}

/**
 * Accessor read by computeScrollOffset for the lower clamp bound.
 */
private fun getCollapsingTopHeight(collapsingTopHeight: MutableState<Float>): Float {
    return collapsingTopHeight.value
}

/**
 * Accessor for the current bar offset.
 */
private fun getOffset(offset: MutableState<Float>): Float {
    return offset.value
}

/**
 * Writing the state triggers a re-layout of both offset boxes.
 */
private fun setOffset(offset: MutableState<Float>, value: Float) {
    offset.value = value
}

/**
 * Adds deltaY to the offset and clamps the result to [-height, 0]. It returns the change actually
 * applied, which the nested scroll system treats as consumed. For example, with height 200, offset
 * -150 and deltaY -80, the offset becomes -200 and the return is -50, so -30 is left for the
 * content.
 */
private fun computeScrollOffset(
    offset: MutableState<Float>,
    collapsingTopHeight: MutableState<Float>,
    deltaY: Float
): Offset {
    val currentOffset = getOffset(offset)
    val newOffsetY = (currentOffset + deltaY).coerceIn(-getCollapsingTopHeight(collapsingTopHeight), 0F)
    setOffset(offset, newOffsetY)
    return Offset(0F, newOffsetY - currentOffset)
}
