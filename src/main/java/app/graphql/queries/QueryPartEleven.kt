package app.graphql.queries

import app.strings.StringVault

/**
 * Decodes the stored string again on each call, with no caching.
 */
internal object QueryPartEleven {
    /**
     * Returns the decoded stored string.
     */
    fun get(): String = StringVault.decryptSafe("80858")
}
