package mx.talrolor.core.cardpay.navigation

import androidx.compose.runtime.Stable

/**
 * Holds any value (a null one too) for a navigation entry; Compose treats the holder as stable,
 * so an entry whose value class it can't judge doesn't force recomposition.
 */
@Stable
data class StableEntry<T>(val objWrap: T)
