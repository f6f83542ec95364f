/*
 * Holds one product as received from the web service, with Gson mapping each JSON key to a
 * property. toBaseProduct() then copies a subset of these properties into a BaseProduct. Every
 * property has a default, so a key missing from the JSON leaves that default in place. When Gson
 * is built with excludeFieldsWithoutExposeAnnotation, only the @Expose-marked properties are read
 * or written.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.Promotion

/**
 * Nullable properties with a non-null default, such as stock, price and multimedia, start as an
 * empty object rather than null. A JSON null still overwrites that default. idCategory is the only
 * var; every other property is read-only after construction.
 */
data class NewBaseProduct(
    @Expose @SerializedName("amount") val amount: Float? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("characteristics") val characteristics: String? = null,
    @SerializedName("averageRating") val averageRating: Double? = 0.0,
    @SerializedName("vendor") val vendor: Vendor? = null,
    @SerializedName("idCategory")
    @Expose var idCategory: List<Int> = emptyList(),
    @SerializedName("descriptionHTML") val descriptionHTML: String? = null,
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("idCommerce") @Expose val idCommerce: String? = null,
    @SerializedName("imageProduct") val productImages: NewImage =
        NewImage(),
    @SerializedName("name") val name: String? = null,
    @SerializedName("promotion") @Expose val promotion: Promotion? = null,
    @SerializedName("score") @Expose val score: Float = 0f,
    @SerializedName("promocion_Producto")
    @Expose val promotionProduct: PromotionProduct? = PromotionProduct(),
    @SerializedName("statusPromocion") @Expose val statusPromocion: Boolean = false,
    @SerializedName("stockDisponible") @Expose val stockDisponible: Boolean = false,
    @SerializedName("categoryFilter") val categoryFilter: List<CategoryData> = emptyList(),
    @SerializedName("classifications") val classifications:
    List<ClassificationsItem>? = emptyList(),
    @SerializedName("galleryImages") val galleryImages:
    List<GalleryImagesItem>? = emptyList(),
    @SerializedName("reviews") val reviews: List<Review>? =
        emptyList(),
    @SerializedName("stock") val stock: Stock? = Stock(),
    @SerializedName("warranty") val warranty: String? = "",
    @SerializedName("sku") val sku: String? = "",
    @SerializedName("summary") val summary: String? = "",
    @SerializedName("availableForPickup") val availableForPickup: Boolean? = null,
    @SerializedName("baseOptions") val baseOptions: ArrayList<String> = ArrayList(),
    @SerializedName("categories")
    val categories: ArrayList<CategoryEntity> = ArrayList(),
    @SerializedName("code") val code: String? = null,
    @SerializedName("configurable") val configurable: Boolean? = null,
    @SerializedName("manufacturer") val manufacturer: String? = null,
    @SerializedName("manufacturerName") val manufacturerName: String? = null,
    @SerializedName("multimedia") val multimedia: Multimedia? = Multimedia(),
    @SerializedName("numberOfReviews") val numberOfReviews: Int? = null,
    @SerializedName("offlineDate") val offlineDate: String? = null,
    @SerializedName("onlineDate") val onlineDate: String? = null,
    @SerializedName("potentialPromotions") val potentialPromotions: ArrayList<String> = ArrayList(),
    @SerializedName("price") val price: Price? = Price(),
    @SerializedName("priceRange") val priceRange: PriceRange? = PriceRange(),
    @SerializedName("purchasable") val purchasable: Boolean? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("productReferences") val productReferences: ProductReferences = ProductReferences()
) {
    // Builds a new BaseProduct on each call and copies scalar fields one to one. Vendor, reviews,
    // stock, gallery images, classifications and the nested price and priceRange objects are not
    // carried over. Callers that need those must read them from this object directly.
    fun toBaseProduct() : BaseProduct {
        val baseProduct = BaseProduct()
        baseProduct.amount = amount
        baseProduct.currency = currency
        baseProduct.description = description
        baseProduct.characteristics = characteristics
        baseProduct.descriptionHTML = descriptionHTML
        baseProduct.id = id
        baseProduct.name = name
        baseProduct.promotion = promotion
        baseProduct.score = score
        baseProduct.stockDisponible = stockDisponible
        baseProduct.category = category

        // productImages is non-null, so toImages() is always called, even for the default empty
        // NewImage.
        baseProduct.images = productImages.toImages()

        // Replaces any price object that BaseProduct held with a new BasePrice. That object is
        // filled from the top-level amount and currency, not from the nested price property. For
        // example, amount 199.5 and currency "MXN" give price.amount = price.value = 199.5 and
        // price.currency = "MXN". A null amount leaves both price values null.
        baseProduct.price = BasePrice()
        baseProduct.price.amount = amount
        baseProduct.price.value = amount
        baseProduct.price.currency = currency

        return baseProduct
    }
}
