/*
 * Returns a non-blank receiver; a null or blank one throws IllegalArgumentException with
 * lazyMessage.
 */
package app.payment.threeds

private inline fun String?.requireNotBlank(lazyMessage: () -> Any): String =
    when {
        isNullOrBlank() -> throw IllegalArgumentException(lazyMessage().toString())
        else -> this
    }
