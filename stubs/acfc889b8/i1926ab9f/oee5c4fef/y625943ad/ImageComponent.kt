package acfc889b8.i1926ab9f.oee5c4fef.y625943ad

import androidx.compose.runtime.Composable

/** Content drawn over the image while it loads. */
class ImageComponent(val content: @Composable () -> Unit)

fun rememberImageComponent(content: @Composable () -> Unit): ImageComponent = ImageComponent(content)
