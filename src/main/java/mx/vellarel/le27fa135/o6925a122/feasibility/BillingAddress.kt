/*
 * Holds a billing address that Gson maps to and from JSON by the @SerializedName keys. Most fields
 * start from StringVault lookups by key, while mismaDirInst defaults to true and numInterior to
 * null.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives this class a no-argument constructor.
 */
@StabilityInferred(parameters = 0)
data class BillingAddress(

    @SerializedName("mismaDirInst")
    var mismaDirInst:Boolean = true,

    @SerializedName("codigoPostalFacturacion")
    var codigoPostalFacturacion:String? = StringVault.getString("115891"),

    @SerializedName("colonia")
    var colonia:String? = StringVault.getString("115892"),

    @SerializedName("numExterior")
    var numExterior:String? = StringVault.getString("115893"),

    @SerializedName("numInterior")
    var numInterior:String? = null,

    @SerializedName("delegacionMunicipio")
    var delegacionMunicipio:String? = StringVault.getString("115894"),

    @SerializedName("ciudad")
    var ciudad:String? = StringVault.getString("115894"),

    @SerializedName("estado")
    var estado:String? = StringVault.getString("115895"),

    @SerializedName("calle")
    var calle:String? = StringVault.getString("115896")
){
    /**
     * Joins vault labels with each field in declaration order and closes with ")". A null field,
     * such as the default numInterior, is printed as the text null.
     */
    override fun toString(): String {
        return StringVault.getString("115897") + mismaDirInst + StringVault.getString("115898") + codigoPostalFacturacion + StringVault.getString("115899") + colonia + StringVault.getString("115900") + numExterior + StringVault.getString("115901") + numInterior + StringVault.getString("115902") +
                delegacionMunicipio + StringVault.getString("115903") + ciudad + StringVault.getString("115904") + estado + StringVault.getString("115905") + calle + ")"
    }
}
