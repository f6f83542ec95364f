package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName as c_2

/**
 * features is non-null with no default, so even an empty list must be passed.
 */
data class ClassificationsItem(
    @c_2("features")
    val features: List<FeaturesItem>,
    @c_2("code")
    val code: String,
    @c_2("name")
    val name: String
)
