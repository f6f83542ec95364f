/*
 * Holds one dish review in mutable fields; rating defaults to 1, principal to a blank Principal.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

data class DishesScore(
    var date: String? = "",
    var rating: Int? = 1,
    var alias: String? = "",
    var comment: String? = "",
    var headline: String? = "",
    var id: String? = "",
    val principal: Principal = Principal(),
    var tags: List<String> = emptyList()
)
