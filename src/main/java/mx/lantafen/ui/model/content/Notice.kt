/*
 * Gson-mapped content element bundling optional auto-hide settings, a price and a subtitle text
 * block.
 */
package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

data class Notice(
    @SerializedName("autohide")
    val autohide: AutoHide? = null,
    @SerializedName("price")
    val price: Price2? = null,
    @SerializedName("subtitle")
    val subtitle: TextBlock? = null,
) : ContentElement()
