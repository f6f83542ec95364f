/*
 * Groups features under a classification with its own code and name, read from JSON by Gson.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo

import com.google.gson.annotations.SerializedName

data class ClassificationsItem(
    @SerializedName("features")
    val features: List<FeaturesItem>,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String
)
