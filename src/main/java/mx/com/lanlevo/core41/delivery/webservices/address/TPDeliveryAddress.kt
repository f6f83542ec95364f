/*
 * Holds one delivery address as exchanged with the shop backend, its fields annotated for Gson
 * with their JSON names, while isGooglePlace carries no annotation. Its helpers build display
 * strings, test whether the coordinates are set and map the region name to an ISO 3166-2 code. The
 * address save request needs that code before it is sent.
 */
package mx.com.lanlevo.core41.delivery.webservices.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import logging.DebugLogger

class TPDeliveryAddress {

    @Expose
    @SerializedName("appartment")
    var appartment: String = ""

    @Expose
    @SerializedName("billingAddress")
    var billingAddress: Boolean = false

    @Expose
    @SerializedName("contactAddress")
    var contactAddress: Boolean = false

    @Expose
    @SerializedName("country")
    var country: Country = Country()

    @Expose
    @SerializedName("defaultAddress")
    var defaultAddress: Boolean = false

    @Expose
    @SerializedName("district")
    var district: String = ""

    @Expose
    @SerializedName("firstName")
    var firstName: String = ""

    @Expose
    @SerializedName("fullName")
    var fullName: String = ""

    @Expose
    @SerializedName("id")
    var id: String = ""

    @Expose
    @SerializedName("line1")
    var line1: String = ""

    @Expose
    @SerializedName("line2")
    var line2: String = ""

    @Expose
    @SerializedName("phone")
    var phone: String = ""

    @Expose
    @SerializedName("postalCode")
    var postalCode: String = ""

    @Expose
    @SerializedName("region")
    var region: Region = Region()

    @Expose
    @SerializedName("shippingAddress")
    var shippingAddress: Boolean = false

    @Expose
    @SerializedName("streetname")
    var streetname: String = ""

    @Expose
    @SerializedName("streetnumber")
    var streetnumber: String = ""

    @Expose
    @SerializedName("town")
    var town: String = ""

    @Expose
    @SerializedName("latitude")
    var lat: Double = 0.0

    @Expose
    @SerializedName("longitude")
    var lng: Double = 0.0

    var isGooglePlace: Boolean = false

    /**
     * A coordinate of exactly zero counts as unset, so an address at lat 19.4, lng 0.0 fails the
     * check; each failure logs a debug line naming the address id.
     */
    fun hasNoEmptyCoords(): Boolean =
        (lat != 0.0 && lng != 0.0 && lat != -0.0 && lng != -0.0).also {
            if (!it) {
                DebugLogger.log("Debug_delivery", "La direccion $id contiene alguna coordenada vacia")
            }
        }

    /**
     * Only the id, two flags and both address lines are shown, one per line.
     */
    override fun toString(): String {
        return "id:" + id +
                "\ncontactAddress:" + contactAddress +
                "\ndefaultAddress:" + defaultAddress +
                "\nline1:" + line1 +
                "\nline2:" + line2
    }

    /**
     * Returns a fixed label when all five parts are empty; otherwise joins them even if some are
     * blank, so a line1 of "Av 1" with nothing else gives "Av 1 , , , ".
     */
    fun checkoutAddress(): String {
        return if (line1.isEmpty() && line2.isEmpty() && town.isEmpty() && postalCode.isEmpty() && region.name.isEmpty()) {
            "Dirección de entrega"
        } else {
            val part1 = "$line1 $line2, $town, $postalCode, ${region.name}"
            part1
        }
    }

    /**
     * Matching uses the trimmed region name and is exact, accents and case included, so
     * "Michoacan" or "jalisco" yields null; Coahuila accepts two spellings.
     */
    val regionIsoCode: String?
        get() {
            return when (region.name.trim()) {
                "Aguascalientes" -> "MX-AGU"
                "Baja California" -> "MX-BCN"
                "Baja California Sur" -> "MX-BCS"
                "Campeche" -> "MX-CAM"
                "Chiapas" -> "MX-CHP"
                "Chihuahua" -> "MX-CHH"
                "Coahuila", "Coahuila de Zaragoza" -> "MX-COA"
                "Colima" -> "MX-COL"
                "Ciudad de México" -> "MX-CMX"
                "Durango" -> "MX-DUR"
                "Guanajuato" -> "MX-GUA"
                "Guerrero" -> "MX-GRO"
                "Hidalgo" -> "MX-HID"
                "Jalisco" -> "MX-JAL"
                "Estado de México" -> "MX-MEX"
                "Michoacán" -> "MX-MIC"
                "Morelos" -> "MX-MOR"
                "Nayarit" -> "MX-NAY"
                "Nuevo León" -> "MX-NLE"
                "Oaxaca" -> "MX-OAX"
                "Puebla" -> "MX-PUE"
                "Querétaro" -> "MX-QUE"
                "Quintana Roo" -> "MX-ROO"
                "San Luis Potosí" -> "MX-SLP"
                "Sinaloa" -> "MX-SIN"
                "Sonora" -> "MX-SON"
                "Tabasco" -> "MX-TAB"
                "Tamaulipas" -> "MX-TAM"
                "Tlaxcala" -> "MX-TLA"
                "Veracruz" -> "MX-VER"
                "Yucatán" -> "MX-YUC"
                "Zacatecas" -> "MX-ZAC"
                else -> null
            }
        }

    /**
     * Goes through hasNoEmptyCoords, so each call on an address with a zero coordinate also logs.
     */
    fun hasEmptyCoords(): Boolean = !hasNoEmptyCoords()

    /**
     * For example, streetname "Reforma", streetnumber "10", town "Centro", region "Puebla" and
     * postalCode "72000" give "Reforma 10, Centro Puebla, C.P. 72000".
     */
    fun redableAddress() = "$streetname $streetnumber, $town ${region.name}, C.P. $postalCode"
}
