/*
 * Renders a product detail page as a full-screen image area behind a draggable bottom sheet that
 * holds the product body and a buy button. ProductDetailContent shows a skeleton while loading.
 * Otherwise it creates zoom state and passes ProductSheet a slot lambda that builds the body from
 * the first component's result, the FAQ items gathered by getAllFAQ, and the carousel data of a
 * matching component. ProductSheet steps the sheet height between collapsed, half and full as the
 * user drags. When the sheet is collapsed, the background stacks every image in ImageGallery;
 * otherwise it shows the auto-advancing ProductCarousel, whose pages are ThumbnailCarousel cells.
 * Each image view reports the tapped URL and whether it is playable, which opens one of two zoom
 * dialogs.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import mx.rensatix.market.app.R
import mx.synorio.display.AlertType
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductComponent
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ImageDescriptor
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FaqItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.Notice
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PageData
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantSelection
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.showConfirmDialog
import mx.dralero.app.core.ui.listing.SkeletonPdp
import mx.rensatix.market.app.ui.shape.ZoomDialog
import mx.dralero.store.app.ui.productdetail.ProductDetailContent as ProductDetailBody
import mx.talrolor.store.mobile.ui.typography.colorBackground
import mx.talrolor.store.mobile.ui.typography.containerModal
import mx.talrolor.store.mobile.ui.typography.dayDArker
import mx.talrolor.store.mobile.ui.typography.disableBuyButton
import mx.talrolor.store.mobile.ui.typography.HighLight01
import mx.talrolor.store.mobile.ui.typography.restrictedModalReturnBtn
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary
import app.strings.StringVault
import coil.compose.rememberAsyncImagePainter

/**
 * Draws the sheet and its background for one product and computes the buy-button total. The page
 * data must be non-null and must have components[0].result with images and a sales price, because
 * several reads assert non-null. Two zoom channels exist: the local zoomClicked/imgZoom pair is
 * driven by the background images, and zoomClickedModal/imgZoomModal belong to the caller and are
 * driven by taps inside the body slot.
 */
