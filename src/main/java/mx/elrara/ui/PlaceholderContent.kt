package mx.elrara.ui

import androidx.compose.runtime.Composable

/*
 * Composable slot that renders nothing.
 */
internal val PlaceholderContent: @Composable () -> Unit = {}
