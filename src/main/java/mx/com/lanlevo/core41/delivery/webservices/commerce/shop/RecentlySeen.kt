/*
 * Models the recently seen response read by Gson, whose ComponentB carries a name, a first-sale
 * flag and an items list, all nullable.
 */
package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName

class RecentlySeen {

    /**
     * The Kotlin property is called name, but it binds the JSON key componentB.
     */
    data class Response(

            @SerializedName( "componentB" )
            val name: ComponentB = ComponentB()

    )

    /**
     * Componente de productos
     */
    data class ComponentB(

            @SerializedName( "name" )
            val name            : String? = null,

            @SerializedName( "firstSale" )
            val firstSale       : Boolean? = null,

            @SerializedName( "items" )
            val items           : List<ItemsItem>? = null
    )
}
