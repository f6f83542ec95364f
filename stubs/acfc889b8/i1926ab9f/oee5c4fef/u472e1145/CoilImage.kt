package acfc889b8.i1926ab9f.oee5c4fef.u472e1145

import acfc889b8.i1926ab9f.oee5c4fef.ImageOptions
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.ImageComponent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

/**
 * Loads model (a URL or any model Coil takes) into a box. Until it succeeds the placeholder (a
 * loading slot or a painter) or the painted painter shows; after a failure the failure content
 * (or error, its other name) shows instead of the placeholder.
 */
@Composable
fun CoilImage(
    model: Any?,
    modifier: Modifier = Modifier,
    component: ImageComponent? = null,
    imageOptions: ImageOptions = ImageOptions(),
    options: ImageOptions = imageOptions,
    placeholder: Any? = component,
    painted: Painter? = null,
    error: (@Composable () -> Unit)? = null,
    failure: (@Composable () -> Unit)? = error
) {
    val painter = rememberAsyncImagePainter(model)
    val state = painter.state
    Box(modifier) {
        // The painter is always drawn, since Coil sizes and starts the request when it is drawn.
        Image(painter, null, Modifier.matchParentSize(), contentScale = options.contentScale)
        if (state !is AsyncImagePainter.State.Success) {
            painted?.let { Image(it, null, Modifier.matchParentSize(), contentScale = options.contentScale) }
            if (state is AsyncImagePainter.State.Error && failure != null) {
                failure()
            } else {
                when (placeholder) {
                    is ImageComponent -> placeholder.content()
                    is Painter -> Image(placeholder, null, Modifier.matchParentSize(), contentScale = options.contentScale)
                }
            }
        }
    }
}

/** The same image composable called on its model. */
@Composable
fun String?.CoilImage(
    modifier: Modifier = Modifier,
    imageOptions: ImageOptions = ImageOptions(),
    component: ImageComponent? = null
) = CoilImage(this, modifier, component, imageOptions)
