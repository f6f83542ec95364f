package mx.vellarel.le27fa135.o6925a122.ui.listitem

import acfc889b8.i1926ab9f.oee5c4fef.ImageOptions
import acfc889b8.i1926ab9f.oee5c4fef.u472e1145.CoilImage
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.ImageComponent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The image composable under the name and argument names the promo card uses. */
@Composable
internal fun FrescoImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    imageOptions: ImageOptions = ImageOptions(),
    component: ImageComponent? = null,
    failure: (@Composable () -> Unit)? = null
) = CoilImage(model = imageUrl, modifier = modifier, component = component, imageOptions = imageOptions, failure = failure)
