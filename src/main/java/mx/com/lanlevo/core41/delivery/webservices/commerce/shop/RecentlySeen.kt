package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

import com.google.gson.annotations.SerializedName as c_2

class RecentlySeen {

    /**
     * The property called name is bound to the componentB key and defaults to an empty ComponentB,
     * not null.
     */
    data class Response(

            @c_2( "componentB" )
            val name: ComponentB = ComponentB()

    )

    /**
     * Componente de productos
     */
    data class ComponentB(

            @c_2( "name" )
            val name            : String? = null,

            @c_2( "firstSale" )
            val firstSale       : Boolean? = null,

            @c_2( "items" )
            val items           : List<ItemsItem>? = null
    )
}
