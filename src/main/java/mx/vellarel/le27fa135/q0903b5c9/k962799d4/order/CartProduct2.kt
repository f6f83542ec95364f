/*
 * Holds one cart product as a Gson-mapped JSON record. Each property is bound to an explicit key
 * by @SerializedName, so Kotlin names can differ from the wire names, as cBasePrice reads
 * c_basePrice and Type reads _type. The class only carries values and has no behaviour of its own.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so a key
 * absent from the JSON keeps its default. Those defaults are a shared vault string for productType
 * and hitType, new Price3 and Price2 objects, and empty lists. Since all fields are var, changing
 * one after construction changes equals and hashCode.
 */
data class CartProduct2(@SerializedName("typeId")
                   var typeId:Int? = null,
                   @SerializedName("sellerID")
                   var sellerID:String? = null,
                   @SerializedName("productId")
                   var productId:String? = null,
                   @SerializedName("productName")
                   var productName:String? = null,
                   @SerializedName("productType")
                   var productType:String = StringVault.getString("120734"),
                   @SerializedName("c_basePrice")
                   var cBasePrice:Price3? = Price3(),
                   @SerializedName("price")
                   var price:ValueRange?=null,
                   @SerializedName("c_salePrice")
                   var cSalePrice:Price2?=Price2(),
                   @SerializedName("c_Image")
                   var cImage:ArrayList<ImageInfo3> = ArrayList(),
                   @SerializedName("c_discount_percentage")
                   var cDiscountPercentage: Double? = 0.0,
                   @SerializedName("c_promoPrice")
                   var cPromoPrice:Int? = null,
                   @SerializedName("c_promotionNames")
                   var cPromotionNames:ArrayList<Promotion2> = ArrayList(),
                   @SerializedName("c_isVariant")
                   var cIsVariant:Boolean? = false,
                   @SerializedName("c_colorSwatches")
                   var cColorSwatches:String? = null,
                   @SerializedName("c_emi_months")
                   var cEmiMonths:Double? = null,
                   @SerializedName("c_emi_installment_amount")
                   var cEmiInstallmentAmount:String? = null,
                   @SerializedName("c_edd")
                   var cEdd:String? = null,
                   @SerializedName("_type")
                   var Type:String? = null,
                   @SerializedName("hit_type")
                   var hitType:String? = StringVault.getString("120734"),
                   @SerializedName("link")
                   var link:String? = null) {
}
