/*
 * Holds up to seven stage strings, each mapped by Gson to the same-named JSON key and left null
 * when that key is absent, with readable text output.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class StageSet(
    @SerializedName("stage1") var stage1:String?=null,
    @SerializedName("stage2") var stage2:String?=null,
    @SerializedName("stage3") var stage3:String?=null,
    @SerializedName("stage4") var stage4:String?=null,
    @SerializedName("stage5") var stage5:String?=null,
    @SerializedName("stage6") var stage6:String?=null,
    @SerializedName("stage7") var stage7:String?=null
) {

    override fun toString(): String {
        // A StringVault label comes before each stage value. A null stage prints as null, and a
        // closing parenthesis ends the text.
        return StringVault.getString("121239") + stage1 + StringVault.getString("121240") +
            stage2 + StringVault.getString("121241") + stage3 + StringVault.getString("121242") + stage4 +
            StringVault.getString("121243") + stage5 + StringVault.getString("121244") + stage6 +
            StringVault.getString("121245") + stage7 + ")"
    }
}
