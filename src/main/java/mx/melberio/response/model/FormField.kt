/*
 * Holds one Gson-mapped form field with its name, url and required flag, plus an unannotated
 * mutable isChecked flag that defaults to false.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class FormField(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("required")
    val required: Boolean,
    var isChecked: Boolean = false,
)
