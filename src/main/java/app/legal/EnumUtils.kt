package app.legal

/**
 * Returns the enum constant with the given name, or null if there is none.
 */
inline fun <reified T : Enum<T>> valueOf(value: String): T? {
    // Any exception, such as an unknown or wrongly cased name, yields null.
    return try {
        enumValueOf<T>(value)
    } catch (ignored: Exception) {
        null
    }
}
