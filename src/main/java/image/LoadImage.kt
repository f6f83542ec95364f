package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.image.AsyncImageLoader
import app.ui.ImageDefaults

/** A media card's image: AsyncImageLoader.load under the names the cards pass. */
@Composable
fun loadImage(
    resolveImageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale,
    style: ImageDefaults,
    placeholderImage: ImageBitmap? = null,
    errorRes: Int? = null
) = AsyncImageLoader.load(
    model = resolveImageUrl,
    contentScale = contentScale,
    modifier = modifier,
    loadingStyle = style,
    placeholder = placeholderImage,
    error = errorRes
)
