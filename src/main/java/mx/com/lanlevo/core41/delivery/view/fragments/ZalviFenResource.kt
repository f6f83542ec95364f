/*
 * Describes one image resource entry that Gson maps from the name, version and xxxhdpi fields.
 * local carries no Gson annotations, and ZalviFenResources reads it as a file path that is
 * preferred over xxxhdpi.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ZalviFenResource {

    @Expose
    @SerializedName(value = "name")
    var name: String? = null

    @Expose
    @SerializedName(value = "version")
    var version: Int = 0

    @Expose
    @SerializedName(value = "xxxhdpi")
    var xxxhdpi: String? = null

    var local: String? = null
}
