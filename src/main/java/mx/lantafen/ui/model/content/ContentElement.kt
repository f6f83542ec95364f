/*
 * Models one JSON content element read by Gson, usable wherever a CardAction is expected. Through
 * elements and content, an element holds child elements of the same class, so a response forms a
 * tree that callers walk by recursing into those lists. Most properties are nullable and can only
 * be set inside the class, while a few can be changed by any caller after parsing.
 */
package mx.lantafen.ui.model.content

import com.google.gson.annotations.SerializedName
import mx.com.lanlevo.core5.home.model.Gravity
import mx.com.lanlevo.core5.home.model.MediaContentSize
import mx.com.lanlevo.core5.home.model.MediaContentType
import mx.com.lanlevo.core5.home.model.Orientation
import mx.com.lanlevo.core5.home.model.OrientationType
import mx.talbetia.model.Image2

/**
 * The explicit no-arg constructor lets Gson build the object through it, so the initial values of
 * type, contentType and orientation stay in place for any key the JSON leaves out.
 */
open class ContentElement() : CardAction() {
  @SerializedName("type")
  val type = ElementType2.UNKNOWN

  @SerializedName("contentType")
  val contentType = MediaContentType.IMAGE

  @SerializedName("orientation")
  val orientation = Orientation.HORIZONTAL

  @SerializedName("size")
  var size: MediaContentSize? = null
    private set

  @SerializedName("gravity")
  var gravity: Gravity? = null

  @SerializedName("mediaRatio")
  var mediaRatio: Float? = null
    private set

  @SerializedName("orientationType")
  var orientationType: OrientationType? = null
    private set

  @SerializedName("shape")
  var shape: CornerRadius? = null
    private set

  @SerializedName("width")
  var width: String? = null
    private set

  @SerializedName("header")
  var header: TextBlock? = null
    private set

  @SerializedName("callToAction")
  var callToAction: CallToAction? = null
    private set

  @SerializedName("badge")
  var badge: TextBlock? = null
    private set

  @SerializedName("description")
  var description: TextBlock? = null
    private set

  @SerializedName("promo")
  var promo: TextBlock? = null
    private set

  @SerializedName("title")
  var title: TextBlock? = null
    private set

  @SerializedName("columns")
  var columns: Int? = null
    private set

  @SerializedName("image")
  var image: Image2? = null
    private set

  @SerializedName("imageKey")
  var imageKey: String? = null
    private set

  /**
   * The JSON key pending fills this property, so the JSON and Kotlin names differ here; null means
   * the key was absent or null.
   */
  @SerializedName("pending")
  var hasPendingActivation: Boolean? = null

  @SerializedName("alias")
  var alias: String? = null
    private set

  @SerializedName("elementsType")
  var elementsType: String? = null
    private set

  @SerializedName("footer")
  var footer: CardFooter? = null
    private set

  @SerializedName("progress")
  var progress: Int? = null

  @SerializedName("url")
  var url: String? = null
    private set

  @SerializedName("gradientDirection")
  var gradientDirection: String? = null
    private set

  @SerializedName("imageColumns")
  var imageColumns: Int? = null
    private set

  @SerializedName("startColor")
  var startColor: String? = null

  /**
   * elements and content both nest ContentElement lists; elements can only be replaced from inside
   * the class, while content can be replaced by any caller.
   */
  @SerializedName("elements")
  var elements: List<ContentElement>? = null
    private set

  @SerializedName("content")
  var content: List<ContentElement>? = null

  @SerializedName("endColor")
  var endColor: String? = null

  @SerializedName("grandientColor1")
  var grandientColor1: String? = null
    private set

  @SerializedName("grandientColor2")
  var grandientColor2: String? = null
    private set

  @SerializedName("gradientType")
  var gradientType: GradientType? = null

  @SerializedName("centerColor")
  var centerColor: String? = null

  @SerializedName("color")
  var color: String? = null
}
