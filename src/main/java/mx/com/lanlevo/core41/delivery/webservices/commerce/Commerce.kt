/*
 * Declares the commerce data operations: home data, product reviews, features, related items,
 * search, category listing, product and business favorites, carousel banners and the TP delivery
 * product calls. Most are suspend functions that return a Resource, while the four favorite add
 * and remove calls report through a callback instead. parseHomeResponse is the only method with a
 * body, and it turns raw home JSON into a NewCommerceResponse whose accordingYourSearches is
 * filled whenever parsing succeeds.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce

import com.google.gson.GsonBuilder
import mx.com.lanlevo.core41.delivery.webservices.commerce.FoodCommerceAPI.FavResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.FeatureResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailsData
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductRelatedResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductReviewResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ResponseBanner
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ReviewsResponse
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.AccordingYourSearches
import mx.com.lanlevo.core41.delivery.webservices.pojo.CommerceFavoritesList
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewListBaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyComplementsResponse2
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.TpGrouperFoodItem
import mx.com.lanlevo.core41.delivery.webservices.utils.FreeStructureTypeAdapter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

interface Commerce {
    //REGULAR
    suspend fun getDataSync(): Resource<NewCommerceResponse>
    suspend fun getProductReviewsSync(id: String) : Resource<ReviewsResponse>
    suspend fun setProductReviewSync(id : String, comment: String, headline: String, rating:Double): Resource<ProductReviewResponse>
    suspend fun getProductFeatureSync(id : String): Resource<FeatureResponse>
    suspend fun getProductRelatedSync(id: String): Resource<ProductRelatedResponse>
    /**
     * The results come back as the same SearchResponse type that ProductsByCategory returns.
     */
    suspend fun getSearchedProductSync(pagination: Int, searchText: String): Resource<SearchResponse>
    suspend fun getProductByIdSync(id: String): Resource<ProductDetailResponse>
    suspend fun ProductsByCategory(pagination: Int, searchText: String): Resource<SearchResponse>
    /**
     * The outcome, success or error, reaches the caller through result rather than as a return
     * value.
     */
    fun addFavorite( product: String,businessId :String ,id: String, result: (Resource<FavResponse>) -> Unit)
    fun removeFavorite(id: String, listener: (Resource<FavResponse>) -> Unit )
    fun addFavoriteCommers( product: String, result: (Resource<FavResponse>) -> Unit)
    fun removeFavoriteCommers(id: String, listener: (Resource<FavResponse>) -> Unit )
    suspend fun getFavoritesSync(): Resource<NewListBaseProduct>
    suspend fun getFavoritesCommersSync(): Resource<CommerceFavoritesList>
    suspend fun getCarouselProductSync(bannerId: String): Resource<ResponseBanner>
    /**
     * Builds a Gson with FreeStructureTypeAdapter registered and parses json into
     * NewCommerceResponse, then swaps a missing accordingYourSearches for an empty
     * AccordingYourSearches().
     */
    fun parseHomeResponse(json: String) : NewCommerceResponse? {

        return try {
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(FreeStructureTypeAdapter())
                .create()

            // Gson returns null for empty input, which skips the fill-in below and makes the
            // method return null.
            val respData = gson.fromJson(json, NewCommerceResponse::class.java)

            // Example: JSON without an accordingYourSearches key yields a copy holding
            // AccordingYourSearches(), while JSON that has the key is returned unchanged.
            return if (respData != null && respData.accordingYourSearches == null) {
                respData.copy(accordingYourSearches = AccordingYourSearches())
            } else{
                respData
            }

        } catch (e: Exception) {

            // Any failure, such as malformed JSON or an exception from the adapter, becomes null
            // instead of reaching the caller.
            null
        }


    }

    //TP DELIVERY
    suspend fun getDescriptionProductSync(id: String): Resource<ProductDetailsData>
    suspend fun getComplementsSync(idProduct: String): Resource<ProxyComplementsResponse2>
    /**
     * The groupers for the business come back as a plain array.
     */
    suspend fun getGroupersSync( idBusiness: String ): Resource<Array<TpGrouperFoodItem>>


}
