/*
 * Models one product entry in a form Gson can map from JSON, with each property tied to its JSON
 * key by SerializedName. It groups identifiers and name, three price shapes (PriceVariant,
 * ValueRange and Price2), an image, discount and promotion data, variant and swatch flags, and
 * monthly installment details.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.media

import com.google.gson.annotations.SerializedName

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Promotion2
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ValueRange

/**
 * Most properties are nullable and default to null. The exceptions are cBasePrice and cSalePrice,
 * which default to new PriceVariant and Price2 objects, cPromotionNames, which defaults to an
 * empty list, and cEmiMonths, which defaults to 0. The discount percentage and installment amount
 * are held as strings, while cPromoPrice is an Int.
 */
data class ProductItem(@SerializedName("typeId") var typeId: String? = null,
						@SerializedName("sellerID") var sellerID: String? = null,
						@SerializedName("productId") var productId: String? = null,
						@SerializedName("productName") var productName: String? = null,
						@SerializedName("c_basePrice") var cBasePrice: PriceVariant? = PriceVariant(),
						@SerializedName("price") var price: ValueRange? = null,
						@SerializedName("c_salePrice") var cSalePrice: Price2? = Price2(),
						@SerializedName("c_Image") var cImage: ProductImage? = null,
						@SerializedName("c_discount_percentage") var cDiscountPercentage: String? = null,
						@SerializedName("c_promoPrice") var cPromoPrice: Int? = null,
						@SerializedName("c_promotionNames") var cPromotionNames: ArrayList<Promotion2> = arrayListOf(),
						@SerializedName("c_isVariant") var cIsVariant: Boolean? = null,
						@SerializedName("c_colorSwatches") var cColorSwatches: String? = null,
						@SerializedName("c_emi_months") var cEmiMonths: Int = 0,
						@SerializedName("c_emi_installment_amount") var cEmiInstallmentAmount: String? = null,
						@SerializedName("c_product_type") var cProductType: String? = null)
