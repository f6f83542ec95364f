/*
 * Immutable product record that can be built from a partial payload, because almost every field is
 * nullable with a null default.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

/**
 * Only emiMonths, which defaults to zero, and c_promotionName, which defaults to an empty list,
 * are non-null, so callers must null-check every other field before use.
 */
data class ProductItem(
    val sellerID: String? = null,
    val productId: String? = null,
    val productName: String? = null,
    val productType: String? = null,
    val c_Image: List<ImageInfo2>? = null,
    val c_discount_percentage: String? = null,
    val c_promoPrice: Int? = null,
    val c_isVariant: Boolean? = null,
    val c_colorSwatches: String? = null,
    val c_emi_months: Int? = null,
    val c_emi_installment_amount: String? = null,
    val bestOfferPrice: Boolean? = null,
    val image: List<ImageInfo3>? = null,
    val c_salePrice: PriceInfo2? = null,
    val price: ValueRange? = null,
    val emiMonths: Int = 0,
    val c_promotionName: List<Promotion2> = emptyList(),
    val c_basePrice: PriceInfo2? = null
)
