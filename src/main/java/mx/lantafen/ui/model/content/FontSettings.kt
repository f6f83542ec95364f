package mx.lantafen.ui.model.content

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Configuracion de la tipografia
 */
data class FontSettings(

    /** Tipografia por default utilizada en el APP */
    @SerializedName("font")
    val font: FontStyle? = null

) {
    override fun toString(): String {
        // The label comes from the vault. A null font prints as "null".
        return StringVault.getString("115661") + font + ")"
    }
}
