/*
 * Builds the home screen's banner content with Compose. The two carousels run the same loop: a
 * pager auto-advances every 3000 ms and wraps around. Each page shows the video player when the
 * item has a non-blank video, otherwise an image card, and a row of bars marks the current page.
 * HeroCarousel takes its items from the first response entry whose first banner sits in the hero
 * slot. BannerList draws every other non-empty section as one tappable banner, and StorePager
 * pages through three copies of one store banner.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import kotlinx.coroutines.delay
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ProductItem2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.BannerSection
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ResultResponse
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.StoreHome
import mx.synorio.display.BannerSlots
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.PlayerComponent
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.PlayerHolder
import mx.elrara.ui.playVideo
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.ImageCard
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.StoreBanner
import mx.rensatix.market.app.ui.cart.BannerWithBackground
import mx.rensatix.market.app.ui.cart.BannerWithButton

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VideoCarousel(
    itemList: List<ProductItem2>,
    onClickComponent: (ProductItem2) -> Unit
){
    // With an empty list nothing is drawn, and no pager or timer is created. This also keeps the
    // modulo below from dividing by zero.
    if (itemList.isNotEmpty()){
        // The page count is read through a lambda, so the pager sees the size of the list passed
        // in on the latest composition.
        val pagerState = rememberPagerState(pageCount = { itemList.size })

        // The Unit key starts this loop once and does not restart it when itemList changes. The
        // coroutine is cancelled when the carousel leaves composition, so the Int.MAX_VALUE bound
        // only matters while it stays on screen.
        LaunchedEffect(Unit){
            repeat(Int.MAX_VALUE){
                delay(3000)
                try {
                    // The page index wraps to the start. With 3 items and currentPage 2, (2 + 1) %
                    // 3 = 0, so the pager animates back to the first page.
                    val nextPage = (pagerState.currentPage + 1) % itemList.size
                    pagerState.animateScrollToPage(nextPage)
                }catch (e: Throwable){
                    // a failed scroll is skipped, the loop keeps running
                }
            }
        }

        val context = LocalContext.current
        // getInstans is called with the context before PlayerComponent.exoPlayer is read, and both
        // are passed together to the player calls in the video branch.
        val player = PlayerComponent.getInstans(context)
        val exoPlayer = PlayerComponent.exoPlayer
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            //Carousel
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) { page ->
                PlayerHolder.releasePlayer()
                // PlayerHolder.releasePlayer() runs each time a page composes, before the branch
                // picks video or image.
                val mediaItem = itemList[page].media
                // This is true only when media and video are both non-null and video has
                // non-whitespace text. A null media, a null video or a blank string falls through
                // to the image card.
                if (mediaItem?.video?.isBlank() == false){
                    Column(
                        Modifier
                            .fillMaxWidth(1f)
                            .height(185.dp)
                            .padding(horizontal = 6.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // These three calls run in this order inside the composable body, so they
                        // are made again every time this page recomposes, not just once.
                        player.audioVideo(exoPlayer, 0.0f)
                        player.startVideo(exoPlayer)
                        player.StartExoPlayerView(exoPlayer, StringVault.get("125092"))
                    }
                }else{
                    val img = itemList[page].media?.img
                    // Only the first image is used, and the StringVault fallback covers a null
                    // media, a null or empty img list or a null url. A tap passes this page's item
                    // to onClickComponent.
                    ImageCard(img?.firstOrNull()?.url ?: StringVault.get("125093")) { onClickComponent(itemList[page]) }
                }
            }
        }

        // With a single item the indicator row and its spacer are left out.
        if(itemList.size > 1){
            Spacer(Modifier.height(8.dp))
            Row(
                Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each item gets one bar. The current page's bar springs to 16.dp wide with
                // damping ratio 0.5, and the others shrink back to 4.dp.
                repeat(itemList.size) { iteration ->
                    val size = animateDpAsState(
                        if (pagerState.currentPage == iteration) 16.dp else 4.dp,
                        label = StringVault.get("125148"),
                        animationSpec = spring(0.5f)
                    )

                    // The fill runs from 0 to 1 over 3000 ms, the same length as the auto-scroll
                    // delay, so it reaches full about when the pager moves on. A bar that loses
                    // focus animates back to 0 with the same tween.
                    val progress = animateFloatAsState(
                        if (pagerState.currentPage == iteration) 1f else 0f,
                        label = StringVault.get("125149"),
                        animationSpec = tween(3000, 0, LinearOutSlowInEasing)
                    )

                    // This is the light gray track. Its width follows the animated size, and its
                    // height stays at 4.dp.
                    Box(
                        Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .width(size.value)
                            .height(4.dp)
                            .background(Color.LightGray),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The dark gray fill takes a fraction of the track width equal to
                        // progress. For example, progress 0.5 on a 16.dp track gives an 8.dp fill.
                        Box(
                            modifier = Modifier
                                .height(4.dp)
                                .fillMaxWidth(progress.value)
                                .clip(CircleShape)
                                .background(Color.DarkGray)
                                .animateContentSize(),
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StorePager(goToStore: (String) -> Unit) {

    // The page count is fixed at 3, independent of any data.
    val pagerState = rememberPagerState(pageCount = { 3 })

    Box(
        Modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            //Carousel
            HorizontalPager(
                state = pagerState
            ) {
                // The page index is ignored, so every page shows the same StoreBanner built from
                // the same three StringVault values and the goToStore callback.
                StoreBanner(StringVault.get("125112"), StringVault.get("125113"), StringVault.get("125114"), goToStore)
            }
        }
    }

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HeroCarousel(
    storeResponse: androidx.compose.runtime.State<ResultResponse?>,
    onClickComponent: (ProductItem2) -> Unit
) {
    // Only entries with non-null banners are kept. A null response value or a null resp leaves
    // list null.
    val list = storeResponse.value?.resp?.filter { it?.banners != null }
    // The hero entry is found by exact equality on the position of its first banner. If nothing
    // matches, or list is null, a new StoreHome() is read the same way.
    val homePage = (list?.find { it?.banners?.get(0)?.position == BannerSlots.hero }) ?: StoreHome()
    // A missing banner or a null items value gives an empty list, and then the whole carousel is
    // skipped.
    val items = homePage.banners?.get(0)?.items ?: listOf()
    if (items.isNotEmpty()) {
        // Entries in items may be null, so each page access below uses a safe call.
        val pagerState = rememberPagerState(pageCount = { items.size })

        LaunchedEffect(Unit) {
            repeat(Int.MAX_VALUE) {
                delay(3000)
                try {
                    val nextPage = (pagerState.currentPage + 1) % items.size
                    pagerState.animateScrollToPage(nextPage)
                } catch (e: Throwable) {
                    // a failed scroll is skipped, the loop keeps running
                }
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            //Carousel
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) { page ->
                PlayerHolder.releasePlayer()
                val mediaItem = items[page]?.media
                // Here a null media or a null video counts as blank, which matches the image path
                // in VideoCarousel.
                val isVideoBlank = mediaItem?.video?.isBlank() ?: true
                // The same StringVault fallback serves both the video address and the image url.
                val fallbackUrl = StringVault.get("125109")
                if (!isVideoBlank){
                    Column(
                        Modifier
                            .fillMaxWidth(1f)
                            .height(185.dp)
                            .padding(horizontal = 6.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The video string is passed to playVideo, which is used here in place of
                        // the PlayerComponent calls.
                        playVideo(items[page]?.media?.video ?: fallbackUrl)
                    }
                }else{
                    val img = items[page]?.media?.img
                    // If the item at this page is null, let skips the callback, so the tap does
                    // nothing.
                    ImageCard(img?.firstOrNull()?.url ?: fallbackUrl) { items[page]?.let(onClickComponent) }
                }
            }
        }

        // Unlike VideoCarousel, the spacer and indicators appear even for a single item. They sit
        // outside the Column, in whatever layout the caller provides.
        Spacer(Modifier.height(8.dp))
        Row(
            Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These bars follow the same size and progress scheme as VideoCarousel and differ only
            // in their labels.
            repeat(items.size) { iteration ->
                val size = animateDpAsState(
                    if (pagerState.currentPage == iteration) 16.dp else 4.dp,
                    label = StringVault.get("125158"),
                    animationSpec = spring(0.5f)
                )

                val progress = animateFloatAsState(
                    if (pagerState.currentPage == iteration) 1f else 0f,
                    label = StringVault.get("125159"),
                    animationSpec = tween(3000, 0, LinearOutSlowInEasing)
                )

                Box(
                    Modifier
                        .padding(2.dp)
                        .clip(CircleShape)
                        .width(size.value)
                        .height(4.dp)
                        .background(Color.LightGray),
                    contentAlignment = Alignment.TopStart
                ) {
                    Box(
                        modifier = Modifier
                            .height(4.dp)
                            .fillMaxWidth(progress.value)
                            .clip(CircleShape)
                            .background(Color.DarkGray)
                            .animateContentSize(),
                    )
                }
            }
        }
    }
}

@Composable
fun BannerList(
    bannerList: List<BannerSection>,
    goToProductDetail: (String, String) -> Unit,
    onClickComponent: (ProductItem2) -> Unit
) {
    // Sections are drawn in list order. Sections with null or empty items are skipped.
    bannerList.forEach { item ->
        if (!item.items.isNullOrEmpty()) {
            // Sections whose position contains the hero slot are left out here, and a null
            // position counts as non-hero.
            if (item.position?.contains(BannerSlots.hero) != true){
                Spacer(Modifier.height(10.dp))
                // A stretch section gets BannerWithButton with a StringVault label and false. Any
                // other position gets BannerWithBackground.
                if (item.position?.contains(BannerSlots.stretch) == true){
                    // Only the first item of a section is used. Tapping anywhere in the column
                    // passes that item to onClickComponent.
                    Column(
                        Modifier.clickable { onClickComponent(item.items?.get(0)!!) },
                        verticalArrangement= Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The first item must have media with at least one image that has a url.
                        // Otherwise get(0) or the !! below throws during composition.
                        val url = item.items?.get(0)?.media?.img?.get(0)?.url
                        BannerWithButton(
                            url!!,
                            StringVault.get("125154"),
                            false
                        )
                    }
                }else{
                    Column(
                        Modifier.clickable { onClickComponent(item.items?.get(0)!!) },
                        verticalArrangement= Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This branch has the same precondition on the first item's first image
                        // url.
                        val url = item.items?.get(0)?.media?.img?.get(0)?.url
                        BannerWithBackground(
                            url!!
                        )
                    }
                }
            }
        }
    }
}
