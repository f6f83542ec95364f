package app.graphql.queries

import app.strings.StringVault

/**
 * Replaces two placeholders in a stored template
 *
 * @param first Replacement value for first placeholder
 * @param second Replacement value for second placeholder
 * @return Template with both placeholders replaced
 */
internal object TwoPlaceholderReplacer {
    /**
     * The replacements run in order, so a first value that contains the second placeholder has it
     * replaced as well.
     */
    fun get(first: String, second: String): String =
        StringVault.decryptSafe("80867")
            .replace(
                StringVault.decryptSafe("80868"),
                first
            )
            .replace(
                StringVault.decryptSafe("80869"),
                second
            )
}
