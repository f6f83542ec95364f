package mx.com.lanlevo.core41.delivery.webservices.pojo.proxy

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both lists default to empty but are nullable, so callers check for null.
 */
data class ProxyComplementsResponse2(
    @JsonField("accessories")
    val accessories: List<ProxyComplementsResponse2Item>? = emptyList(),
    @JsonField("crosselling")
    val crosselling: List<Crosseling>? = emptyList()
)
