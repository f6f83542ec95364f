package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Annotation strings mix camelCase and snake_case; keep each exactly as written.
 */
enum class ElementType {

    @c_2("publisher")
    PUBLISHER,

    @c_2("mediaBox")
    MEDIA_BOX,

    @c_2("message")
    MESSAGE,

    @c_2("list")
    LIST,

    @c_2("category")
    CATEGORY,

    @c_2("productBox")
    PRODUCT_BOX,

    @c_2("shortcut")
    SHORTCUT,

    @c_2("socialBar")
    SOCIAL_BAR,

    @c_2("imageWrap")
    IMAGE_WRAP,

    @c_2("mediaContent")
    MEDIA_CONTENT,

    @c_2("closeButton")
    CLOSE_BUTTON,

    @c_2("actionButton")
    ACTION_BUTTON,

    @c_2("button")
    BUTTON,

    @c_2("dropdown")
    DROPDOWN,

    @c_2("collapsingToolbar")
    COLLAPSING_TOOLBAR,

    @c_2("loading_box")
    LOADING_BOX,

    @c_2("home_error_box")
    HOME_ERROR_BOX,

    @c_2("link")
    LINK,

    /**
     * This is the only entry without an annotation, and ElementsItem.type defaults to it.
     */
    UNKNOWN
}
