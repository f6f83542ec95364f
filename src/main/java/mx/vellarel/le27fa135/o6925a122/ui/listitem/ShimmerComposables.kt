/*
 * Gathers ten composable lambdas as properties of one object, so each is built once and the same
 * instance is reused wherever it is passed as slot content. Lambdas that take a LayoutScope, or a
 * BoxScope with an icon, pass their arguments to a call run with a content object as receiver. The
 * rest just call a content composable.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import app.design.compose.components.alert.AlertIcons
import app.design.compose.components.shimmer.LayoutScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("ObjectName")
internal object ShimmerComposables {

    /**
     * Inside with, scope() can resolve to an invoke on LayoutScope that ShimmerLoaderContent
     * declares.
     */
    val lambda_1: @Composable (LayoutScope) -> Unit = { scope -> with(ShimmerLoaderContent) { scope() } }

    val lambda_2: @Composable (BoxScope, AlertIcons.AlertIcon) -> Unit = { box, icon -> with(LogoGrisImageContent) { box(icon) } }

    val lambda_3: @Composable (LayoutScope) -> Unit = { scope -> with(ShimmerPlaceholderContent) { scope() } }

    val lambda_4: @Composable (BoxScope, AlertIcons.AlertIcon) -> Unit = { box, icon -> with(CardCoverPlaceholderContent) { box(icon) } }

    val lambda_5: @Composable () -> Unit = { ChevronRightIconContent() }

    val lambda_6: @Composable () -> Unit = { ImagePlaceholderIconContent() }

    val lambda_7: @Composable () -> Unit = { BlueBackgroundBoxContent() }

    val lambda_8: @Composable () -> Unit = { SecondaryTextContent() }

    val lambda_9: @Composable () -> Unit = { PrimaryTextContent() }

    val lambda_10: @Composable () -> Unit = { LineHeightSample() }
}
