package acfc889b8.i1926ab9f.oee5c4fef

import androidx.compose.ui.layout.ContentScale

/*
 * Stand-in for the image-loading composable library that these packages name, which no registry
 * here serves: the options, the loading slot and the image composable, written from their
 * callers and drawn with Coil.
 */

/** How the loaded image is scaled into its box. */
data class ImageOptions(val contentScale: ContentScale = ContentScale.Crop)
