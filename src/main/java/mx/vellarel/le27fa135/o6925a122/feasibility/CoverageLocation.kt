/*
 * Gson model of a coverage point: place identifiers, coordinates, region and classification
 * strings. Every parameter has a default, so Kotlin generates a no-arg constructor that Gson can
 * use, and keys missing from the JSON keep those defaults.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

class CoverageLocation (
    @SerializedName("plaza" ) var plaza : String? = null,
    @SerializedName("distrito"     ) var distrito     : String? = null,
    @SerializedName("cluster"   ) var cluster   : String? = null,
    @SerializedName("factibilidad"   ) var factibilidad   : String? = StringVault.getString("116265"),
    @SerializedName("zona"   ) var zona   : String? = StringVault.getString("116266"),
    @SerializedName("latitud"   ) var latitud   : Double? = null,
    @SerializedName("longitud"   ) var longitud   : Double? = null,
    @SerializedName("regionId"   ) var regionId   : String? = null,
    @SerializedName("region"   ) var region   : String? = null,
    @SerializedName("categoryService") val categoryService: String? = StringVault.getString("116267"),
    @SerializedName("tipoCobertura") val tipoCobertura: String = StringVault.getString("116268")
)
