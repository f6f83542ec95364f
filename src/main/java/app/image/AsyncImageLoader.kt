package app.image

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.ui.ImageDefaults
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage

/**
 * The page's remote images, loaded by Coil: while loading, the style's background pulses towards
 * its shimmer colour (or a placeholder shows); on failure the error image shows.
 */
object AsyncImageLoader {

    @Composable
    fun Image(
        url: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Crop,
        contentDescription: ImageDefaults,
        imageLoader: (@Composable () -> Unit)? = null
    ) {
        SubcomposeAsyncImage(
            model = url,
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale,
            loading = { Loading(Modifier, contentDescription) },
            error = { imageLoader?.invoke() }
        )
    }

    @Composable
    fun load(
        model: Any?,
        contentScale: ContentScale,
        modifier: Modifier = Modifier,
        loadingStyle: ImageDefaults,
        placeholder: ImageBitmap? = null,
        error: Int? = null
    ) {
        SubcomposeAsyncImage(
            model = model,
            contentDescription = null,
            modifier = modifier,
            contentScale = contentScale,
            loading = {
                if (placeholder != null) androidx.compose.foundation.Image(BitmapPainter(placeholder), null, contentScale = contentScale)
                else Loading(Modifier, loadingStyle)
            },
            error = {
                if (error != null) androidx.compose.foundation.Image(painterResource(error), null, contentScale = contentScale)
            }
        )
    }

    /** The style's background, pulsing towards its shimmer colour. */
    @Composable
    fun Loading(modifier: Modifier, style: ImageDefaults) {
        val transition = rememberInfiniteTransition(label = "loading")
        val fraction by transition.animateFloat(
            initialValue = 0f,
            targetValue = style.intensity,
            animationSpec = infiniteRepeatable(tween(style.durationMillis, easing = LinearEasing), RepeatMode.Reverse),
            label = "shimmer"
        )
        Box(modifier.background(lerp(style.background, style.shimmer, fraction)))
    }
}

/**
 * A menu card's image: while it loads, the placeholder shows over the style's pulsing background;
 * on failure the style's background stays.
 */
@Composable
fun AsyncImageLoader(
    data: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    color: ImageDefaults,
    placeholder: (@Composable BoxScope.(AsyncImagePainter.State.Loading) -> Unit)? = null
) {
    SubcomposeAsyncImage(
        model = data,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        loading = {
            AsyncImageLoader.Loading(Modifier, color)
            placeholder?.invoke(this, it)
        },
        error = { AsyncImageLoader.Loading(Modifier, color) }
    )
}
