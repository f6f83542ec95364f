/*
 * Parcelable model mapped by Gson that holds three nullable flags, selfie, ide and match, each
 * null until set, so null stays distinct from false.
 */
package mx.com.lanlevo.core41.cash.model

import android.os.Parcelable

import app.strings.StringVault

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OcrStatusInfo(
    @SerializedName("selfie")
    var selfie: Boolean? = null,
    @SerializedName("ide")
    var ide: Boolean? = null,
    @SerializedName("match")
    var match: Boolean? = null
) : Parcelable {
    override fun toString(): String {
        // A null flag prints as the text null.
        return StringVault.decryptSafe("100471") + selfie + StringVault.decryptSafe("100472") + ide + StringVault.decryptSafe("100473") + match + ")"
    }
}
