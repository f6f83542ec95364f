/*
 * Text-change handler that ignores every value it receives.
 */
package app.address

val NoOpTextListener: (String) -> Unit = {}
