/*
 * Returns true only when the given state equals FieldState.DismissedState.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.dalteto.home.FieldState

internal object EventMatcherSeven : Function1<FieldState, Boolean> {
  override fun invoke(p1: FieldState): Boolean = p1 == FieldState.DismissedState
}
