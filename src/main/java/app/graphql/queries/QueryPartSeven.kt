/*
 * Returns one stored string, decoded through StringVault again on every call.
 */
package app.graphql.queries

import app.strings.StringVault

internal object QueryPartSeven {
    fun get(): String = StringVault.decryptSafe("80859")
}
