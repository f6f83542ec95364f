package mx.talrolor.mobile.auth.login.ui

import androidx.fragment.app.FragmentActivity

import mx.talrolor.mobile.listeners.DialogHelper

/**
 * Callback del dialog que cierra la activity actual.
 */
internal class FinishActivityCallback(private val activity: FragmentActivity) : DialogHelper.OkClickListener {
    /**
     * OK finishes the activity that was passed in at construction.
     */
    override fun clickBtnOk() {
        activity.finish()
    }
}
