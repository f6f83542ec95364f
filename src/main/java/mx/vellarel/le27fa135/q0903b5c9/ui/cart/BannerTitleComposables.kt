/*
 * Exposes the banner title as a composable that renders jsonColorSwatches.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.runtime.Composable

import app.strings.StringDecoder

internal object BannerTitleComposables {

    val bannerTitleContent: @Composable (() -> Unit) = BannerTitleContent
}

/**
 * The StringDecoder call sits inside the lambda, so it runs on each composition.
 */
private val BannerTitleContent: @Composable (() -> Unit) = {
    jsonColorSwatches(StringDecoder.decode("124536"))
}
