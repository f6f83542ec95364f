/*
 * Holds one product record as a data class whose properties are all nullable and default to null,
 * so any subset can be supplied. Equality, hashing and copy cover every property.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

data class FeatureResponse(
    val availableForPickup: Boolean? = null,
    val purchasable: Boolean? = null,
    val code: String? = null,
    val manufacturerName: String? = null,
    val numberOfReviews: Int? = null,
    val description: String? = null,
    val manufacturer: String? = null,
    val reviews: List<Any?>? = null,
    val price: PriceFeature? = null,
    val vendor: Vendor? = null,
    val averageRating: Double? = null,
    val warranty: String? = null,
    val categories: List<CategoriesItemFeature?>? = null,
    val potentialPromotions: List<Any?>? = null,
    val sku: String? = null,
    val stock: Stock? = null,
    val summary: String? = null,
    val characteristics: String? = null,
    val images: List<ImagesItem?>? = null,
    val url: String? = null,
    val onlineDate: String? = null,
    val classifications: List<ClassificationsItem?>? = null,
    val multimedia: MultimediaFeature? = null,
    val offlineDate: String? = null,
    val productReferences: List<Any?>? = null,
    val name: String? = null,
    val priceRange: PriceRange? = null,
    val baseOptions: List<Any?>? = null,
    val configurable: Boolean? = null,
    val galleryImages: List<GalleryImagesItem?>? = null
)