@ExperimentalMaterialApi
@Composable
fun ProductSheet(
    addToCartShop: (String) -> Unit,
    detailProduct: PageData?,
    container: @Composable () -> Unit,
    backButton: () -> Unit,
    quantityofProducts: MutableState<Int>,
    onclickWarningMessage: () -> Unit,
    isOpenStore: Boolean,
    zoomClickedModal: MutableState<Boolean>,
    imgZoomModal: MutableState<String>,
    videoRepoducible: Boolean,
    pause: MutableState<Boolean>,
) {
    // Saved state read by the button label; it is overwritten from total on every composition.
    var totalActual by rememberSaveable { mutableStateOf(0.0) }
    // The sales price must be present here, and this read sits outside the try below.
    val salesPrice = detailProduct!!.components[0].result?.price?.sales?.decimalPrice!!
    var total = 0.0
    try {
        // Uses the sales price when it is positive and falls back to the list price otherwise. For
        // example, quantity 2 with sales 99.9 gives 199.8, and quantity 3 with sales 0.0 and list
        // 50.0 gives 150.0.
        total = if (salesPrice > 0.0) {
            quantityofProducts.value.toDouble() * detailProduct.components[0].result?.price?.sales?.decimalPrice!!
        } else {
            quantityofProducts.value.toDouble() * detailProduct.components[0].result?.price?.list?.decimalPrice!!
        }
    } catch (e: Exception) {
        // the total stays 0.0 when a price is missing
    }
    // Copies the computed total into saved state so that the button text shows the latest value.
    totalActual = total

    // Screen size in dp: the height sets the three sheet heights, and the width is used as the
    // side of every square image.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    val screenWidth = configuration.screenWidthDp

    // Starts half open. Plain remember keeps it across recompositions but not when the activity is
    // recreated.
    var expandedType by remember { mutableStateOf(ExpandedType.HALF) }

    // Animates the sheet height toward the step's target. For an 800 dp tall screen, HALF is 400,
    // FULL is 736 and COLLAPSED is 100.
    val heightModal by animateIntAsState(
        targetValue = when (expandedType) {
            ExpandedType.HALF -> screenHeight / 2
            ExpandedType.FULL -> screenHeight - 64
            ExpandedType.COLLAPSED -> 100
        },
        label = ""
    )

    // The scaffold stays in its collapsed state. The visible sheet height comes from
    // sheetPeekHeight, which is bound to heightModal, so the drag logic below drives the size
    // instead of the scaffold's own swipe state.
    val sheetState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )
    val interactionSource = remember { MutableInteractionSource() }

    // Zoom state for taps on the background gallery or carousel, kept apart from the caller-owned
    // modal zoom state.
    var zoomClicked = remember { mutableStateOf(false) }
    // Starts from a StringVault value. Every tap writes the tapped URL here in the same handler
    // that opens the dialog.
    var imgZoom = remember { mutableStateOf(StringVault.decryptSafe("126074")) }
    var videoPlay = remember { mutableStateOf(false) }

    // Stacking the scaffold and the dialogs in one Box lets the zoom and warning dialogs draw over
    // the page.
    Box {
        BottomSheetScaffold(
            sheetContent = {
                var dragHandled = false
                rememberScrollState()
                Box(
                    modifier = Modifier
                        .background(restrictedModalReturnBtn)
                        .fillMaxWidth()
                        .height(heightModal.dp)
                ) {
                    // This column carries the drag detector, so drags on the handle or on the body
                    // move the sheet between steps.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(restrictedModalReturnBtn)
                            .height(heightModal.dp)
                            .padding(horizontal = 24.dp)
                            .padding(top = 20.dp)
                            .pointerInput(Unit) {
                                // Each change is consumed so the drag does not also reach other
                                // handlers. onDragEnd clears the flag, so the next gesture can
                                // move the sheet again.
                                detectVerticalDragGestures(
                                    onDragEnd = { dragHandled = false }
                                ) { change, dragAmount ->
                                    change.consume()
                                    // Only the first drag event of a gesture changes the step, so
                                    // one swipe moves at most one step, whatever its length.
                                    if (!dragHandled && detailProduct != null) {
                                        dragHandled = true
                                        // A negative dragAmount means the finger moved up. Up goes
                                        // COLLAPSED to HALF, and HALF or FULL to FULL. Down goes
                                        // FULL to HALF, and anything else to COLLAPSED. From FULL,
                                        // two downward swipes reach COLLAPSED.
                                        expandedType = if (dragAmount < 0) {
                                            when (expandedType) {
                                                ExpandedType.COLLAPSED -> ExpandedType.HALF
                                                else -> ExpandedType.FULL
                                            }
                                        } else {
                                            when (expandedType) {
                                                ExpandedType.FULL -> ExpandedType.HALF
                                                else -> ExpandedType.COLLAPSED
                                            }
                                        }
                                    }
                                }
                            }
                            .background(containerModal)
                    ) {
                        // Centered header with the grab handle, spaced 8 dp above and 20 dp below.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(restrictedModalReturnBtn),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Spacer(modifier = Modifier.height(8.dp))
                            // The handle is a 32 by 4 dp divider with rounded ends.
                            Divider(
                                modifier = Modifier
                                    .height(4.dp)
                                    .width(32.dp)
                                    .background(restrictedModalReturnBtn)
                                    .clip(RoundedCornerShape(100.dp)),
                                color = MaterialTheme.colors.tpDarkSecondary,
                                thickness = 4.dp
                            )
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                        // A single lazy item hosts the caller's body slot, so a long body scrolls
                        // inside the fixed-height sheet.
                        LazyColumn {
                            item {
                                if (detailProduct != null) {
                                    container()
                                }
                                // The 90 dp spacer equals the height of the button bar overlaid
                                // below, so the end of the body can scroll clear of the bar.
                                if (expandedType != ExpandedType.COLLAPSED) {
                                    Spacer(modifier = Modifier.height(90.dp))
                                }
                            }
                        }
                    }
                    // The buy bar is overlaid at the bottom of the sheet in the half and full
                    // steps only.
                    if (expandedType != ExpandedType.COLLAPSED) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(90.dp)
                                .background(containerModal)
                                .align(Alignment.BottomCenter)
                        ) {
                            // An unknown availability counts as unavailable, which disables the
                            // button.
                            val available = detailProduct!!.components[0].result?.available ?: false
                            // Availability enables the button, but the click adds to the cart only
                            // while the store is open. An available product in a closed store gets
                            // an enabled button drawn in disableBuyButton whose click does
                            // nothing.
                            Button(
                                onClick = {
                                    if (isOpenStore) {
                                        // The result id is passed in its string form.
                                        addToCartShop(detailProduct.components[0].result?.id.toString())
                                    }
                                },
                                modifier = Modifier
                                    .padding(vertical = 25.dp)
                                    .align(Alignment.Center),
                                enabled = available,
                                shape = RoundedCornerShape(96.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = if (isOpenStore) HighLight01 else disableBuyButton,
                                    disabledBackgroundColor = HighLight01.copy(alpha = 0.5f)
                                )
                            ) {
                                // For example, quantity 2 at 99.9 reads "2  199.80".
                                Text(text = "${quantityofProducts.value}  ${"%.2f".format(totalActual)}")
                            }
                        }
                    }
                }
            },
            modifier = Modifier.background(restrictedModalReturnBtn),
            scaffoldState = sheetState,
            sheetShape = RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            sheetElevation = 8.dp,
            sheetPeekHeight = heightModal.dp,
        ) {
            // Background behind the sheet, filling the screen.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorBackground)
            ) {
                // Collapsed shows all images stacked for scrolling; half and full show the paged
                // carousel. ImageGallery raises zoomClicked itself, while the carousel callback
                // below raises it here.
                if (expandedType == ExpandedType.COLLAPSED) {
                    ImageGallery(
                        screenWidth.dp,
                        detailProduct!!.components[0].result!!.images!!.web,
                        zoomClicked,
                    ) { url, play ->
                        imgZoom.value = url
                        // Only the URL and play flag are recorded here, because ImageGallery has
                        // already set zoomClicked before calling back.
                        videoPlay.value = play
                    }
                } else {
                    ProductCarousel(
                        screenWidth.dp,
                        { url, play ->
                            zoomClicked.value = true
                            imgZoom.value = url
                            videoPlay.value = play
                        },
                        detailProduct!!.components[0].result!!.images!!.web,
                    )
                }
                // Round back button floating over the top-left corner of the image area.
                Surface(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 10.dp)
                        .size(40.dp),
                    shape = RoundedCornerShape(50.dp),
                    elevation = 4.dp
                ) {
                    // Back closes the local zoom first if it is open, and leaves the screen
                    // otherwise. The caller-owned zoomClickedModal is not checked here.
                    IconButton(onClick = {
                        if (zoomClicked.value) {
                            zoomClicked.value = false
                        } else {
                            backButton()
                        }
                    }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            }
        }

        // At most one zoom dialog is shown. The local one wins when both flags are set.
        if (zoomClicked.value) {
            ZoomDialog(zoomClicked, imgZoom, videoPlay.value, pause)
        } else if (zoomClickedModal.value) {
            ZoomDialog(zoomClickedModal, imgZoomModal, videoRepoducible, pause)
        }

        // Only an explicit false shows the warning. A null availability shows nothing.
        if (detailProduct.components[0].result!!.available == false) {
            // When unavailable, the first message is expected to be either a Notice or a plain
            // String. A Notice without a description, or a missing message, uses the default text.
            val message = detailProduct.components[0].result?.availability?.messages?.firstOrNull()
            val warningMessage = if (message is Notice) {
                message.description ?: StringVault.decryptSafe("126075")
            } else {
                message as? String ?: StringVault.decryptSafe("126075")
            }

            // The title comes from StringVault. Confirming calls onclickWarningMessage, and
            // dismissing does nothing.
            showConfirmDialog(
                StringVault.decryptSafe("126077"),
                {
                    onclickWarningMessage()
                },
                warningMessage,
                AlertType.warning,
                onDismissed = {
                },
            )
        }
    }
}

