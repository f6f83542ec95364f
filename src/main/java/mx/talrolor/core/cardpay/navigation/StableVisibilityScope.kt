/*
 * Adds the @Stable marker to an AnimatedVisibilityScope subtype for Compose's stability checks.
 */
package mx.talrolor.core.cardpay.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Stable

@Stable
interface StableVisibilityScope<T> : AnimatedVisibilityScope
