package mx.com.lanlevo.core5.home.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are optional, and weight is free text, not an enum.
 */
data class Font(
    @c_2("size")
    val size: Int? = null,

    @c_2("weight")
    val weight: String? = null,

    @c_2("family")
    val family: String? = null
)
