/*
 * Builds a StableEntry by passing the given value as objWrap.
 */
package mx.talrolor.core.cardpay.navigation

fun <T> wrap(o: T): StableEntry<T> = StableEntry<T>(objWrap = o)
