/*
 * Builds a content card for a home list in Jetpack Compose. ElementCard reads a ContentElement,
 * takes its title and description (falling back to the footer's), chooses image or video media,
 * sizes the text from line counts, and passes each piece as a nullable composable slot to
 * CardBody. CardBody lays the slots out: media on top at a fixed aspect ratio, then a row with a
 * thumbnail and a text column that can collapse, and an optional badge drawn over the card. For
 * video, play state is kept in the view model's playingItems map, keyed by a hash of the video
 * address, so it outlives a single composition of the card.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import acfc889b8.i1926ab9f.oee5c4fef.ImageOptions
import acfc889b8.i1926ab9f.oee5c4fef.u472e1145.CoilImage
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.rememberImageComponent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.times
import androidx.lifecycle.MutableLiveData
import app.strings.StringDecoder
import app.session.CryptoUtils
import mx.talbetia.model.MenuItem2
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.viewmodel.HomeViewModel2
import mx.lantafen.ui.model.content.ContentElement
import mx.lantafen.ui.model.content.Notice
import mx.lantafen.ui.model.content.AutoHide
import mx.com.lanlevo.core5.home.model.MediaContentType
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface

/**
 * A null slot is left out of the layout. The defaults are coloured placeholder boxes, so a caller
 * must pass null explicitly to drop the icon, thumbnail or media.
 */
@ExperimentalAnimationApi
@Composable
fun CardBody(
    modifier: Modifier = Modifier,
    widthModifier: Modifier = Modifier.fillMaxWidth(),
    backgroundColor: Color,
    elevation: Dp = 0.dp,
    ratio: Float = PayUiUtils.RATIO_16_9,
    icon: @Composable (() -> Unit)? = { Box(Modifier.size(24.dp).background(Color.Red)) },
    thumbnail: @Composable (() -> Unit)? = { Box(Modifier.size(48.dp).background(Color.Green)) },
    media: @Composable (() -> Unit)? = {
        Box(modifier = widthModifier.aspectRatio(ratio).background(Color.Blue))
    },
    badge: @Composable (() -> Unit)? = null,
    description: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    autohide: AutoHide? = null,
    trailing: @Composable (() -> Unit)? = null,

    ) {

    // With a thumbnail the text starts right after it. Without one, the text gets 16.dp of start
    // padding so it does not touch the card edge.
    val textLeftPadding = if (thumbnail != null) 0.dp else 16.dp

    // The badge is placed after largeRoundedSurface in this Box, so it draws on top of the card at the
    // top-end corner.
    Box {
        largeRoundedSurface(
            modifier = modifier,
            color = backgroundColor,
            elevation = elevation
        ) {

            // widthModifier is applied both here and to the text row, so a fixed width passed by
            // the caller limits both together.
            Column(
                modifier = widthModifier.wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
            ) {

                if (media != null) {
                    // Height comes from the full width divided by ratio. For example, a ratio of
                    // 16/9 on a 320.dp wide card gives 180.dp.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(ratio)
                    ) {
                        media()

                        // The icon is composed after the media in the same Box, so it sits over
                        // the media at the bottom-end, inset by 16.dp, in a translucent dark
                        // circle at least 32.dp wide.
                        if (icon != null) {
                            Box(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .clip(CircleShape)
                                    .align(Alignment.BottomEnd)
                                    .sizeIn(minWidth = min(32.dp, 32.dp))
                                    .background(Color(0xC8000000))
                                    .padding(8.dp)

                            ) {
                                icon()
                            }

                        }
                    }
                }

                // With autohide enabled the text area starts visible and collapses after the timeout.
                val visibleState = if (autohide?.enabled == true) {
                    // The state is created visible and then targeted to hidden at once, so
                    // AnimatedVisibility plays the exit one time on first composition. remember
                    // keeps later recompositions from restarting it.
                    remember { MutableTransitionState(true).apply { targetState = false } }
                } else {
                    remember { MutableTransitionState(true) }
                }

                // The exit waits autohide.timeout milliseconds, then shrinks toward the top over
                // 1000 ms. When autohide is present but disabled, the delay is still set, but the
                // state never targets hidden, so nothing shrinks.
                AnimatedVisibility(
                    visibleState = visibleState,
                    exit = shrinkVertically(
                        tween(
                            durationMillis = 1000,
                            delayMillis = autohide?.timeout ?: 0,
                            easing = LinearOutSlowInEasing
                        ),
                        shrinkTowards = Alignment.Top
                    ),
                ) {

                    Row(modifier = widthModifier) {

                        if (thumbnail != null)
                            thumbnail()

                        // Title, description and trailing stack in that order in a single column.
                        Column(modifier = Modifier.padding(start = textLeftPadding)) {

                            if (title != null)
                                title()

                            if (description != null)
                                description()

                            if (trailing != null)
                                trailing()
                        }
                    }
                }


            }
        }

        // Aligned TopEnd in the outer Box, so the badge overlaps the card's top-end corner.
        if (badge != null) {
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                badge()
            }
        }

    }


}


