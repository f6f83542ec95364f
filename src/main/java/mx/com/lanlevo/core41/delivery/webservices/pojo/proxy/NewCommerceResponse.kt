/*
 * Holds a Gson-mapped commerce payload of points of service, promotions, categories, banner
 * carousels, last orders and recently seen or searched items. Its methods turn the points of
 * service into a CommerceResponse or search them by business id or product id. They also pick the
 * promotions tied to one business.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ComponentD
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.RecentlySeen
import mx.com.lanlevo.core41.delivery.webservices.pojo.CommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.PointOfService

data class NewCommerceResponse(
    @SerializedName("pointsOfService")
    val pointsOfService: List<NewPointOfService> = listOf(),
    @SerializedName("commercePromotion")
    var commercePromotions: List<CommercePromotion> = listOf(),
    @SerializedName("categories")
    val categoryData: List<CategoryData> = listOf(),
    @SerializedName("accordingYourSearches")
    val accordingYourSearches: AccordingYourSearches = AccordingYourSearches(),
    @SerializedName("tpBannerTemporality")
    val tpBannerTemporality: List<Carousel> = listOf(),
    @SerializedName("tpBannerBrandApp")
    val tpBannerBrandApp: List<Carousel> = listOf(),
    @SerializedName("tpBannerEditorialApp")
    val tpBannerEditorialApp: List<Carousel> = listOf(),
    @SerializedName("carousel")
    val carousel: List<Carousel> = listOf(),
    @SerializedName("lastOrder")
    val lastOrders: List<LastOrder>? = listOf(),
    @SerializedName("componentB")
    val recentlySeen: RecentlySeen.ComponentB = RecentlySeen.ComponentB(),
    @SerializedName("componentD")
    val recentlySearched: ComponentD = ComponentD(),
    var isShowMessage: Boolean = false,
) {
    fun toCommerceResponse(): CommerceResponse {
        val commerceResponse = CommerceResponse()
        // Each NewPointOfService is converted in list order, and the result replaces the
        // point-of-service list of a fresh CommerceResponse, whose other fields stay as its
        // constructor sets them.
        val arrayList = pointsOfService.map { it.toPointOfService() } as ArrayList<PointOfService>
        commerceResponse.pointOfServiceList = arrayList
        return commerceResponse
    }

    // Gson may leave null entries in the list, so they are skipped here
    fun getPromosForBusiness(businessId: String) = commercePromotions.filter { it?.commerce?.contains(businessId) == true }.filterNotNull()

    /**
     * Flattens each business's categories into one product list and returns the first business
     * holding a product with this id, or null when none does.
     */
    fun getBusinessOfProduct(productId: String): NewPointOfService? {
        return pointsOfService.firstOrNull { business ->
            business.categories.flatMap { it.products }.any { it.id == productId }
        }
    }

    /**
     * Returns the first point of service with a matching id, so with duplicate ids the earlier
     * entry wins; null when none matches.
     */
    fun getBusiness(businessId: String) = pointsOfService.firstOrNull { it.id == businessId }
}
