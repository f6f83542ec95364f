package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonField
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.Promotion

/**
 * idCategory is the only var, so it can be changed after parsing.
 */
data class NewBaseProduct(
    @Expose @JsonField("amount") val amount: Float? = null,
    @JsonField("category") val category: String? = null,
    @JsonField("currency") val currency: String? = null,
    @JsonField("description") val description: String? = null,
    @JsonField("characteristics") val characteristics: String? = null,
    @JsonField("averageRating") val averageRating: Double? = 0.0,
    @JsonField("vendor") val vendor: Vendor? = null,
    @JsonField("idCategory")
    @Expose var idCategory: List<Int> = emptyList(),
    @JsonField("descriptionHTML") val descriptionHTML: String? = null,
    @JsonField("id") @Expose val id: String? = null,
    @JsonField("idCommerce") @Expose val idCommerce: String? = null,
    @JsonField("imageProduct") val productImages: NewImage =
        NewImage(),
    @JsonField("name") val name: String? = null,
    @JsonField("promotion") @Expose val promotion: Promotion? = null,
    @JsonField("score") @Expose val score: Float = 0f,
    @JsonField("promocion_Producto")
    @Expose val promotionProduct: PromotionProduct? = PromotionProduct(),
    @JsonField("statusPromocion") @Expose val statusPromocion: Boolean = false,
    @JsonField("stockDisponible") @Expose val stockDisponible: Boolean = false,
    @JsonField("categoryFilter") val categoryFilter: List<CategoryData> = emptyList(),
    @JsonField("classifications") val classifications:
    List<ClassificationsItem>? = emptyList(),
    @JsonField("galleryImages") val galleryImages:
    List<GalleryImagesItem>? = emptyList(),
    @JsonField("reviews") val reviews: List<Review>? =
        emptyList(),
    @JsonField("stock") val stock: Stock? = Stock(),
    @JsonField("warranty") val warranty: String? = "",
    @JsonField("sku") val sku: String? = "",
    @JsonField("summary") val summary: String? = "",
    @JsonField("availableForPickup") val availableForPickup: Boolean? = null,
    @JsonField("baseOptions") val baseOptions: ArrayList<String> = ArrayList(),
    @JsonField("categories")
    val categories: ArrayList<CategoryEntity> = ArrayList(),
    @JsonField("code") val code: String? = null,
    @JsonField("configurable") val configurable: Boolean? = null,
    @JsonField("manufacturer") val manufacturer: String? = null,
    @JsonField("manufacturerName") val manufacturerName: String? = null,
    @JsonField("multimedia") val multimedia: Multimedia? = Multimedia(),
    @JsonField("numberOfReviews") val numberOfReviews: Int? = null,
    @JsonField("offlineDate") val offlineDate: String? = null,
    @JsonField("onlineDate") val onlineDate: String? = null,
    @JsonField("potentialPromotions") val potentialPromotions: ArrayList<String> = ArrayList(),
    @JsonField("price") val price: Price? = Price(),
    @JsonField("priceRange") val priceRange: PriceRange? = PriceRange(),
    @JsonField("purchasable") val purchasable: Boolean? = null,
    @JsonField("url") val url: String? = null,
    @JsonField("productReferences") val productReferences: ProductReferences = ProductReferences()
) {
    // Only a subset of the fields is copied; reviews, stock, vendor and the other catalogue fields
    // are not carried over.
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

        // productImages defaults to an empty NewImage, so this call never receives null even when
        // the payload has no imageProduct.
        baseProduct.images = productImages.toImages()

        // A fresh BasePrice is assigned before its fields are written, so the property writes
        // below never land on an object left over from the BaseProduct constructor. Its values
        // come from the flat amount and currency, not from the nested price or priceRange fields.
        baseProduct.price = BasePrice()
        baseProduct.price.amount = amount
        // amount and value carry the same number, so 149.5 gives both 149.5; a null amount leaves
        // both null.
        baseProduct.price.value = amount
        baseProduct.price.currency = currency

        return baseProduct
    }
}
