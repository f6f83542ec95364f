/*
 * Holds a delivery option that Gson fills from the annotated JSON keys; every field is nullable,
 * so a missing key leaves its field null.
 */
package mx.fennovo.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class DeliveryOption (
	@SerializedName("_type")
	var type : String? = null,
	@SerializedName("id")
	var id : String? = null,
	@SerializedName("name")
	var name : String? = null,
	@SerializedName("price")
	var price : Int? = null,
	@SerializedName("c_storePickupEnabled")
	var cStorePickupEnabled : Boolean? = null
){
	override fun toString(): String {
		// Alternates StringVault labels with the field values and ends with a literal parenthesis;
		// a null field prints as null.
		return "${StringVault.getString("122508")}${this.type}${StringVault.getString("122509")}${this.id}${StringVault.getString("122510")}${this.name}${StringVault.getString("122511")}${this.price}${StringVault.getString("122512")}${this.cStorePickupEnabled})"
	}
}
