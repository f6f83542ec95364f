package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName

/**
 * The kind of a content element; a type the app doesn't know stays UNKNOWN (no annotation).
 */
enum class ElementType2 {
    @SerializedName("mediaBox")
    MEDIA_BOX,
    @SerializedName("productBox")
    PRODUCT_BOX,
    @SerializedName("mediaContent")
    MEDIA_CONTENT,
    @SerializedName("container")
    CONTAINER,
    // The other kinds the page renderer draws; the names are those of the home page's element
    // kinds (core5 ElementType). SPACER, DIVIDER and PROGRESSBAR carry no name of their own, so
    // Gson reads them by the constant's name.
    @SerializedName("publisher")
    PUBLISHER,
    @SerializedName("message")
    MESSAGE,
    @SerializedName("list")
    LIST,
    @SerializedName("category")
    CATEGORY,
    @SerializedName("shortcut")
    SHORTCUT,
    @SerializedName("imageWrap")
    IMAGE_WRAP,
    @SerializedName("closeButton")
    CLOSE_BUTTON,
    @SerializedName("actionButton")
    ACTION_BUTTON,
    @SerializedName("button")
    BUTTON,
    @SerializedName("loading_box")
    LOADING_BOX,
    @SerializedName("home_error_box")
    HOME_ERROR_BOX,
    @SerializedName("link")
    LINK,
    SPACER,
    DIVIDER,
    PROGRESSBAR,
    UNKNOWN
}
