/*
 * Carries an error record whose optional fields Gson fills from the annotated JSON keys.
 */
package mx.alrevan.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

public data class ApiError(
	@SerializedName("_type")
	var _type: String? = null,
	@SerializedName("type")
	var type: String? = null,
	@SerializedName("message")
	var message: String? = null,
	@SerializedName("path")
	var path: String? = null
) {
	/**
	 * Labels come from StringVault by key, and a null field prints as the text null.
	 */
	override fun toString(): String = StringVault.getString("122686") + _type + StringVault.getString("122687") + type +
				StringVault.getString("122688") + message + StringVault.getString("122689") + path + ")"
}
