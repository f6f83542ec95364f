/*
 * Renders a store's landing screen with Jetpack Compose. While the caller's isLoading flag is
 * true, storeScreen shows only CartScreen. Otherwise it builds a header, a collapsing info row and
 * storeContent, which adds a title bar and storeBody. storeBody stacks the hero carousel, the
 * categories row and the store components under a deliveryFooter that switches between the store's
 * ondemand and multistore modes. The caller owns every MutableState passed in and updates them;
 * this file reads them and reports clicks back through the lambda parameters. loadingSkeleton
 * draws shimmer placeholders, and two helpers apply regex patterns to text.
 */
package mx.elrara.ui

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import mx.rensatix.market.app.R
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.synorio.display.getHoursCloseMessage
import mx.synorio.display.getIsCloseStore
import mx.synorio.display.getIsLockStore
import mx.synorio.display.toColor
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.alertDialogWithButton
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.emptyDialogPreview
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.shimmer
import mx.vellarel.le27fa135.q0903b5c9.ui.carousel.GeneralCategoriesRow
import mx.vellarel.le27fa135.q0903b5c9.ui.carousel.HeroCarousel
import mx.vellarel.le27fa135.q0903b5c9.ui.carousel.StoreComponents
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.ThreeItemsSection as threeItemsSection
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ProductCartHeader
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.StoreInfoRow
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.TitleBar
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.CartScreen
import mx.vellarel.le27fa135.q0903b5c9.ui.shape.CollapsingTopBarWithFlag

