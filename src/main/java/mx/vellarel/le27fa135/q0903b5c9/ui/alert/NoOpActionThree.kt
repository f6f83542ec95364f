/*
 * Singleton callback that does nothing when invoked, usable as any () -> Unit.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

internal object NoOpActionThree : () -> Unit {
    override operator fun invoke() {

    }
}
