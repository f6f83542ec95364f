/*
 * Holds seven optional stage strings that Gson fills from the JSON keys stage1 through stage7. Any
 * key missing from the JSON leaves its stage at null.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class LoadStatus (


	@SerializedName("stage1") var stage1 : String? = null,
	@SerializedName("stage2") var stage2 : String? = null,
	@SerializedName("stage3") var stage3 : String? = null,
	@SerializedName("stage4") var stage4 : String? = null,
	@SerializedName("stage5") var stage5 : String? = null,
	@SerializedName("stage6") var stage6 : String? = null,
	@SerializedName("stage7") var stage7 : String? = null
) {
	override fun toString(): String {
		// Puts a label fetched from StringVault by key before each stage and ends with a literal
		// parenthesis; a null stage prints as the text null.
		return "${StringVault.getString("122021")}$stage1${StringVault.getString("122022")}$stage2${StringVault.getString("122023")}$stage3${StringVault.getString("122024")}$stage4${StringVault.getString("122025")}$stage5${StringVault.getString("122026")}$stage6${StringVault.getString("122027")}$stage7)"
	}
}
