package app.graphql.queries

import app.strings.StringVault

/**
 * Builds a query part by wrapping [mutation] between two stored strings.
 */
internal object QueryBuilder2 {
    /**
     * trimIndent applies to the whole joined text, not to each part.
     */
    fun get(): String =
        (StringVault.decryptSafe("80773") + mutation + StringVault.decryptSafe("80774")).trimIndent()

    val mutation: String
        get() = StringVault.decryptSafe("80775")
}
