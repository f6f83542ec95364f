/*
 * The kinds of element that ElementsItem.type can hold. Gson maps each string named in a
 * SerializedName to its constant, so the JSON value must match that text exactly, case included,
 * as in loading_box or mediaBox.
 */
package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName

enum class ElementType {

    @SerializedName("publisher")
    PUBLISHER,

    @SerializedName("mediaBox")
    MEDIA_BOX,

    @SerializedName("message")
    MESSAGE,

    @SerializedName("list")
    LIST,

    @SerializedName("category")
    CATEGORY,

    @SerializedName("productBox")
    PRODUCT_BOX,

    @SerializedName("shortcut")
    SHORTCUT,

    @SerializedName("socialBar")
    SOCIAL_BAR,

    @SerializedName("imageWrap")
    IMAGE_WRAP,

    @SerializedName("mediaContent")
    MEDIA_CONTENT,

    @SerializedName("closeButton")
    CLOSE_BUTTON,

    @SerializedName("actionButton")
    ACTION_BUTTON,

    @SerializedName("button")
    BUTTON,

    @SerializedName("dropdown")
    DROPDOWN,

    @SerializedName("collapsingToolbar")
    COLLAPSING_TOOLBAR,

    @SerializedName("loading_box")
    LOADING_BOX,

    @SerializedName("home_error_box")
    HOME_ERROR_BOX,

    @SerializedName("link")
    LINK,

    /**
     * UNKNOWN has no SerializedName, so Gson matches it only by its own name. ElementsItem.type
     * starts as UNKNOWN and keeps that value when the JSON has no type key.
     */
    UNKNOWN
}
