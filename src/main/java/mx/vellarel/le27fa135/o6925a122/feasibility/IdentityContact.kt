package mx.vellarel.le27fa135.o6925a122.feasibility

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

// Default values are decoded at runtime from the string table.
data class IdentityContact(
    @SerializedName("tipoIdentificacion") var tipoIdentificacion: String = StringVault.decryptSafe("115872"),
    @SerializedName("identificacionOficial") var identificacionOficial: String = StringVault.decryptSafe("115873"),
    @SerializedName("medioContacto") var medioContacto: String = StringVault.decryptSafe("115874")
)
