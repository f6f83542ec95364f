package app.graphql

/**
 * Exception that carries only a message.
 */
class GraphQlException(
    message: String
) : Exception(message)
