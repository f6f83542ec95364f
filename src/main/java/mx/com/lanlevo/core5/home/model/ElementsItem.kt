package mx.com.lanlevo.core5.home.model

import mx.com.lanlevo.core4.home.model.Image
import com.google.gson.annotations.SerializedName as c_2

/**
 * Recursive node: content and elements hold further ElementsItem values, and Footer is itself one.
 */
open class ElementsItem : Element() {

    @c_2("alias")
    var alias: String? = null
        private set

    @c_2("callToAction")
    val callToAction: CallToAction? = null

    @c_2("columns")
    var columns: Int? = null
        private set

    /**
     * Unlike most fields, content, gravity and hasPendingActivation keep public setters.
     */
    @c_2("content")
    var content: List<ElementsItem>? = null

    @c_2("description")
    var description: Text? = null
        private set

    @c_2("elements")
    var elements: List<ElementsItem>? = null
        private set

    @c_2("elementsType")
    var elementsType: String? = null
        private set

    @c_2("footer")
    var footer: Footer? = null
        private set

    @c_2("gradientDirection")
    var gradientDirection: String? = null
        private set

    /**
     * Keep the grandient spelling, since it matches the annotation string.
     */
    @c_2("grandientColor1")
    var grandientColor1: String? = null
        private set

    @c_2("grandientColor2")
    var grandientColor2: String? = null
        private set

    @c_2("header")
    var header: Text? = null
        private set

    @c_2("image")
    var image: Image? = null
        private set

    @c_2("imageColumns")
    var imageColumns: Int? = null
        private set

    @c_2("imageKey")
    var imageKey: String? = null
        private set

    @c_2("mediaRatio")
    var mediaRatio: Float? = null
        private set

    @c_2("orientationType")
    var orientationType: OrientationType? = null
        private set

    @c_2("promo")
    var promo: Text? = null
        private set

    @c_2("size")
    var size: MediaContentSize? = null
        private set

    @c_2("title")
    var title: Text? = null
        private set

    @c_2("url")
    var url: String? = null
        private set

    @c_2("gravity")
    var gravity: Gravity? = null

    /**
     * The property name differs from its annotation string, pending.
     */
    @c_2("pending")
    var hasPendingActivation: Boolean? = null

    /**
     * These three are non-null and start as UNKNOWN, IMAGE and HORIZONTAL.
     */
    @c_2("type")
    val type: ElementType = ElementType.UNKNOWN

    @c_2("contentType")
    val contentType: MediaContentType = MediaContentType.IMAGE

    @c_2("orientation")
    val orientation: Orientation = Orientation.HORIZONTAL
}
