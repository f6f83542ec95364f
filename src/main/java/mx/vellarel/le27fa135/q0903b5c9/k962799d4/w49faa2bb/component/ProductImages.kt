/*
 * Groups three image lists mapped by Gson from the large, small and web JSON keys, each holding a
 * different element type.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class ProductImages (
	@SerializedName("large") var large : ArrayList<ImageLink> = arrayListOf(),
	@SerializedName("small") var small : ArrayList<ImageLink3> = arrayListOf(),
	@SerializedName("web") var web : ArrayList<ImageDescriptor> = arrayListOf()
) {
	override fun toString() : String {
		// Each list prints through its own toString, so its elements show in their own text form.
		return StringVault.getString("122613") + large + StringVault.getString("122614") + small + StringVault.getString("122615") + web + ")"
	}
}
