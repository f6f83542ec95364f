/*
 * A call to action read from JSON, with an optional link, display text, name, legal text, colors
 * given as strings, and a style.
 */
package mx.com.lanlevo.core5.home.model

import mx.com.lanlevo.core4.home.model.Link
import com.google.gson.annotations.SerializedName

/**
 * text is the only property without a default, so code that builds one directly must pass it;
 * every other property falls back to null.
 */
data class CallToAction(

    @SerializedName("link")
    val link: Link? = null,

    @SerializedName("tintColor")
    val tintColor: String? = null,

    @SerializedName("text")
    val text: String,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("legal")
    val legal: String? = null,

    @SerializedName("textColor")
    val textColor: String? = null,

    @SerializedName("style")
    val style: Style? = null

) : Element()
