/*
 * Pairs an adapter position with a view's top offset; toString joins both values with two
 * StringVault texts.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor

import app.strings.StringVault

data class PlayerInfo(val adapterPos: Int, val viewTop: Int) {
    override fun toString(): String {
        return "${StringVault.decryptSafe("95914")}$adapterPos${StringVault.decryptSafe("95915")}$viewTop)"
    }
}
