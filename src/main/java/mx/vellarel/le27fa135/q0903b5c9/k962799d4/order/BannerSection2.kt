/*
 * Describes one banner section, with every field nullable and defaulting to null when absent.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import mx.synorio.display.BannerType

data class BannerSection2(
    val orderHigh: Int? = null,
    val typeBanner: BannerType? = null,
    val title: String? = null,
    val position: String? = null,
    val items: List<Banner>? = null)
