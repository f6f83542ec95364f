package app.graphql.queries

import app.strings.StringVault

/**
 * Each call decodes anew, and nothing is kept between calls.
 */
internal object QueryPartThree {
    /**
     * Returns the decoded stored string.
     */
    fun get(): String = StringVault.decryptSafe("80860")
}