// Screen for displaying a store's menu, categories, featured items, and cart.
@SuppressLint("UnrememberedMutableState")
@Composable
fun storeScreen(
    isLoading: MutableState<Boolean>,
    store: MutableState<Merchant>,
    onClickComponent: (ProductItem2) -> Unit,
    storeResponse: MutableState<ResultResponse>,
    toStoreInfo: () -> Unit,
    goToProductDetail: (String, String) -> Unit,
    addToCartShop: (String, String) -> Unit,
    backButton: () -> Unit,
    goToCategories: (String, String, String) -> Unit,
    onShowMoreClik: (String, String) -> Unit,
    gotosearch: () -> Unit,
    onClickOndeman: (Boolean) -> Unit,
    btnOndeman: MutableState<Boolean>,
    btnCartShop: () -> Unit,
    addProductToCart: (String, String) -> Unit,
    isCountProduct: MutableState<Int>,
    isProgressAdd: MutableState<Boolean>, // bandera de carga
) {
    // While isLoading is true nothing else in this composable is composed, including the
    // BackHandler, so back presses during loading are not routed to backButton from here.
    if (isLoading.value) {
        CartScreen()

    } else {
        // Sends the system back gesture to the same backButton callback that the header arrow
        // uses, but only while the store content is shown.
        BackHandler { backButton() }
        // These remember calls have no keys, so the values are worked out once when this branch
        // first composes and are not recomputed if store.value changes later. Only the dialog
        // callbacks below change them after that.
        val todayOpenHrs = remember { mutableStateOf(store.value.todayOpenHrs) }
        // The two flags come from today's hours and decide which dialog, if any, appears while
        // btnOndeman is true.
        val isCoseStore = remember { mutableStateOf(getIsCloseStore(todayOpenHrs.value)) }
        val isLockStore = remember { mutableStateOf(getIsLockStore(todayOpenHrs.value)) }
        // Starts false and becomes true only when the user confirms the locked-store dialog.
        val blockProducts = remember { mutableStateOf(false)  }
        // Mostrar Alerta si es ondemand
        if(btnOndeman.value){
            // Lock is checked before close, so when both flags are true only the locked dialog
            // shows. Confirming it computes open && !isLockStore while isLockStore is still true:
            // with open = true this gives true && false = false, so the merchant is marked closed.
            // Both flags are then cleared, so neither dialog composes again. The !! on open throws
            // if open is null.
            if(isLockStore.value){
                // mostrar el dialogo modal con el texto de locked
                alertDialogWithButton(
                    iconAlert = R.drawable.ic_alert,
                    colorTintIcon = AppColors.highLight04,
                    titleAlert = stringResource(R.string.close_store_title_plp),
                    messageAlert = stringResource(R.string.close_store_message_plp),
                    onPositiveClick = {
                        store.value.open = store.value.open!! && !isLockStore.value
                        isLockStore.value = false
                        isCoseStore.value = false
                        blockProducts.value = true
                    },
                    textColorPositive = AppColors.colorBackground,
                    backgroundColorPositive = AppColors.btnBannerBuy
                )

            }else{
                // This dialog shows only when the store is not locked but isCoseStore is true. Its
                // message is built by getHoursCloseMessage from the resource text and today's
                // hours. Confirming clears both flags without changing store.value.open.
                if(isCoseStore.value){
                    // mostrar el dialogo modal normal
                    alertDialogWithButton(
                        iconAlert = R.drawable.ic_alert,
                        colorTintIcon = AppColors.colorplaceholderBar,
                        titleAlert = stringResource(R.string.close_in_five_minutes_title_store),
                        messageAlert = getHoursCloseMessage(stringResource(R.string.close_in_five_minutes_message_store), todayOpenHrs.value),
                        onPositiveClick = {
                            isLockStore.value = false
                            isCoseStore.value = false
                        },
                        textColorPositive = AppColors.colorBackground,
                        backgroundColorPositive = AppColors.btnBannerBuy
                    )
                }
            }
        }else{
            // Outside ondemand mode, open is set to true on every composition of this branch. This
            // overrides the false written by the locked dialog once the user leaves ondemand mode.
            store.value.open = true // forzamos que este Abierto
        }

        // Contenedor principal pantalla
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = toColor(store.value.corporateColorCode!!)),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box background above needs a non-null corporateColorCode, and storeContent below
            // needs a non-null name; either !! throws if the value is null. Children are stacked
            // top to bottom: header, collapsing area, then the progress overlay.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                // Header principal del carrito
                val url = store.value.media?.img?.getOrNull(0)?.url
                // If the store has no images, url is null and an empty string is passed to the
                // header.
                ProductCartHeader({ backButton() }, url.orEmpty(), isCountProduct, { btnCartShop() } )

                // StoreInfoRow goes in the collapsing slot and storeContent in the body. The last
                // lambda turns a ProductItem into its productId and sellerID for addProductToCart,
                // and a null id is passed as an empty string.
                CollapsingTopBarWithFlag(
                    collapsingTop = {
                        // Botón INFO
                        StoreInfoRow(toStoreInfo)
                    },
                    bodyContent = {
                        // Bloques HERO + Categorías + Productos
                        storeContent(
                            isLoading,
                            storeResponse,
                            onClickComponent,
                            goToProductDetail,
                            addToCartShop,
                            goToCategories,
                            store.value.name!!,
                            onShowMoreClik,
                            gotosearch,
                            { onClickOndeman(it) },
                            btnOndeman,
                            store,
                            { product -> addProductToCart(product.productId.orEmpty(), product.sellerID.orEmpty()) }
                        )
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                // isProgressAdd is flipped by the caller. While it is true, emptyDialogPreview is
                // composed after the rest of the column's content.
                if(isProgressAdd.value){
                    emptyDialogPreview()
                }

            }
        }
    }
}

// Top bar para regresar, mostrar icono de menú y el nombre del negocio
@Composable
fun topBar(storeName: String, backButton: () -> Unit){
    // The three children are aligned on their own inside the Box: the back arrow at the start, the
    // menu icon at the end and the title in the center.
    Box(
        // Caja superior con botones de regresar, nombre del negocio y menú
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, top = 10.dp)
    ) {
        // clickable comes before size and padding, so the whole 40dp square, including its 5dp
        // inner padding, is the touch target.
        Image(
            painter = painterResource(id = R.drawable.ic_back_arrow),
            contentDescription = StringDecoder.decode("124059"),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable { backButton() }
                .size(40.dp)
                .padding(5.dp),
            contentScale = ContentScale.Inside

        )
        // Uses the same 40dp layout as the back arrow, mirrored to the end edge.
        Image(
            painter = painterResource(id = R.drawable.ic_menu_circle),
            contentDescription = StringDecoder.decode("124060"),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable { }
                .size(40.dp)
                .padding(5.dp),
            contentScale = ContentScale.Inside

        )
        // The Row's 50dp side padding clears the icons, and titleText adds another 50dp per side.
        // For a 360dp-wide screen: 360 − 20 (Box padding) − 100 (Row) − 100 (title) leaves 140dp
        // for the store name.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 50.dp, end = 50.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start // Alinea el texto a la izquierda
        ) {
            titleText(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 50.dp, end = 50.dp),
                style = AppTextStyles.medium_16_C,
                text = storeName)
        }
    }
}

