/*
 * Renders home-screen element cards. ElementCard maps an ElementsItem onto the generic
 * AutoHideBanner by choosing texts, line limits and images, and by building video-or-image
 * background content. AutoHideBanner draws a rounded surface with an aspect-ratio media area on
 * top and a text row below it, and that row can collapse once after a delay. Whether a video plays
 * is kept in the view model's loading-state map, keyed by a hash of the video URL, so taps and the
 * first network check last across recompositions.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.TotalPlay.totalplay.R
import container.viewmodel.ContainerViewModel
import app.layout.HomeElements
import app.theme.AppColors
import app.theme.AppTheme2
import app.util.AppUtils
import crypto.CryptoUtil
import app.image.AsyncImageLoader
import mx.com.lanlevo.core4.home.model.MainMenuItem
import mx.com.lanlevo.core5.home.model.Autohide
import mx.com.lanlevo.core5.home.model.ElementsItem
import mx.com.lanlevo.core5.home.model.MediaContentType

/**
 * Builds the banner's slot lambdas from the element; every text value prefers the element's own
 * field and falls back to the footer's.
 */
@ExperimentalAnimationApi
@Composable
fun ElementCard(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier.fillMaxWidth(),
    color: Color? = null,
    cornerRadius: Dp = 4.dp,
    element: ElementsItem,
    viewModel: ContainerViewModel,
    onClick: (item: MainMenuItem) -> Unit
) {
    val title = (element.title ?: element.footer?.title)?.text
    val descriptionText = (element.description ?: element.footer?.subtitle)?.text
    val image = element.footer?.let { HomeElements.resolveImageUrl(it) }
    val textStyle = AppTheme2.bold16Left
    val descriptionTextStyle = AppTheme2.medium15Left
    // If neither the element title nor the footer title sets maxLines, the title is limited to two
    // lines.
    val maxLines = element.title?.maxLines ?: element.footer?.title?.maxLines ?: 2
    // The fallback chain runs through both minLines and then both maxLines before reaching 1, so a
    // title whose only setting is maxLines = 3 reserves three lines.
    val minLines = element.title?.minLines ?: element.footer?.title?.minLines
        ?: element.title?.maxLines ?: element.footer?.title?.maxLines ?: 1
    val descriptionMaxLines = element.description?.maxLines ?: element.footer?.subtitle?.maxLines
        ?: 2
    // With no minLines, the description reserves as many lines as it may show (two by default),
    // which keeps cards of equal height whatever the text length.
    val descriptionMinLines = element.description?.minLines ?: element.footer?.subtitle?.minLines
        ?: descriptionMaxLines
    // Line height is four thirds of the font size, so a 15sp font gives a line of 20sp; that
    // height times minLines becomes the Text's minimum height.
    val lineHeight = textStyle.fontSize * 4f / 3f
    val descriptionLineHeight = descriptionTextStyle.fontSize * 4f / 3f
    AutoHideBanner(
        modifier = modifier,
        contentModifier = contentModifier,
        backgroundColor = color ?: MaterialTheme.colors.surface,
        cornerRadius = cornerRadius,
        aspectRatio = element.mediaRatio ?: HomeElements.aspectRatioWide,
        icon = null,
        image = if (image.isNullOrEmpty()) null else {
            {
                // The footer image sits in the small box beside the title, so FillWidth is used
                // instead of cropping.
                AsyncImageLoader.load(
                    model = image,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxSize(),
                    loadingStyle = AppColors.loadingStyle(),
                    placeholder = ImageBitmap.imageResource(R.drawable.logo_gris)
                )
            }
        },
        background = if (element.contentType == MediaContentType.VIDEO) {
            {
                val urlVideo = element.url
                // A missing URL is hashed as an empty string, so every video element without a URL
                // shares one entry.
                val key = CryptoUtil.hash(urlVideo ?: "")
                // The video autoplays only on the network type reported as 2; otherwise a play button is shown
                if (!viewModel.getLoadingStates().containsKey(key)) {
                    // The entry is created only once per key, so the network check runs on first
                    // composition and never overrides a later tap.
                    viewModel.getLoadingStates()[key] = MutableLiveData(
                        AppUtils.getNetworkType(LocalContext.current.applicationContext) == 2
                    )
                }
                // The flag is observed as state, so setting it to true on tap recomposes this slot
                // into the player.
                val videoEnabled by viewModel.getLoadingStates()[key]!!.observeAsState()
                if (videoEnabled == true) {
                    VideoPlayer(urlVideo ?: "", element, onClick)
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize().clickable {
                            // The tap writes straight into the shared map; every card with the
                            // same URL hash switches to playing as well.
                            viewModel.getLoadingStates()[key]!!.value = true
                        }.background(color = Color.Black)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.valnetor__ic_play),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Center),
                            tint = AppColors.highlightColor

                        )
                    }
                }
            }
        } else {
            {
                // For non-video content the element's own image is cropped to fill the
                // aspect-ratio box, and the card cover placeholder is used both while loading and
                // on error.
                val model = HomeElements.resolveImageUrl(element)
                AsyncImageLoader.load(
                    model = model,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                    loadingStyle = AppColors.loadingStyle(),
                    placeholder = ImageBitmap.imageResource(R.drawable.placeholder_card_cover),
                    error = R.drawable.placeholder_card_cover
                )
            }
        },
        description = descriptionText?.let {
            {
                // The description Text sets its own lineHeight so that the reserved minimum height
                // matches the rendered line spacing.
                Text(
                    text = descriptionText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = descriptionMaxLines,
                    modifier = Modifier.sizeIn(
                        minHeight = with(LocalDensity.current) {
                            (descriptionLineHeight * descriptionMinLines).toDp()
                        }
                    ),
                    lineHeight = descriptionLineHeight
                )
            }
        },
        title = if (title == null) null else {
            {
                Text(
                    text = title,
                    modifier = Modifier.sizeIn(
                        minHeight = with(LocalDensity.current) {
                            (lineHeight * minLines).toDp()
                        }
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    lineHeight = lineHeight
                )
            }
        },
        autohide = element.footer?.autohide,
        footer = if (element.footer?.action != null) {
            // A chevron is shown as the trailing element only when the footer carries an action;
            // the action itself is not wired to a click here.
            PreviewLambdas.instance.chevronIconLambda
        } else {
            null
        }
    )
}

