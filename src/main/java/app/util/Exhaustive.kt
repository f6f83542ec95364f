/*
 * Turns any value, null included, into Unit, so a when it is called on becomes an expression and
 * must be exhaustive.
 */
package app.util

fun Any?.getExhaustive() = Unit
