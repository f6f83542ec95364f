/*
 * Pairs an image URL and id with Compose state, so changing the selection recomposes the UI that
 * reads it.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.runtime.MutableState

data class ImageSelectionItem(
    var urlImage: String,
    var id: String,
    var isSelected: MutableState<Boolean>
)
