/*
 * Wraps a Boolean callback so it can be passed as a function object.
 */
package mx.elrara.ui

private class OnDemandClickAdapter(
    private val onClickOndeman: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onClickOndeman(value)
    }
}
