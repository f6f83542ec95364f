package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core4.home.model.Image
import mx.com.lanlevo.core4.home.model.MainMenuItem

/**
 * What every part of a page has: the action a tap starts, its images, the background and elevation, and the
 * margins, paddings and content paddings in dp (a uniform value overrides the per-side ones).
 */
open class Element {
    @SerializedName("action")
    var action: MainMenuItem? = null
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null
    @SerializedName("elevation")
    var elevation: Int? = null
    @SerializedName("weight")
    var weight: Float? = null
    /** The element's images by key (BANNER_1_1, SUPER, ICON...). */
    @SerializedName("images")
    var images: MutableMap<String, Image>? = null

    @SerializedName("margin")
    var margin: Int? = null
    @SerializedName("marginLeft")
    var marginLeft: Int? = null
    @SerializedName("marginTop")
    var marginTop: Int? = null
    @SerializedName("marginRight")
    var marginRight: Int? = null
    @SerializedName("marginBottom")
    var marginBottom: Int? = null

    @SerializedName("padding")
    var padding: Int? = null
    @SerializedName("paddingLeft")
    var paddingLeft: Int? = null
    @SerializedName("paddingTop")
    var paddingTop: Int? = null
    @SerializedName("paddingRight")
    var paddingRight: Int? = null
    @SerializedName("paddingBottom")
    var paddingBottom: Int? = null

    @SerializedName("contentPaddingLeft")
    var contentPaddingLeft: Int? = null
    @SerializedName("contentPaddingTop")
    var contentPaddingTop: Int? = null
    @SerializedName("contentPaddingRight")
    var contentPaddingRight: Int? = null
    @SerializedName("contentPaddingBottom")
    var contentPaddingBottom: Int? = null
}
