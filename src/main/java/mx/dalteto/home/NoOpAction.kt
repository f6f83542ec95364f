/*
 * Shared empty no-argument lambda for callbacks that should do nothing.
 */
package mx.dalteto.home

internal val NoOpAction = { }
