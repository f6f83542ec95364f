/*
 * Maps a JSON object's _type, type and path keys to nullable properties. Its toString joins three
 * vault label pieces with the values and prints null for absent ones.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class SourcePath (
    @SerializedName("_type")
    var typeFlash: String? = null,

    @SerializedName("type")
    var type: String? = null,
    @SerializedName("path")
    var path: String? = null

) {
    override fun toString(): String = StringVault.getString("123264")+
            typeFlash?.toString()+StringVault.getString("123265")+
            type?.toString()+
            StringVault.getString("123266")+
            path?.toString()+
            ")"
}
