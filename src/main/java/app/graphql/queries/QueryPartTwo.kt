/*
 * Returns a stored string, freshly decoded through StringVault each time get runs.
 */
package app.graphql.queries

import app.strings.StringVault

internal object QueryPartTwo {
    fun get(): String = StringVault.decryptSafe("80771")
}
