package app.graphql.queries

import app.strings.StringVault

/**
 * Formats a stored format string with the given value.
 */
internal object FormatWithArg {
    /**
     * Uses the default locale, and a format needing more arguments throws IllegalFormatException.
     */
    fun get(value: String): String = String.format(
        StringVault.decryptSafe("80855"),
        value
    )
}
