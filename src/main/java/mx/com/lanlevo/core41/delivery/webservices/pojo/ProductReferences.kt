package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property is nullable but has a non-null default, so a no-argument call builds a complete
 * instance with fresh nested objects. That call needs a no-argument constructor on Price, Vendor,
 * Stock, Multimedia and PriceRange. availableForPickup and purchasable default to true, and
 * configurable to false. reviews, potentialPromotions, productReferences and baseOptions hold
 * untyped Any? elements, so nothing is known about their contents.
 */
data class ProductReferences(
        @c_2("availableForPickup")
        val availableForPickup: Boolean? = true,
        @c_2("purchasable")
        val purchasable: Boolean? = true,
        @c_2("code")
        val code: String? = "",
        @c_2("manufacturerName")
        val manufacturerName: String? = "",
        @c_2("numberOfReviews")
        val numberOfReviews: Int? = 0,
        @c_2("description")
        val description: String? = "",
        @c_2("manufacturer")
        val manufacturer: String? = "",
        @c_2("reviews")
        val reviews: List<Any?>? = emptyList(),
        @c_2("price")
        val price: Price? = Price(),
        @c_2("vendor")
        val vendor: Vendor? = Vendor(),
        @c_2("averageRating")
        val averageRating: Double? = 0.0,
        @c_2("warranty")
        val warranty: String? = "",
        @c_2("categories")
        val categories: List<CategoriesItem?>? = emptyList(),
        @c_2("potentialPromotions")
        val potentialPromotions: List<Any?>? = emptyList(),
        @c_2("stock")
        val stock: Stock? = Stock(),
        @c_2("summary")
        val summary: String? = "",
        @c_2("characteristics")
        val characteristics: String? = "",
        @c_2("images")
        val images: List<ImagesItem?>? = emptyList(),
        @c_2("url")
        val url: String? = "",
        @c_2("classifications")
        val classifications: List<ClassificationsItem?>? = emptyList(),
        @c_2("multimedia")
        val multimedia: Multimedia? = Multimedia(),
        @c_2("productReferences")
        val productReferences: List<Any?>? = emptyList(),
        @c_2("name")
        val name: String? = "",
        @c_2("priceRange")
        val priceRange: PriceRange? = PriceRange(),
        @c_2("baseOptions")
        val baseOptions: List<Any?>? = emptyList(),
        @c_2("configurable")
        val configurable: Boolean? = false,
        @c_2("galleryImages")
        val galleryImages: List<GalleryImagesItem?>? = emptyList()
)
