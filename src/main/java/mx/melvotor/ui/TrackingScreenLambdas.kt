/*
 * Builds a five-entry step list and passes it to trackingSteps, and forwards an existing shimmer
 * placeholder.
 */
package mx.melvotor.ui

import app.strings.StringVault
import app.design.compose.components.shimmer.LayoutScope
import mx.minelix.ui.ShimmerPlaceholder

internal object TrackingScreenLambdas {

    /**
     * The list is created inside the lambda without remember, so it is rebuilt on each
     * recomposition. The actualIndex of 2 lies within the five entries added.
     */
    val selectionListPreview: @androidx.compose.runtime.Composable () -> Unit =
        {
            val selectionOptions = ArrayList<MapIconConfig>()
            // Each option uses the same text for both fields
            selectionOptions.add(StringVault.decryptSafe("97932").let { MapIconConfig(it, it) })
            selectionOptions.add(StringVault.decryptSafe("97933").let { MapIconConfig(it, it) })
            selectionOptions.add(StringVault.decryptSafe("97934").let { MapIconConfig(it, it) })
            selectionOptions.add(StringVault.decryptSafe("97935").let { MapIconConfig(it, it) })
            selectionOptions.add(StringVault.decryptSafe("97936").let { MapIconConfig(it, it) })
            trackingSteps(
                list = selectionOptions,
                actualIndex = 2,
                title = StringVault.decryptSafe("97937"),
                subTitle = StringVault.decryptSafe("97938")
            )
        }

    /**
     * Assigns ShimmerPlaceholder itself rather than calling it, so its type must match this
     * LayoutScope receiver lambda.
     */
    val shimmerPlaceholder: @androidx.compose.runtime.Composable LayoutScope.() -> kotlin.Unit =
        ShimmerPlaceholder
}
