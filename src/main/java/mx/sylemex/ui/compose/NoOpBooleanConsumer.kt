/*
 * Accepts a Boolean and discards it, for callbacks needing no action.
 */
package mx.sylemex.ui.compose

private object NoOpBooleanConsumer : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {}
}
