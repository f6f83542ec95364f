/*
 * No-argument action that calls sendControlDesk on the given PreRegisterViewModel each time it
 * runs.
 */
package mx.gallemex.ui

import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel

class ControlDeskAction(
    private val viewModel: PreRegisterViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.sendControlDesk()
    }
}
