/*
 * Top-level complements reply whose lists are nullable, because an explicit JSON null still yields
 * null despite the empty defaults.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName

data class ProxyComplementsResponse2(
    @SerializedName("accessories")
    val accessories: List<ProxyComplementsResponse2Item>? = emptyList(),
    @SerializedName("crosselling")
    val crosselling: List<Crosseling>? = emptyList()
)
