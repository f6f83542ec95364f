/*
 * Provides a composable lambda that emits no UI when invoked.
 */
package mx.melvotor.ui

import androidx.compose.runtime.Composable

val EmptyDialogContent: @Composable () -> Unit = { /* no-op */ }
