package app.graphql.queries

import app.strings.StringVault

/**
 * Builds an operation from its variables and the two mutation parts in braces.
 */
internal object OperationBuilder {
    /**
     * This object's mutation comes before QueryBuilder2.mutation inside the braces, and trimIndent
     * is never applied here.
     */
    fun get(): String =
        variables + "{" + mutation + QueryBuilder2.mutation + "}"

    /**
     * Mutation part of the operation
     */
    private val mutation
        get() = StringVault.decryptSafe("80747")

    /**
     * Variables part of the operation
     */
    private val variables
        get() = StringVault.decryptSafe("80748")
}
