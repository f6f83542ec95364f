package mx.vellarel.le27fa135.o6925a122.ui.listitem

import acfc889b8.i1926ab9f.oee5c4fef.k63a0a5d0
import acfc889b8.i1926ab9f.oee5c4fef.u472e1145.b40d214f7
import acfc889b8.i1926ab9f.oee5c4fef.y625943ad.ImageComponent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The image composable under the name and argument names the promo card uses. */
@Composable
internal fun FrescoImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    imageOptions: k63a0a5d0 = k63a0a5d0(),
    component: ImageComponent? = null,
    failure: (@Composable () -> Unit)? = null
) = b40d214f7(model = imageUrl, modifier = modifier, component = component, imageOptions = imageOptions, failure = failure)
