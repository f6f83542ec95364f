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
    val action: MainMenuItem? = null
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null
    @SerializedName("elevation")
    val elevation: Int? = null
    @SerializedName("weight")
    val weight: Float? = null
    /** The element's images by key (BANNER_1_1, SUPER, ICON...). */
    @SerializedName("images")
    val images: MutableMap<String, Image>? = null

    @SerializedName("margin")
    val margin: Int? = null
    @SerializedName("marginLeft")
    val marginLeft: Int? = null
    @SerializedName("marginTop")
    val marginTop: Int? = null
    @SerializedName("marginRight")
    val marginRight: Int? = null
    @SerializedName("marginBottom")
    val marginBottom: Int? = null

    @SerializedName("padding")
    val padding: Int? = null
    @SerializedName("paddingLeft")
    val paddingLeft: Int? = null
    @SerializedName("paddingTop")
    val paddingTop: Int? = null
    @SerializedName("paddingRight")
    val paddingRight: Int? = null
    @SerializedName("paddingBottom")
    val paddingBottom: Int? = null

    @SerializedName("contentPaddingLeft")
    val contentPaddingLeft: Int? = null
    @SerializedName("contentPaddingTop")
    val contentPaddingTop: Int? = null
    @SerializedName("contentPaddingRight")
    val contentPaddingRight: Int? = null
    @SerializedName("contentPaddingBottom")
    val contentPaddingBottom: Int? = null
}
