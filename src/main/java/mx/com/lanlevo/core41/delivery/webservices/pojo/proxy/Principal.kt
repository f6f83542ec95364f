/*
 * Gson-mapped principal with name, uid and a blockCheckout flag; every field is nullable and
 * defaults to null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName

data class Principal(
    @SerializedName("name")
    val name:String? = null,
    @SerializedName("uid")
    val uid:String? = null,
    @SerializedName("blockCheckout")
    val blockCheckout:Boolean? = null
)
