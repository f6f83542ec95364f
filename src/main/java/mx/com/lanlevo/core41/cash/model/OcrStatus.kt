/*
 * Parcelable model mapped from JSON by Gson that holds a numeric result, its description and a
 * nested OcrStatusInfo; every field is mutable and nullable.
 */
package mx.com.lanlevo.core41.cash.model

import android.os.Parcelable

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OcrStatus(
    @SerializedName("result")
    var result: Int? = null,
    @SerializedName("resultDescription")
    var resultDescription: String? = null,
    @SerializedName("info")
    var info: OcrStatusInfo? = OcrStatusInfo()
) : Parcelable {
    override fun toString(): String {
        // info is rendered through its own toString.
        return StringVault.decryptSafe("100462") + result + StringVault.decryptSafe("100463") + resultDescription + StringVault.decryptSafe("100464") + info + ")"
    }
}
