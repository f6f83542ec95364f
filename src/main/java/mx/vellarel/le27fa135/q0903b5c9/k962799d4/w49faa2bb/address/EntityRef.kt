/*
 * Holds a nullable type, name and id, and renders them as text with labels fetched from
 * StringVault.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault

data class EntityRef(
    val type: String? = null,
    val name: String? = null,
    val id: String? = null
){
    override fun toString(): String {
        // Any null field prints as null, and the text ends with a closing parenthesis.
        return "${StringVault.getString("122013")}$type${StringVault.getString("122014")}$name${StringVault.getString("122015")}$id)"
    }

}
