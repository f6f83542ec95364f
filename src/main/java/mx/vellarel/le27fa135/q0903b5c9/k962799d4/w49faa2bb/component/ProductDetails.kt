/*
 * Holds one product's listing data, read from and written to JSON by Gson, with each field's
 * SerializedName giving its key. It has no logic of its own, and other code reads and changes
 * these mutable fields directly.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.ValueRange
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Promotion2

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. Keys
 * missing from the JSON therefore keep these defaults: empty lists, new Price2 and PriceDetail
 * objects, and a discount text looked up in StringVault. Nullable fields without a default object
 * stay null until the JSON supplies them.
 */
data class ProductDetails(
    @SerializedName("link") var link: String? = null,
    @SerializedName("linkType") var linkType: String? = null,
    @SerializedName("productId") var productId: String? = null,
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("productType") var productType: String? = null,
    @SerializedName("basePrice") var basePrice: Price2? = Price2(),
    @SerializedName("salePrice") var salePrice: PriceDetail? = PriceDetail(),
    @SerializedName("price") var price: ValueRange? = null,
    @SerializedName("image") var image: ArrayList<ImageLink2> = arrayListOf(),
    @SerializedName("discount_percentage") var discountPercentage: String = StringVault.getString("122477"),
    @SerializedName("promotionName") var promotionName: ArrayList<Promotion2> = arrayListOf(),
    @SerializedName("promoPrice") var promoPrice: Int? = null,
    @SerializedName("isVariant") var isVariant: Boolean?=null,
    @SerializedName("colorSwatches") var colorSwatches: ArrayList<String> = arrayListOf(),
    @SerializedName("emioptions") var emioptions: ArrayList<EmiInfo> = arrayListOf(),
    @SerializedName("bestOfferPrice") var bestOfferPrice: Boolean?=null
)
