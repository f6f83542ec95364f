/*
 * Groups four separately held Resource results for one product, so detail, features, reviews and
 * related products can each carry their own state.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

/**
 * The fields are var, so each Resource can be replaced in place without building a new holder.
 */
data class ProductDetailsData(
    var productDetail: Resource<ProductDetailResponse>,
    var featureResponse: Resource<FeatureResponse>,
    var reviewsResponse: Resource<ReviewsResponse>,
    var productRelatedResponse: Resource<ProductRelatedResponse>
)
