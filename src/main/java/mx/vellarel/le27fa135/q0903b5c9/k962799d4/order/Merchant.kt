/*
 * Holds a merchant's store details together with the list of its products. Every field is nullable
 * and has a default, so an instance can be built from any subset of values.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import androidx.compose.runtime.internal.StabilityInferred

import app.strings.StringVault

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media.ProductItem

/**
 * If no name is given, it comes from a StringVault lookup. isOndemand defaults to false rather
 * than null. Each instance gets its own empty products list, which can be replaced or appended to
 * later.
 */
@StabilityInferred(parameters = 0)
data class Merchant(
    val gradeAdult: Boolean? = null,
    val corporateColorCode: String? = null,
    val name: String? = StringVault.lookup("121212"),
    var corporateName: String? = null,
    var logo: String? = null,
    val sellerID: String? = null,
    val media: MediaGallery? = null,
    val methodSend: StoreModes? = null,
    val todayOpenHrs: String? = null,
    var open: Boolean? = null,
    val isOndemand: Boolean? = false,
    val isInRange: Boolean? = null,
    val orderLow: Int? = null,
    var products: ArrayList<ProductItem> = ArrayList()
)