/**
 * Maps one ContentElement onto CardBody. The icon slot is always null, a null color falls back to
 * the theme surface, and onClick reaches only the video player.
 */
@ExperimentalAnimationApi
@Composable
fun ElementCard(
    modifier: Modifier = Modifier,
    widthModifier: Modifier = Modifier.fillMaxWidth(),
    color: Color?,
    elevation: Dp = 4.dp,
    element: ContentElement,
    viewModel: HomeViewModel2,
    onClick: (MenuItem2) -> Unit,

    ) {

    // The footer's title or subtitle is used only when the element's own is null. When the
    // resulting text is null, that slot is dropped.
    val title = element.title ?: element?.footer?.title
    val titleString = title?.text
    val description = element.description ?: element?.footer?.subtitle
    val descriptionString = description?.text

    // url only decides whether a thumbnail slot exists, and a null or empty address gives none.
    // The slot computes the same address again when it loads the image.
    val url = element.footer?.let { PayUiUtils.getImageUrl(it) }

    val thumbnail: (@Composable () -> Unit)? =
        if (url.isNullOrEmpty()) null
        else {
            {
                CoilImage(
                    model = element.footer?.let { PayUiUtils.getImageUrl(it) },
                    modifier = Modifier
                        .fillMaxSize(),
                    component = rememberImageComponent { },
                    options = ImageOptions(contentScale = ContentScale.FillWidth),
                    failure = { Box(Modifier.fillMaxSize().background(Color.Gray)) }
                )
            }
        }

    // Video elements get either a player or a play button. Every other type gets a cropped image
    // with a placeholder and a gray box on failure.
    val media: @Composable () -> Unit = if (element.contentType == MediaContentType.VIDEO) {
        {
            // When element.url is null, this fallback is used both for the map key and for the
            // player source.
            val fallbackUrl = StringDecoder.decode("119916")
            val u = CryptoUtils.hashString(element.url ?: fallbackUrl)
            // The first composition for a key seeds its LiveData with whether
            // NetworkUtils.getNetworkType returns 2, which decides autoplay. Later compositions
            // reuse the existing entry, so a user's tap persists while the view model lives.
            if (!viewModel.playingItems.containsKey(u)) viewModel.playingItems.put(
                u!!,
                MutableLiveData(NetworkUtils.getNetworkType(LocalContext.current.applicationContext) == 2)
            )
            // The media recomposes whenever the entry changes. The null initial value counts as
            // not playing.
            val autoplayInt by viewModel.playingItems[u]!!.observeAsState()
            if (autoplayInt == true) {
                VideoPlayer(
                    sampleVideo = element.url ?: fallbackUrl,
                    element = element,
                    onClick = onClick
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // Setting the entry to true makes autoplayInt true, so the next
                            // recomposition swaps this box for VideoPlayer.
                            viewModel.playingItems[u]?.value = true
                        }
                        .background(Color.Black)
                ) {
                    Icon(
                        painter = painterResource(id = com.TotalPlay.totalplay.R.drawable.valnetor__ic_play),
                        contentDescription = StringDecoder.decode("119917"),
                        modifier = Modifier.align(Alignment.Center),
                        tint = AppColors.darkPrimary
                    )
                }
            }
        }
    } else
        {
            {
                CoilImage(
                    model = PayUiUtils.getImageUrl(element),
                    modifier = Modifier.fillMaxSize(),
                    component = rememberImageComponent { },
                    options = ImageOptions(contentScale = ContentScale.Crop),
                    placeholder = painterResource(id = com.TotalPlay.totalplay.R.drawable.placeholder_card_cover),
                    failure = { Box(Modifier.fillMaxSize().background(Color.Gray)) }
                )
            }
        }

    // Line height is 4/3 of the font size. For example, a 16 sp font gives about 21.3 sp per line.
    val titleLineHeight = TextStyles.Bold_16_L.fontSize * 4 / 3
    val titleMaxLines = element.title?.maxLines ?: element.footer?.title?.maxLines ?: 2
    // minLines falls back to maxLines and then to 1. With only maxLines = 3 set, the title
    // reserves 3 lines. With nothing set, it reserves 1 line but may grow to 2.
    val titleMinLines = element.title?.minLines ?: element.footer?.title?.minLines
    ?: element.title?.maxLines ?: element.footer?.title?.maxLines ?: 1

    val descriptionLineHeight = 4 * TextStyles.Medium_15_L.fontSize / 3
    val descriptionMaxLines = element.description?.maxLines ?: element.footer?.subtitle?.maxLines ?: 2
    // Here the fallback is descriptionMaxLines. With nothing set, the description reserves 2
    // lines; for a 15 sp font that is 2 × 20 sp = 40 sp before the dp conversion.
    val descriptionMinLines = element.description?.minLines ?: element.footer?.subtitle?.minLines
    ?: descriptionMaxLines

    // Text reserves at least minLines of height so cards line up.
    val descriptionContent: (@Composable () -> Unit)? = if (descriptionString != null) {
        {
            // The minimum height is line height times minLines, converted with the current density
            // and font scale. Longer text is cut at maxLines with an ellipsis.
            Text(
                text = descriptionString,
                modifier = Modifier.sizeIn(
                    minHeight = with(LocalDensity.current) { (descriptionLineHeight * descriptionMinLines).toDp() }
                ),
                lineHeight = descriptionLineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = descriptionMaxLines
            )
        }
    } else null

    val titleContent: (@Composable () -> Unit)? = if (titleString != null) {
        {
            Text(
                text = titleString,
                modifier = Modifier.sizeIn(
                    minHeight = with(LocalDensity.current) { (titleLineHeight * titleMinLines).toDp() }
                ),
                lineHeight = titleLineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = titleMaxLines
            )
        }
    } else null


    // The badge is rounded on three corners, leaving the bottom-end square. It uses the element's
    // background brush when one is set, and the highlight colour otherwise.
    val badge: (@Composable () -> Unit)? = element.badge?.let { ele ->
        @Composable {
            val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomStart = 20.dp)
            val b = ele.background?.let { PayUiUtils.brush(it, shape) }
                ?: Modifier.background(AppColors.highLight03, shape)

            Box(
                modifier = Modifier
                    .then(b)
                    .padding(8.dp, 2.dp, 8.dp, 2.dp)
            ) {
                // applyTextStyle wraps the Text in the badge's style, and the returned composable
                // is invoked here so it renders inside the padded Box. A null badge text shows as
                // empty.
                PayUiUtils.applyTextStyle(
                    PayUiUtils.toTextStyle(ele),
                    1f
                ) {
                    Text(text = ele.text ?: "")
                }!!.invoke()
            }


        }
    }

    val c = color ?: MaterialTheme.colors.surface

    // A missing mediaRatio falls back to 16:9, which sets both the media height and CardBody's
    // default.
    val ratio = element.mediaRatio ?: PayUiUtils.RATIO_16_9

    // A null footer or autohide gives a text area that stays visible.
    val autohide = element.footer?.autohide

    // The trailing arrow appears only when the footer has an action. Because icon is null, no
    // overlay is drawn on the media.
    CardBody(
        modifier = modifier,
        widthModifier = widthModifier,
        backgroundColor = c,
        elevation = elevation,
        ratio = ratio,
        icon = null,
        thumbnail = thumbnail,
        media = media,
        badge = badge,
        description = descriptionContent,
        title = titleContent,
        autohide = autohide,
        trailing = if (element.footer?.action != null) {
            { Icon(Icons.Default.KeyboardArrowRight, contentDescription = null) }
        } else null
    )
}
