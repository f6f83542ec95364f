/*
 * A zero-argument callback that does nothing except call resetState on the given tracking view
 * model.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.TrackingViewModel

internal class ResetStateAction(private val viewModel: TrackingViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.resetState()
    }

}