/**
 * Shows the product images in the non-collapsed step. An empty list draws nothing, one image draws
 * a single centered cell, and several images draw a pager that auto-advances, with a vertical
 * indicator strip on the right edge. Taps report the URL and that item's playable flag through
 * onClicGallery.
 */
@Composable
fun ProductCarousel(
    size: Dp,
    onClicGallery: (String, Boolean) -> Unit,
    carousel: ArrayList<ImageDescriptor>,
) {
    if (carousel.size == 1) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For a single image, the click flag from the cell is the image's reproducible value,
            // which defaults to false.
            ThumbnailCarousel(
                size,
                carousel[0].url.toString(),
                { clicked: Boolean ->
                    onClicGallery(carousel[0].url.toString(), clicked)
                },
                carousel[0].reproducible ?: false
            )
        }
    } else if (carousel.size > 1) {
        // The page count lambda reads the list size, so the pager follows the list it was composed
        // with.
        val pagerState = rememberPagerState(
            initialPage = 0,
            pageCount = {
                carousel.size
            }
        )

        // advances to the next page every 3 seconds, wrapping around at the end
        LaunchedEffect(Unit) {
            // Runs until the effect is cancelled when the carousel leaves composition. Keyed on
            // Unit, so the timer is not restarted when the list changes.
            repeat(Int.MAX_VALUE) {
                delay(3000)
                try {
                    // Wraps to the first page after the last; with 4 pages, page 3 goes to (3 + 1)
                    // % 4 = 0. delay sits outside the try, so cancelling the effect ends the loop,
                    // while a failed or interrupted scroll is swallowed and the next tick tries
                    // again.
                    val nextPage = (pagerState.currentPage + 1) % carousel.size
                    pagerState.animateScrollToPage(nextPage)
                } catch (e: Throwable) {
                }
            }
        }

        Box {
            Column {
                HorizontalPager(
                    state = pagerState,
                ) { page ->
                    ThumbnailCarousel(
                        size,
                        carousel[page].url.toString(),
                        { clicked: Boolean ->
                            onClicGallery(carousel[page].url.toString(), clicked)
                        },
                        carousel[page].reproducible ?: false
                    )
                }
            }
            // Overlay of the same height as the image cells, which pins the indicator column to
            // the right edge, centered vertically.
            Box(
                modifier = Modifier
                    .height(size)
                    .fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                Column(
                    modifier = Modifier
                        .height(size)
                        .width(20.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // One indicator bar per image, in page order.
                    for (i in 0 until carousel.size) {
                        // The current page's bar grows from 4 to 16 dp with a bouncy spring; the
                        // others shrink back to 4 dp.
                        val indicatorHeight = animateDpAsState(
                            targetValue = if (pagerState.currentPage == i) 16.dp else 4.dp,
                            animationSpec = spring(dampingRatio = 0.5f),
                            label = StringVault.decryptSafe("126041")
                        )

                        // The fill runs from 0 to 1 over 3000 ms, the same as the auto-advance
                        // delay, so the current bar fills up while its page is shown. A bar that
                        // loses focus empties over the same tween.
                        val progress by animateFloatAsState(
                            targetValue = if (pagerState.currentPage == i) 1f else 0f,
                            animationSpec = tween(
                                durationMillis = 3000,
                                easing = LinearOutSlowInEasing
                            ),
                            label = StringVault.decryptSafe("126042")
                        )

                        // Light gray track. Clipping before sizing rounds the ends of the bar.
                        Box(
                            modifier = Modifier
                                .padding(2.dp)
                                .clip(CircleShape)
                                .height(indicatorHeight.value)
                                .width(4.dp)
                                .background(Color.LightGray)
                        ) {
                            // Dark fill whose height is the progress fraction of the track. For
                            // example, 0.5 on a 16 dp bar gives 8 dp.
                            Box(
                                modifier = Modifier
                                    .width(4.dp)
                                    .fillMaxHeight(progress)
                                    .clip(CircleShape)
                                    .background(Color.DarkGray)
                                    .animateContentSize()
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows every image in the collapsed step as a full-width square in one vertical scroll. The 102
 * dp bottom padding exceeds the 100 dp collapsed sheet height, so the last image can scroll clear
 * of the sheet. A tap sets zoomClicked itself and then passes the URL and whether the item is
 * playable.
 */
@ExperimentalFoundationApi
@Composable
fun ImageGallery(
    size: Dp,
    carousel: ArrayList<ImageDescriptor>,
    zoomClicked: MutableState<Boolean>,
    image: (String, Boolean) -> Unit,
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .padding(bottom = 102.dp)
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        // One square per item, in list order. The two branches differ only in the play icon and in
        // the flag passed on tap.
        repeat(carousel.size) {
            Column(
                modifier = Modifier
                    .background(restrictedModalReturnBtn)
                    .size(size)
                    .border(BorderStroke(1.dp, Color.White))
            ) {
                if (carousel[it].reproducible == true) {
                    // The error flag is keyed by URL, so a failure for one image is not carried to
                    // another, and rememberSaveable keeps it across recreation.
                    var stateError by rememberSaveable(carousel[it].url) { mutableStateOf(false) }
                    // The seventh positional argument is Coil's onError callback, which sets the
                    // error flag when the load fails.
                    var painter: Painter = rememberAsyncImagePainter(
                        carousel[it].url, null, null, null, null, null,
                        { stateError = true }
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                zoomClicked.value = true
                                image(carousel[it].url.toString(), true)
                            }
                    ) {
                        // After a failed load, the bundled drawable replaces the remote image.
                        if (stateError) {
                            painter = painterResource(R.drawable.ic_bolsa)
                        }
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop,
                        )
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // A 100 dp play icon centered over the image marks the item as
                            // playable.
                            Icon(
                                painter = painterResource(R.drawable.ic_play),
                                contentDescription = StringVault.decryptSafe("126050"),
                                modifier = Modifier.size(100.dp),
                                tint = dayDArker
                            )
                        }
                    }
                } else {
                    // Same URL-keyed error flag and Coil error callback as the playable branch,
                    // without the play overlay.
                    var stateError by rememberSaveable(carousel[it].url) { mutableStateOf(false) }
                    var painter: Painter = rememberAsyncImagePainter(
                        carousel[it].url, null, null, null, null, null,
                        { stateError = true }
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                zoomClicked.value = true
                                image(carousel[it].url.toString(), false)
                            }
                    ) {
                        if (stateError) {
                            painter = painterResource(R.drawable.ic_bolsa)
                        }
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        }
    }
}

/**
 * One square cell of the given size showing a remote image, with the bundled drawable after a load
 * error. A tap passes the reproducible flag through unchanged: true for playable items, which also
 * get a play icon.
 */
@Composable
fun ThumbnailCarousel(size: Dp, backgroundImg: String, callToAction: (Boolean) -> Unit, reproducible: Boolean) {
    // Keyed by the image URL and shared by both branches, so a pager page that shows a different
    // URL starts without an error.
    var stateError by rememberSaveable(backgroundImg) { mutableStateOf(false) }

    if (reproducible) {
        Surface(
            modifier = Modifier.padding(start = 0.dp, end = 0.dp),
            shape = RoundedCornerShape(0.dp),
            elevation = 0.dp
        ) {
            Box(
                modifier = Modifier
                    .background(restrictedModalReturnBtn)
                    .size(size)
                    .clickable {
                        callToAction(true)
                    }
            ) {
                // The last argument is Coil's onError callback; the painter is chosen per
                // composition from the error flag.
                val painter = rememberAsyncImagePainter(
                    backgroundImg, null, null, null, null, null,
                    { stateError = true }
                )
                Image(
                    painter = if (stateError) painterResource(R.drawable.ic_bolsa) else painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The play icon is half the cell size; for example, a 360 dp cell gets a 180
                    // dp icon.
                    Icon(
                        painter = painterResource(R.drawable.ic_play),
                        contentDescription = StringVault.decryptSafe("125850"),
                        modifier = Modifier.size(size / 2),
                        tint = dayDArker
                    )
                }
            }
        }
    } else {
        Surface(
            modifier = Modifier.padding(start = 0.dp, end = 0.dp),
            shape = RoundedCornerShape(0.dp),
            elevation = 0.dp
        ) {
            Box(
                modifier = Modifier
                    .background(restrictedModalReturnBtn)
                    .size(size)
                    .clickable {
                        callToAction(false)
                    }
            ) {
                val painter = rememberAsyncImagePainter(
                    backgroundImg, null, null, null, null, null,
                    { stateError = true }
                )
                Image(
                    painter = if (stateError) painterResource(R.drawable.ic_bolsa) else painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Entry point of the product page. It shows a skeleton while loading and otherwise wires the
 * sheet, the body slot and the modal zoom state. The caller owns the loading flag, quantity, store
 * data and pause state as MutableState.
 */
@ExperimentalMaterialApi
@Composable
fun ProductDetailContent(
    isLoading: MutableState<Boolean>,
    backButton: () -> Unit,
    detailProduct: PageData?,
    onShowMoreClik: (String, String) -> Unit,
    goToProductDetail: (String) -> Unit,
    addToCart: (String) -> Unit,
    addToCartShop: (String) -> Unit,
    addTotalProductToAdd: MutableState<Int>,
    onclickWarningMessage: () -> Unit,
    onclickVariant: (Int, String, String, Int) -> Unit,
    variantList: List<VariantSelection>,
    storeData: MutableState<Merchant>,
    pause: MutableState<Boolean>,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The zoom state below lives only inside this branch, so it is forgotten and recreated
        // each time loading turns on and back off.
        if (isLoading.value) {
            SkeletonPdp()
        } else {
            var zoomClicked = remember {
                mutableStateOf(false)
            }
            var imgZoom = remember {
                mutableStateOf(StringVault.decryptSafe("126064"))
            }
            val videoPlay = remember {
                mutableStateOf(false)
            }
            // A store with unknown open status is treated as open, so buying stays possible.
            val isOpenStore = storeData.value.open ?: true

            // The videoPlay value is read at this composition and passed as a plain Boolean, so
            // the sheet recomposes when it changes.
            ProductSheet(
                addToCartShop,
                detailProduct,
                {
                    // This slot runs only inside the sheet's lazy item, and only when the page
                    // data is non-null.
                    val attributes = detailProduct!!.components[0].result!!.attributes
                    val allFAQ = getAllFAQ(detailProduct?.components)
                    // Uses the first component whose heading matches. With no match, the carousel
                    // data of an empty ProductComponent is used.
                    val carouselData = (detailProduct!!.components.firstOrNull { component ->
                        component.carouselHeading == StringVault.decryptSafe("125868")
                    } ?: ProductComponent()).carouselData
                    val web = detailProduct!!.components[0].result!!.images!!.web

                    // The aliased body composable receives the attributes, FAQ, carousel and
                    // images prepared above. Its last callback opens the modal zoom dialog that
                    // ProductSheet shows through zoomClickedModal.
                    ProductDetailBody(
                        detailProduct,
                        attributes,
                        allFAQ,
                        carouselData,
                        onShowMoreClik,
                        goToProductDetail,
                        addToCart,
                        addTotalProductToAdd,
                        onclickVariant,
                        variantList,
                        storeData,
                        web,
                        { url: String, play: Boolean ->
                            zoomClicked.value = true
                            // Both values are written in the same handler that raises the flag, so
                            // the dialog opens on the tapped media.
                            imgZoom.value = url
                            videoPlay.value = play
                        },
                    )
                },
                backButton,
                addTotalProductToAdd,
                onclickWarningMessage,
                isOpenStore,
                zoomClicked,
                imgZoom,
                videoPlay.value,
                pause,
            )
        }
    }
}

/**
 * Collects the FAQ items of every component whose regionId equals a StringVault value,
 * concatenated in component order with duplicates kept. A null list or no match gives an empty
 * list. For example, matching components with 2 and 3 items give 5 items.
 */
fun getAllFAQ(list: ArrayList<ProductComponent>?): ArrayList<FaqItem> {
    // The safe call on each element lets null entries fall out of the filter instead of being
    // dereferenced.
    val filteredList = list?.filter { it?.regionId == StringVault.decryptSafe("126078") }
    val result: ArrayList<FaqItem> = arrayListOf()

    filteredList?.forEach { componentPayload ->
        result.addAll(componentPayload.preguntasFrecuentes)
    }

    return result
}
