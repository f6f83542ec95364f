/*
 * Carries a work order's status as Gson reads it from JSON: message, description, version,
 * instance, order number, coordinates, last update time and driver. The usuario and vehiculo
 * fields hold nested Technician and VehicleInfo objects. Every field is nullable, so callers must
 * check each value before use.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

data class WorkOrderStatus (


	@SerializedName("mensaje") var mensaje : String? = null,
	@SerializedName("description") var description : String? = null,
	@SerializedName("version") var version : String? = null,
	@SerializedName("instancia") var instancia : String? = null,
	@SerializedName("ordenTrabajo") var ordenTrabajo : String? = null,
	@SerializedName("latitud") var latitud : Double? = null,
	@SerializedName("longitud") var longitud : Double? = null,
	@SerializedName("fechaUltimaActualizacion") var fechaUltimaActualizacion : String? = null,
	@SerializedName("usuario") var usuario : Technician? = Technician(),
	@SerializedName("vehiculo") var vehiculo : VehicleInfo? = VehicleInfo(),
	@SerializedName("driver") var driver : String? = null
) {
	override fun toString(): String {
		// Each nested object is printed through its own toString, and any null field prints as
		// null.
		return "${StringVault.getString("121835")}$mensaje${StringVault.getString("121836")}$description${StringVault.getString("121837")}$version${StringVault.getString("121838")}$instancia${StringVault.getString("121839")}$ordenTrabajo${StringVault.getString("121840")}$latitud${StringVault.getString("121841")}$longitud${StringVault.getString("121842")}$fechaUltimaActualizacion${StringVault.getString("121843")}$usuario${StringVault.getString("121844")}$vehiculo${StringVault.getString("121845")}$driver)"
	}
}
