/*
 * Wraps service confirmation as a (String, Int) callback that forwards to the view model.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import mx.ixvito.vm.ServiceSchedulingViewModel

/**
 * Handles the confirmation logic for scheduled services.
 */
class ConfirmServiceHandler(
    private val viewModel: ServiceSchedulingViewModel
) : (String, Int) -> Unit {

    override fun invoke(normalizedPhone: String, validationStatus: Int) {
        // Both arguments pass through unchanged.
        viewModel.confirmService(normalizedPhone, validationStatus)
    }
}
