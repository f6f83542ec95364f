/*
 * Holds one product record as read from a remote JSON payload, with each property bound to a JSON
 * key through Gson's SerializedName. Because every constructor parameter has a default, Kotlin
 * generates a no-argument constructor on the JVM, so keys missing from the payload keep the
 * defaults declared below. The referenced component types fill in price, images, availability,
 * promotions, variant and filter data. Nothing here validates or links the fields; callers read
 * and change them directly.
 */
package mx.talbetia.app.data.remote.model.component

import app.strings.StringVault

import com.google.gson.annotations.SerializedName
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.AvailabilityInfo
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.EmiInfo
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FilterAttribute
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.FilterGroup
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductImages
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PromoInfo
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.PromotionItem
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.SalesInfo
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.VariantOption

/**
 * Every property is a var, and the generated copy is shallow, so a copied Product shares its
 * ArrayList and nested objects with the source; mutating a list through either one changes both.
 * equals and hashCode compare all fields, lists included. Defaults differ by field: id and
 * longDescription share one StringVault lookup, available starts false, minOrderQuantity and
 * maxOrderQuantity start at 1, discountPercentage starts at 0.0, and nested objects start as new
 * instances. For example, {"productName":"X"} yields productName "X", empty lists and an empty
 * SalesInfo as price. An explicit JSON null for a nullable field replaces its default with null.
 */
data class Product(
    @SerializedName("bestOfferPrice") var bestOfferPrice: Boolean? = null,
    @SerializedName("available") var available: Boolean? = false,
    @SerializedName("availability") var availability: AvailabilityInfo? = AvailabilityInfo(),
    @SerializedName("uuid") var uuid: String? = null,
    @SerializedName("id") var id: String? = StringVault.get("122941"),
    @SerializedName("shopIdName") var shopIdName: ArrayList<String> = arrayListOf(),
    @SerializedName("productName") var productName: String? = null,
    @SerializedName("productType") var productType: String? = null,
    @SerializedName("brand") var brand: String? = null,
    @SerializedName("price") var price: SalesInfo? = SalesInfo(),
    @SerializedName("renderedPrice") var renderedPrice: String? = null,
    @SerializedName("images") var images: ProductImages? = ProductImages(),
    @SerializedName("selectedQuantity") var selectedQuantity: Int? = null,
    @SerializedName("minOrderQuantity") var minOrderQuantity: Int? = 1,
    @SerializedName("maxOrderQuantity") var maxOrderQuantity: Int? = 1,
    @SerializedName("variationAttributes") var variationAttributes: ArrayList<FilterAttribute> = arrayListOf(),
    @SerializedName("longDescription") var longDescription: String? = StringVault.get("122941"),
    @SerializedName("shortDescription") var shortDescription: String? = null,
    @SerializedName("rating") var rating: Double? = null,
    @SerializedName("promotions") var promotions: ArrayList<PromotionItem> = arrayListOf(),
    @SerializedName("attributes") var attributes: ArrayList<FilterGroup> = arrayListOf(),
    @SerializedName("options") var options: ArrayList<String> = arrayListOf(),
    @SerializedName("quantities") var quantities: ArrayList<VariantOption> = arrayListOf(),
    @SerializedName("selectedProductUrl") var selectedProductUrl: String? = null,
    @SerializedName("readyToOrder") var readyToOrder: Boolean? = null,
    @SerializedName("online") var online: Boolean? = null,
    @SerializedName("pageTitle") var pageTitle: String? = null,
    @SerializedName("pageDescription") var pageDescription: String? = null,
    @SerializedName("pageKeywords") var pageKeywords: String? = null,
    @SerializedName("pageMetaTags") var pageMetaTags: ArrayList<String> = arrayListOf(),
    @SerializedName("template") var template: String? = null,
    @SerializedName("miraklOperatorShopName") var miraklOperatorShopName: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("isMarketplaceProduct") var isMarketplaceProduct: Boolean? = null,
    @SerializedName("discountPercentage") var discountPercentage: Double? = 0.0,
    @SerializedName("promotionName") var promotionName: ArrayList<PromoInfo> = arrayListOf(),
    @SerializedName("shopName") var shopName: ArrayList<String> = arrayListOf(),
    @SerializedName("shopID") var shopID: String? = null,
    @SerializedName("emiData") var emiData: ArrayList<EmiInfo> = arrayListOf()
)