// Bloque principal de la tienda, incluye hero carousel, categorías y listado de productos
@Composable
fun storeBody(
    storeResponse: MutableState<ResultResponse>,
    onClickComponent: (ProductItem2) -> Unit,
    goToProductDetail: (String, String) -> Unit,
    addToCartShop: (String, String) -> Unit,
    goToCategories: (String, String, String) -> Unit,
    onShowMoreClik: (String, String) -> Unit,
    onClickOndeman: (Boolean) -> Unit,
    btnOndeman: MutableState<Boolean>,
    store: MutableState<Merchant>,
    addProductToCart: (ProductItem) -> Unit
) {
    // The 25dp top padding and the 16dp rounded top corners let the parent's corporate background
    // show above this sheet.
    Column(
        modifier = Modifier
            .padding(top = 25.dp)
            .background(
                color = AppColors.colorBackground,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // The footer shows when at least one delivery mode is non-blank. If ondemand is blank, it
        // shows only when multistore has a value. If ondemand has a value, it always shows. When
        // both are blank the collapsing slot stays empty.
        CollapsingTopBarWithFlag(
            collapsingTop = {
                // Selector de modalidad solo si hay ondemand o multistore
                if (store.value.methodSend?.ondemand.isNullOrBlank()) {
                    if (!store.value.methodSend?.multistore.isNullOrBlank()) {
                        deliveryFooter(store, btnOndeman, onClickOndeman)
                    }
                } else {
                    deliveryFooter(store, btnOndeman, onClickOndeman)
                }
            },
            bodyContent = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.lightBg2)
                        .verticalScroll(rememberScrollState())
                        .padding(top = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The hero carousel, categories row and components all read the same
                    // storeResponse, so a new response updates them together. The whole column
                    // scrolls vertically inside the body slot.
                    HeroCarousel(storeResponse, onClickComponent)
                    Spacer(modifier = Modifier.height(16.dp))
                    // Category taps from this row and from the components below both go to the
                    // same goToCategories callback.
                    GeneralCategoriesRow(storeResponse, goToCategories)
                    // StoreComponents also receives the store state and reuses onClickComponent,
                    // the same callback the hero carousel uses.
                    StoreComponents(
                        storeResponse,
                        goToProductDetail,
                        addToCartShop,
                        goToCategories,
                        onShowMoreClik,
                        onClickComponent,
                        store
                    )

                    // espacio final extra
                    Spacer(modifier = Modifier.height(16.dp))
                }
            },
            modifier = Modifier
                .background(AppColors.lightBg2)
                .fillMaxWidth()
        )
    }
}

