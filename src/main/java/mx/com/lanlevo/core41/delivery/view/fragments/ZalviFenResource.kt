package mx.com.lanlevo.core41.delivery.view.fragments

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class ZalviFenResource {

    @a_2
    @c_2(value = "name")
    var name: String? = null

    @a_2
    @c_2(value = "version")
    var version: Int = 0

    @a_2
    @c_2(value = "xxxhdpi")
    var xxxhdpi: String? = null

    /**
     * Has no annotations, unlike the other fields; getResource prefers it over xxxhdpi when it is
     * non-empty.
     */
    var local: String? = null
}
