package app.graphql.queries

import app.strings.StringVault

/**
 * Each call decodes the stored string again, with no caching.
 */
internal object QueryPartFive {
    /**
     * Returns the decoded stored string.
     */
    fun get(): String = StringVault.decryptSafe("80837")
}
