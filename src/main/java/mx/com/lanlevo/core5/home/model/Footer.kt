package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * A footer is itself an ElementsItem, so it inherits every element field.
 */
data class Footer(

    @c_2("autohide")
    val autohide: Autohide? = null,

    @c_2("price")
    val price: Price? = null,

    @c_2("subtitle")
    val subtitle: Text? = null

) : ElementsItem()
