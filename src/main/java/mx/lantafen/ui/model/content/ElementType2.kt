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
    UNKNOWN
}
