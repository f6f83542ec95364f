/*
 * Sealed root type that Success and Failure extend, so when expressions over it can be exhaustive.
 */
package app.events

sealed class ResultBase
