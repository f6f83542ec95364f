/*
 * A closed set of two star looks, outlined or filled, usable in exhaustive when.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.shape

sealed interface StarStyle {
    object OutlinedStar : StarStyle
    object FilledStar : StarStyle
}
