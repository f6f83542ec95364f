/*
 * A generic element node that Gson fills from JSON, with text, image, layout and color properties
 * that the different element types use. content and elements hold child ElementsItem lists, and
 * footer is itself an ElementsItem, so one object can describe a whole nested tree. Footer and
 * ContainersItem subclass it and add their own fields.
 */
package mx.com.lanlevo.core5.home.model

import mx.com.lanlevo.core4.home.model.Image
import com.google.gson.annotations.SerializedName

open class ElementsItem : Element() {

    @SerializedName("alias")
    var alias: String? = null
        /**
         * Gson writes fields by reflection, so private setters like this one still let
         * deserialization fill the property while other code can only read it.
         */
        private set

    @SerializedName("callToAction")
    val callToAction: CallToAction? = null

    @SerializedName("columns")
    var columns: Int? = null
        private set

    /**
     * Unlike most of its siblings, content has a public setter, and so do gravity and
     * hasPendingActivation.
     */
    @SerializedName("content")
    var content: List<ElementsItem>? = null

    @SerializedName("description")
    var description: Text? = null
        private set

    @SerializedName("elements")
    var elements: List<ElementsItem>? = null
        private set

    @SerializedName("elementsType")
    var elementsType: String? = null
        private set

    @SerializedName("footer")
    var footer: Footer? = null
        private set

    @SerializedName("gradientDirection")
    var gradientDirection: String? = null
        private set

    @SerializedName("grandientColor1")
    var grandientColor1: String? = null
        private set

    @SerializedName("grandientColor2")
    var grandientColor2: String? = null
        private set

    @SerializedName("header")
    var header: Text? = null
        private set

    @SerializedName("image")
    var image: Image? = null
        private set

    @SerializedName("imageColumns")
    var imageColumns: Int? = null
        private set

    @SerializedName("imageKey")
    var imageKey: String? = null
        private set

    @SerializedName("mediaRatio")
    var mediaRatio: Float? = null
        private set

    @SerializedName("orientationType")
    var orientationType: OrientationType? = null
        private set

    @SerializedName("promo")
    var promo: Text? = null
        private set

    @SerializedName("size")
    var size: MediaContentSize? = null
        private set

    @SerializedName("title")
    var title: Text? = null
        private set

    @SerializedName("url")
    var url: String? = null
        private set

    @SerializedName("gravity")
    var gravity: Gravity? = null

    /**
     * Read from the JSON key pending, not from the property name.
     */
    @SerializedName("pending")
    var hasPendingActivation: Boolean? = null

    /**
     * These vals keep their initializer values only when the matching key is missing: UNKNOWN
     * here, IMAGE for contentType and HORIZONTAL for orientation.
     */
    @SerializedName("type")
    val type: ElementType = ElementType.UNKNOWN

    @SerializedName("contentType")
    val contentType: MediaContentType = MediaContentType.IMAGE

    @SerializedName("orientation")
    val orientation: Orientation = Orientation.HORIZONTAL
}
