/*
 * Accepts a non-null String and ignores it, so calling it does nothing.
 */
package mx.sylemex.ui.compose

private object NotNullStringLambda : (String) -> Unit {
  override fun invoke(value: String) {}
}
