package app.graphql.queries

import app.strings.StringVault

/**
 * Fills the placeholder of a stored template with the given value.
 */
internal object PlaceholderReplacer {
    /**
     * Replaces every occurrence of the placeholder, not only the first one.
     */
    fun get(value: String): String =
        StringVault.decryptSafe("80840").replace(StringVault.decryptSafe("80841"), value)
}
