/*
 * Holds one product record as parsed from a JSON payload, with each property bound to its JSON key
 * through Gson's SerializedName annotation. Nested objects and typed lists use companion classes
 * from the same package, while several lists stay untyped.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. A key missing from the JSON then keeps its default, such as an empty string,
 * zero, true or an empty nested object. A key sent as an explicit null is still stored as null,
 * which is why every type is nullable. The lists typed as Any hold Gson's generic values, such as
 * maps, strings and doubles.
 */
data class ProductReferences(
        @SerializedName("availableForPickup")
        val availableForPickup: Boolean? = true,
        @SerializedName("purchasable")
        val purchasable: Boolean? = true,
        @SerializedName("code")
        val code: String? = "",
        @SerializedName("manufacturerName")
        val manufacturerName: String? = "",
        @SerializedName("numberOfReviews")
        val numberOfReviews: Int? = 0,
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("manufacturer")
        val manufacturer: String? = "",
        @SerializedName("reviews")
        val reviews: List<Any?>? = emptyList(),
        @SerializedName("price")
        val price: Price? = Price(),
        @SerializedName("vendor")
        val vendor: Vendor? = Vendor(),
        @SerializedName("averageRating")
        val averageRating: Double? = 0.0,
        @SerializedName("warranty")
        val warranty: String? = "",
        @SerializedName("categories")
        val categories: List<CategoriesItem?>? = emptyList(),
        @SerializedName("potentialPromotions")
        val potentialPromotions: List<Any?>? = emptyList(),
        @SerializedName("stock")
        val stock: Stock? = Stock(),
        @SerializedName("summary")
        val summary: String? = "",
        @SerializedName("characteristics")
        val characteristics: String? = "",
        @SerializedName("images")
        val images: List<ImagesItem?>? = emptyList(),
        @SerializedName("url")
        val url: String? = "",
        @SerializedName("classifications")
        val classifications: List<ClassificationsItem?>? = emptyList(),
        @SerializedName("multimedia")
        val multimedia: Multimedia? = Multimedia(),
        @SerializedName("productReferences")
        val productReferences: List<Any?>? = emptyList(),
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("priceRange")
        val priceRange: PriceRange? = PriceRange(),
        @SerializedName("baseOptions")
        val baseOptions: List<Any?>? = emptyList(),
        @SerializedName("configurable")
        val configurable: Boolean? = false,
        @SerializedName("galleryImages")
        val galleryImages: List<GalleryImagesItem?>? = emptyList()
)
