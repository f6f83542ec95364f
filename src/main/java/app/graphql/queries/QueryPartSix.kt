/*
 * Supplies one stored string, decoding it through StringVault on each get call.
 */
package app.graphql.queries

import app.strings.StringVault

internal object QueryPartSix {
    fun get(): String = StringVault.decryptSafe("80861")
}
