/*
 * Pairs a result's v, type, name and id with a nested OrderRecord, and toString prints each
 * between StringVault labels, including the record's own toString output.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address

import app.strings.StringVault

data class ResultItem(
    val v: String? = null,
    val type: String? = null,
    val name: String? = null,
    val id : String? = null,
    val c_result : OrderRecord? = null
) {
    override fun toString(): String {
        return "${StringVault.getString("122105")}$v${StringVault.getString("122106")}$type${StringVault.getString("122107")}$name${StringVault.getString("122108")}$id${StringVault.getString("122109")}$c_result)"
    }
}
