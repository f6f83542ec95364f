package app.graphql.queries

import app.strings.StringVault

/**
 * Decodes on every call, and the result is not cached here.
 */
internal object QueryPartFour {
    /**
     * Returns the decoded stored string.
     */
    fun get(): String = StringVault.decryptSafe("80863")
}
