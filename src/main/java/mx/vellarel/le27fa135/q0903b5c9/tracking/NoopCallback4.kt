/*
 * Singleton callback that ignores being invoked and simply returns Unit.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

internal object NoopCallback4 : Function0<Unit> {
  override fun invoke() {
  }
}
