package mx.gallemex.ui

import mx.talrolor.onboarding.util.NetworkUtils

class OkClickHandler(
    private val callback: () -> Unit
) : NetworkUtils.OkCallback {

    /**
     * Passes the stored callback to runOnClick each time clickBtnOk is called.
     */
    override fun clickBtnOk() {
        runOnClick(callback)
    }
}
