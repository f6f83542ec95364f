/*
 * Stateless callback that does nothing, for places that require a no-argument action.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
