/*
 * Closed set of two singleton options, Left and Right, for exhaustive when checks.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.shape

sealed interface ShapeVariant {
    object Left : ShapeVariant

    object Right : ShapeVariant
}
