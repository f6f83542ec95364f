/*
 * Holds the commerce payload that Gson reads from JSON, with each field tied to a JSON key and
 * given an empty default. Lookups scan pointsOfService and commercePromotions in list order and
 * return the first match or null. toCommerceResponse maps the points of service into a
 * CommerceResponse for code that uses that type.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ComponentD
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.RecentlySeen

/**
 * recentlySeen and recentlySearched are read from the JSON keys componentB and componentD, so
 * renaming these properties keeps the mapping.
 */
data class NewCommerceResponse(
        @SerializedName("pointsOfService")
        val pointsOfService: List<NewPointOfService> = emptyList(),
        @SerializedName("commercePromotion")
        var commercePromotions: List<CommercePromotion> = emptyList(),
        @SerializedName("categories")
        val categoryData: List<CategoryData> = emptyList(),
        @SerializedName("accordingYourSearches")
        val accordingYourSearches: AccordingYourSearches = AccordingYourSearches(),
        @SerializedName("tpBannerTemporality")
        val tpBannerTemporality: List<Carousel> = emptyList(),
        @SerializedName("tpBannerBrandApp")
        val tpBannerBrandApp: List<Carousel> = emptyList(),
        @SerializedName("tpBannerEditorialApp")
        val tpBannerEditorialApp: List<Carousel> = emptyList(),
        @SerializedName("carousel")
        val carousel: List<Carousel> = emptyList(),
        @SerializedName("lastOrder")
        val lastOrders: List<LastOrder>? = emptyList(),
        @SerializedName("componentB")
        val recentlySeen: RecentlySeen.ComponentB = RecentlySeen.ComponentB(),
        @SerializedName("componentD")
        val recentlySearched: ComponentD = ComponentD()
){


    /**
     * Returns the first point of service whose id equals idBusiness, or null when none matches or
     * the list is empty.
     */
    fun getBusiness(idBusiness:String) : NewPointOfService?{
        pointsOfService.forEach {
            if (it.id == idBusiness){
                return it
            }
        }
        return null
    }

    /**
     * For each point of service, merges the products of all its categories and checks them for
     * idProduct. If two points both hold the product, the first one in list order is returned.
     */
    fun getBusinessOfProduct(idProduct:String) : NewPointOfService? {
        pointsOfService.forEach {
            val productsAll= arrayListOf<NewBaseProduct>()

            it.categories.forEach { category ->
                productsAll.addAll(category.products)
            }

            if(productsAll.any { prod-> prod.id == idProduct}){
                return it
            }
        }

        return null
    }

    /**
     * Keeps only promotions whose commerce collection contains businessId, so a null promotion or
     * a null commerce value is left out.
     */
    fun getPromosForBusiness(businessId:String) : List<CommercePromotion>{
        return commercePromotions.filter {
            it?.commerce?.contains(businessId) == true
        }.toList()
    }

    /**
     * Only pointOfServiceList is filled in, and the other CommerceResponse fields keep their
     * defaults.
     */
    fun toCommerceResponse():CommerceResponse{
        val commerceResponse = CommerceResponse()
        commerceResponse.pointOfServiceList = pointsOfService.map { it.toPointOfService() }
        return commerceResponse
    }
}
