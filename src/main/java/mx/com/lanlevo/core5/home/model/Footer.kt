/*
 * A footer element that adds autohide, price and subtitle to ElementsItem; data-class equality
 * compares only these three fields.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

data class Footer(

    @SerializedName("autohide")
    val autohide: Autohide? = null,

    @SerializedName("price")
    val price: Price? = null,

    @SerializedName("subtitle")
    val subtitle: Text? = null

) : ElementsItem()