// Selector de modalidad (on-demand / multi-store)
@Composable
fun deliveryFooter(
    store: MutableState<Merchant>,
    btnOndeman: MutableState<Boolean>,
    onClickOndeman: (Boolean) -> Unit
) {
    // One interaction source serves both segments, and indication is null on both, so taps show no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val ond = store.value.methodSend?.ondemand
    val multi = store.value.methodSend?.multistore
    // Split means both modes have text, and single means only ondemand does. Examples: ondemand
    // "30 min" with multistore "" gives single = true and split = false; multistore alone gives
    // both false.
    val showSplitButton = !ond.isNullOrBlank() && !multi.isNullOrBlank()
    val showSingleButton = !ond.isNullOrBlank() && multi.isNullOrBlank()

    // Segmented control con ambas modalidades
    Column(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp, top = 10.dp)
            .background(color = AppColors.footerDivider, shape = RoundedCornerShape(25.dp))
            .height(55.dp)
        ,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The outer 55dp track holds the segments left to right. Each segment is 49dp tall with a
        // 3dp inset, so the track color frames them.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .border(
                    1.dp,
                    color = AppColors.footerDivider,
                    RoundedCornerShape(25.dp)
                )




        ) {
            // Segmento On Demand (solo si tiene valor)
            if (!ond.isNullOrBlank()) {
                // Highlight rule: this segment takes the track color (footerDivider) only when
                // btnOndeman is false and ondemand is not the only mode. In split mode, btnOndeman
                // = true makes it lightBg0, which stands out as selected. When ondemand is alone
                // it is always lightBg0.
                Column(
                    modifier = Modifier
                        .padding(start = 3.dp, end = 3.dp, top = 3.dp, )
                        .background(
                            color = if (!btnOndeman.value && (!showSingleButton)) AppColors.footerDivider else AppColors.lightBg0,
                            shape = RoundedCornerShape(25.dp)
                        )
                        .height(49.dp)
                    ,
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // With a single mode the segment fills the row. In split mode it takes half
                    // the width available to it, and the multistore segment fills the remainder.
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth(
                                fraction = if (showSingleButton) {
                                    1.0f
                                } else {
                                    0.5f
                                }
                            ).fillMaxHeight()
                            .border(
                                1.dp,
                                color = if (!btnOndeman.value && (!showSingleButton)) {
                                    AppColors.footerDivider
                                } else {
                                    AppColors.lightBg0
                                },
                                RoundedCornerShape(25.dp)
                            )

                    ) {
                        // This composable never writes btnOndeman. The highlight moves only when
                        // the caller updates that state in response to onClickOndeman.
                        Row(
                            modifier = Modifier
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null
                                ) {
                                    // The check reads store.value again at tap time. A tap reports
                                    // true only when both modes exist, so with a single mode
                                    // tapping does nothing.
                                    if (!store.value.methodSend?.ondemand.isNullOrBlank() && !store.value.methodSend?.multistore.isNullOrBlank()) {
                                        onClickOndeman(true)
                                    }
                                }
                                .fillMaxSize(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Texto de la modalidad si solo existe una
                            if (!showSplitButton) {
                                // The mode name is shown only when segments are not split. In
                                // split mode each segment shows just its icon and value.
                                titleText(
                                    style = AppTextStyles.semiBold_14_C.copy(
                                        color = AppColors.dayDArker
                                    ),
                                    text = StringDecoder.decode("124099"),
                                )
                                // Keeps 10dp between the mode label and the icon.
                                Spacer(modifier = Modifier.width(10.dp))
                            }
                            // Icono y valor On Demand
                            Icon(
                                painter = painterResource(id = R.drawable.ic_time_on_demand),
                                contentDescription = StringDecoder.decode("124100"),
                                modifier = Modifier
                                    .size(24.dp)
                                    .padding(end = 5.dp),
                                tint = AppColors.dayDArker
                            )
                            // The value can't be blank here because the segment is only composed
                            // when ondemand has text; toString() prints it as is.
                            titleText(
                                style = AppTextStyles.semiBold_14_C.copy(
                                    color = AppColors.dayDArker
                                ),
                                text = store.value.methodSend?.ondemand.toString(),
                            )
                        }
                    }
                }

            }
            // Segmento Multi Store (solo si tiene valor)
            if (!multi.isNullOrBlank()) {
                // This is the inverse of the ondemand rule: footerDivider only when btnOndeman is
                // true in split mode. So in split mode exactly one segment is lightBg0 at any
                // time, and a multistore-only store always shows it as lightBg0.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 3.dp,
                            end = 3.dp,
                            top = 3.dp,
                        )
                        .background(
                            color = if (btnOndeman.value && showSplitButton) AppColors.footerDivider else AppColors.lightBg0,
                            shape = RoundedCornerShape(25.dp)
                        )
                        .height(49.dp)
                    ,
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Fraction 1.0 fills whatever width the ondemand segment left, or the whole
                    // row when multistore is alone.
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth(
                                fraction = 1.0f
                            ).fillMaxHeight()
                            .border(
                                1.dp,
                                color =
                                    if (btnOndeman.value && showSplitButton) {
                                        AppColors.footerDivider
                                    } else {
                                        AppColors.lightBg0
                                    }
                                ,
                                RoundedCornerShape(25.dp)
                            )
                    ) {
                        Row(
                            modifier = Modifier
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null
                                ) {
                                    // Reports false, selecting multistore, under the same
                                    // both-modes condition as the ondemand tap.
                                    if (!store.value.methodSend?.ondemand.isNullOrBlank() && !store.value.methodSend?.multistore.isNullOrBlank()) {
                                        onClickOndeman(false)
                                    }
                                }
                                .fillMaxSize()
                            ,

                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Texto de la modalidad si solo existe una
                            if (!showSplitButton) {
                                // Label shown only when multistore is the only mode, because split
                                // mode hides both labels.
                                titleText(
                                    style = AppTextStyles.semiBold_14_C.copy(
                                        color = AppColors.dayDArker
                                    ),
                                    text = StringDecoder.decode("124101"),
                                )
                                Spacer(modifier = Modifier.width(10.dp))
                            }
                            // Icono y valor Multi Store
                            Icon(
                                painter = painterResource(id = R.drawable.icn_time_clock),
                                contentDescription = StringDecoder.decode("124102"),
                                modifier = Modifier
                                    .size(24.dp)
                                    .padding(end = 5.dp),
                                tint = AppColors.dayDArker
                            )

                            // Shows the multistore text, which is non-blank inside this branch.
                            titleText(
                                style = AppTextStyles.semiBold_14_C.copy(
                                    color = AppColors.dayDArker
                                ),
                                text = store.value.methodSend?.multistore.toString(),
                            )
                        }
                    }
                }

            }
        }
    }
}