/**
 * Lays out an optional media area over an optional text row; every slot is nullable, and a null
 * slot is simply left out.
 */
@ExperimentalAnimationApi
@Composable
fun AutoHideBanner(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier.fillMaxWidth(),
    backgroundColor: Color,
    cornerRadius: Dp = 0.dp,
    aspectRatio: Float = HomeElements.aspectRatioWide,
    icon: (@Composable () -> Unit)? = PreviewLambdas.instance.imagePlaceholderLambda,
    image: (@Composable () -> Unit)? = PreviewLambdas.instance.blueBoxLambda,
    background: (@Composable () -> Unit)? = {
        Box(
            modifier = contentModifier
                .aspectRatio(aspectRatio)
                .background(Color.Blue)
        )
    },
    description: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    autohide: Autohide? = null,
    footer: (@Composable () -> Unit)? = null
) {
    // When an image sits beside the title, that image box already has 16dp padding, so the text
    // drops its horizontal padding; vertical padding stays at 16dp.
    val padding = if (image != null) 0.dp else 16.dp
    MediumRoundedSurface(modifier = modifier, color = backgroundColor, cornerRadius = cornerRadius) {
        // The default background lambda reads contentModifier and aspectRatio, which works because
        // Kotlin defaults may refer to earlier parameters.
        Column(modifier = contentModifier.wrapContentHeight()) {
            background?.let {
                Box(modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio), contentAlignment = Alignment.TopStart) {
                    it()
                    // The icon overlay sits bottom-right in a translucent black circle at least
                    // 32dp wide; ElementCard passes null, so cards never show it.
                    if (icon != null) {
                        Box(
                            modifier = Modifier
                                .padding(16.dp)
                                .clip(CircleShape)
                                .align(Alignment.BottomEnd)
                                .sizeIn(minWidth = 32.dp)
                                .background(Color(0xC8000000))
                                .padding(8.dp)
                        ) {
                            icon()
                        }
                    }
                }
            }
            // Starts visible; with autohide enabled it collapses after the configured delay
            val autohideVisibilityState = if (autohide?.enabled == true)
                // Setting targetState to false right after construction begins the exit transition
                // on first composition, and remember keeps it from restarting on recomposition.
                remember { MutableTransitionState(true).apply { targetState = false } } else
                remember { MutableTransitionState(true) }
            // The timeout is used as tween's delay in milliseconds; a timeout of 3000 holds the
            // row for 3 s and then shrinks it over 1 s.
            val delay = autohide?.timeout ?: 0
            // Shrinking toward the top makes the row collapse upward, so the card's height shrinks
            // smoothly beneath the media area.
            val exitTransition = shrinkVertically(
                animationSpec = tween(1000, delay, easing = LinearOutSlowInEasing),
                shrinkTowards = Alignment.Top
            )
            AnimatedVisibility(visibleState = autohideVisibilityState, exit = exitTransition) {
                Row(
                    modifier = contentModifier.height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Without a title the row is empty, so neither image nor description is shown
                    // even when supplied.
                    if (title != null) {
                        // The side image is 72dp wide at the wide aspect ratio and appears only
                        // together with a title.
                        if (image != null) {
                            Box(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .width(72.dp)
                                    .aspectRatio(HomeElements.aspectRatioWide),
                                contentAlignment = Alignment.Center
                            )
                            {
                                image()
                            }
                        }
                        // The description goes into the secondary slot and the footer into the
                        // trailing slot; layoutText's own icon slot is left unused.
                        layoutText(
                            modifier = Modifier.padding(horizontal = padding, vertical = 16.dp),
                            icon = null,
                            secondary = description,
                            title = title,
                            trailing = footer
                        )
                    }
                }
            }
        }
    }
}
