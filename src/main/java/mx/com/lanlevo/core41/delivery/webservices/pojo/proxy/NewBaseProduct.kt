/*
 * Holds one product as decoded from a JSON payload and turns it into the app's BaseProduct model.
 * Each property is bound to a JSON key through @SerializedName. Every parameter has a default, so
 * a key missing from the payload leaves that default in place. A caller decodes the JSON into this
 * class first and then calls toBaseProduct. Only the copied fields and a newly built BasePrice
 * reach the result; the other properties are left out.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core41.delivery.webservices.pojo.BasePrice
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryEntity
import mx.com.lanlevo.core41.delivery.webservices.pojo.ClassificationsItem
import mx.com.lanlevo.core41.delivery.webservices.pojo.GalleryImagesItem
import mx.com.lanlevo.core41.delivery.webservices.pojo.Multimedia
import mx.com.lanlevo.core41.delivery.webservices.pojo.Price
import mx.com.lanlevo.core41.delivery.webservices.pojo.PriceRange
import mx.com.lanlevo.core41.delivery.webservices.pojo.ProductReferences
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.Promotion
import mx.com.lanlevo.core41.delivery.webservices.pojo.Stock
import mx.com.lanlevo.core41.delivery.webservices.pojo.Vendor

@StabilityInferred(parameters = 0)
data class NewBaseProduct(
    @Expose @SerializedName("amount") val amount : Float? = null,
    @Expose @SerializedName("amountRounded") val amountRounded : Float? = null,
    @SerializedName("category") val category : String? = null,
    @SerializedName("currency") val currency : String? = null,
    @SerializedName("description") val description : String? = null,
    @SerializedName("characteristics") val characteristics : String? = null,
    @SerializedName("averageRating") val averageRating: Double? = 0.0,
    @SerializedName("vendor") val vendor: Vendor? = null,
    @Expose@SerializedName("idCategory")    var idCategory: List<Int> = emptyList(),
    @SerializedName("descriptionHTML") val descriptionHTML : String? = null,
    @Expose@SerializedName("id") val id : String? = null,
    @Expose@SerializedName("idCommerce") val idCommerce: String? = null,
    @SerializedName("imageProduct") val productImages : NewImage = NewImage(),
    @SerializedName("name") val name : String? = null,
    @Expose@SerializedName("promotion") val promotion : Promotion? = null,
    @Expose@SerializedName("score") val score : Float = 0.0f,
    @Expose@SerializedName("promocion_Producto") val promotionProduct : PromotionProduct? = PromotionProduct(),
    @Expose@SerializedName("statusPromocion") val statusPromocion : Boolean = false,
    @Expose@SerializedName("stockDisponible") val stockDisponible : Boolean = false,
    @SerializedName("categoryFilter") val categoryFilter : List<CategoryData> = emptyList(),
    @SerializedName("classifications") val classifications : List<ClassificationsItem>? = emptyList(),
    @SerializedName("brand") val brand : String? = null,
    @SerializedName("galleryImages") val galleryImages : List<GalleryImagesItem>? = emptyList(),
    @SerializedName("reviews") val reviews : List<Review>? = emptyList(),
    @SerializedName("stock") val stock : Stock? = Stock(),
    @SerializedName("warranty") val warranty : String? = StringVault.get("111686"),
    @SerializedName("sku") val sku : String? = StringVault.get("111686"),
    @SerializedName("summary") val summary : String? = StringVault.get("111686"),
    @SerializedName("availableForPickup") val availableForPickup : Boolean? = null,
    @SerializedName("baseOptions") val baseOptions : ArrayList<String> = arrayListOf(),
    @SerializedName("categories") val categories : ArrayList<CategoryEntity> = arrayListOf(),
    @SerializedName("code") val code : String? = null,
    @SerializedName("configurable") val configurable : Boolean? = null,
    @SerializedName("manufacturer") val manufacturer : String? = null,
    @SerializedName("manufacturerName") val manufacturerName : String? = null,
    @SerializedName("multimedia") val multimedia : Multimedia? = Multimedia(),
    @SerializedName("numberOfReviews") val numberOfReviews : Int? = null,
    @SerializedName("offlineDate") val offlineDate : String? = null,
    @SerializedName("onlineDate") val onlineDate : String? = null,
    @SerializedName("potentialPromotions") val potentialPromotions : ArrayList<String> = arrayListOf(),
    @SerializedName("price") val price : Price? = Price() ,
    @SerializedName("priceRange") val priceRange : PriceRange? = PriceRange(),
    @SerializedName("purchasable") val purchasable : Boolean? = null,
    @SerializedName("url") val url : String? = null,
    @SerializedName("productReferences") val productReferences : ProductReferences = ProductReferences()
) {
    // Builds a BaseProduct with its default constructor and copies fields into it one by one.
    // vendor, brand, stock, reviews and the other properties not assigned here keep BaseProduct's
    // own defaults. The method does not modify this object, and each call returns a new instance.
    fun toBaseProduct () : BaseProduct {
        val baseProduct = BaseProduct()
        baseProduct.amount = amount
        baseProduct.currency = currency
        baseProduct.description = description
        baseProduct.characteristics = characteristics
        baseProduct.descriptionHTML = descriptionHTML
        baseProduct.id = id
        baseProduct.name = name
        baseProduct.promotion = promotion
        // score and stockDisponible are non-null here, so a product decoded without them passes on
        // 0.0f and false instead of null.
        baseProduct.score = score
        baseProduct.stockDisponible = stockDisponible
        baseProduct.category = category
        // The images are converted from the nested imageProduct object rather than copied, so the
        // result does not hold a NewImage.
        baseProduct.images = productImages.toImages()
        // Inside apply, unqualified names resolve to BasePrice's own properties first. Without the
        // this@NewBaseProduct labels, each line would assign a property to itself. amount feeds
        // both amount and value, while amountRounded is kept separate. For example, amount 199.5f
        // and amountRounded 200f give a price with amount 199.5, value 199.5 and amountRounded
        // 200. If amount is null, both amount and value are null.
        baseProduct.price = BasePrice().apply {
            amount = this@NewBaseProduct.amount
            amountRounded = this@NewBaseProduct.amountRounded
            value = this@NewBaseProduct.amount
            currency = this@NewBaseProduct.currency
        }
        return baseProduct
    }
}