// Skeleton de carga
@Composable
fun loadingSkeleton(){
    // Fixed-size placeholders roughly follow the real layout: a 354×185 banner, a row from
    // threeItemsSection, a 150×35 heading block and a row from twoItemsSection, separated by 20dp
    // spacers.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColors.colorBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // The shimmer is drawn with a 30dp corner shape over a box sized to match the hero banner.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .shimmer(RoundedCornerShape(30.dp))
                .width(354.dp)
                .height(185.dp),
        )
        Spacer(modifier = Modifier.height(20.dp))

        // Primer LazyRow horizontal del skeleton
        LazyRow(
            modifier = Modifier
        ) {
            // threeItemsSection is the alias given to ThreeItemsSection in the imports.
            threeItemsSection()
        }
        Spacer(modifier = Modifier.height(20.dp))
        // An empty Column serves only as a shimmering block the size of a section heading.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .height(35.dp)
                .width(150.dp)
                .shimmer(RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {}
        Spacer(modifier = Modifier.height(20.dp))

        // Segundo LazyRow horizontal del skeleton
        LazyRow(
            modifier = Modifier
        ) {
            twoItemsSection()
        }
    }
}

// Contenido principal de la tienda. Aquí se incluyen todos los bloques visuales.
@SuppressLint("UnrememberedMutableState")
@Composable
fun storeContent(
    isLoading:MutableState<Boolean>,
    storeResponse: MutableState<ResultResponse>,
    onClickComponent: (ProductItem2) -> Unit,
    goToProductDetail: (String, String) -> Unit,
    addToCartShop: (String, String) -> Unit,
    goToCategories: (String, String, String) -> Unit,
    nameStore: String,
    onShowMoreClik: (String, String) -> Unit,
    gotosearch: () -> Unit,
    onClickOndeman: (Boolean) -> Unit,
    btnOndeman: MutableState<Boolean>,
    store: MutableState<Merchant>,
    addProductToCart: (ProductItem) -> Unit
) {
    // The title bar text is a decoded prefix followed directly by nameStore, and its action runs
    // gotosearch. storeBody gets every callback unchanged except addProductToCart, which is
    // wrapped in a new lambda.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize()

    ) {

        // Barra superior con búsqueda y nombre del negocio
        TitleBar({ gotosearch() }, StringDecoder.decode("124055") + nameStore)

        // Componente principal que incluye categorías, banners y productos
        storeBody(
            storeResponse,
            onClickComponent,
            goToProductDetail,
            addToCartShop,
            goToCategories,
            onShowMoreClik,
            onClickOndeman,
            btnOndeman,
            store,
            { addProductToCart(it) }
        )
    }
}

/**
 * Builds a new Regex from the decoded pattern on every call and replaces every match in input.
 * Kotlin's Regex.replace treats $ and backslash in the replacement string as group references and
 * escapes.
 */
fun sanitizeText(input: String): String {
    // Reemplaza las coincidencias del patrón
    return Regex(StringDecoder.decode("124093")).replace(input, StringDecoder.decode("124094"))
}

/**
 * Returns true if any part of the text matches the pattern, ignoring case; the whole string does
 * not have to match.
 */
fun matchesPattern(input: String?): Boolean {
    // The pattern is decoded and compiled again on every call; nothing is cached between calls.
    val pattern = StringDecoder.decode("124091")
    val compiledPattern = java.util.regex.Pattern.compile(pattern, java.util.regex.Pattern.CASE_INSENSITIVE)
    // For a null input, toString() yields the text "null", so that word is what gets tested.
    return compiledPattern.matcher(input.toString()).find()
}
