/*
 * Bundles an access token, address id and shipment note, which Gson writes under the annotated
 * keys.
 */
package mx.alrevan.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

public data class ShipmentRequest(
	@SerializedName("access_token")
	var accessToken: String? = null,
	@SerializedName("c_crm_address_id")
	var cCrmAddressId: String? = null,
	@SerializedName("c_shipmentNote")
	var cShipmentNote: String? = StringVault.getString("122859")
) {
	override fun toString(): String = StringVault.getString("122860") + accessToken + StringVault.getString("122861") +
				cCrmAddressId + StringVault.getString("122862") + cShipmentNote + ")"
}
