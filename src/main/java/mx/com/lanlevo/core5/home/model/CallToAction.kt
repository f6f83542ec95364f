package mx.com.lanlevo.core5.home.model

import mx.com.lanlevo.core4.home.model.Link
import com.google.gson.annotations.SerializedName as c_2

/**
 * text is the only parameter without a default, so every instance must supply it.
 */
data class CallToAction(

    @c_2("link")
    val link: Link? = null,

    @c_2("tintColor")
    val tintColor: String? = null,

    @c_2("text")
    val text: String,

    @c_2("name")
    val name: String? = null,

    @c_2("legal")
    val legal: String? = null,

    @c_2("textColor")
    val textColor: String? = null,

    @c_2("style")
    val style: Style? = null

) : Element()
