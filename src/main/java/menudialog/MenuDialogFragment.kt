/*
 * Shows a full-screen popup dialog that draws the activity's initial popup container with Compose
 * and hands a tapped item back to the host activity. The companion object checks AuthManager and a
 * stored preference before showing the dialog right away. onAttach takes the host activity as the
 * listener, onCreateDialog removes the title bar, onCreateView reads the popup from the
 * activity-scoped ContainerViewModel, and onStart stretches the window and sets its animation. The
 * view model's initialPopup must hold a value before the dialog's view is created.
 */
package menudialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.menu.OnListFragmentInteractionListener
import app.config.RetryPolicies
import app.home.ui.renderContainerShape
import app.theme.AppTheme.AppTheme
import com.TotalPlay.totalplay.R
import container.viewmodel.ContainerViewModel
import mx.com.lanlevo.core4.auth.AuthManager
import mx.garrobex.core.AppPreferences

class MenuDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun showIfEligible(context: Context, supportFragmentManager: FragmentManager) {
            val authMng = AuthManager.getInstance()

            // Preferences are only read for users with seniority
            if (authMng.hasSeniority() && AppPreferences(context).getBoolean("referred_show_again", true)) {
                // showNow commits at once and can throw IllegalStateException, for example after
                // the host's state has been saved; the exception is printed so the caller keeps
                // running.
                try {
                    MenuDialogFragment()
                        .showNow(supportFragmentManager, "splash")
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

        // The core41 home screen opens the popup under this name.
        @JvmStatic
        fun show(context: Context, supportFragmentManager: FragmentManager) =
            showIfEligible(context, supportFragmentManager)
    }

    /**
     * Set in onAttach from the host activity and called when an item in the popup is tapped.
     */
    var listener: OnListFragmentInteractionListener? = null

    /**
     * activityViewModels shares the host activity's ContainerViewModel, so the popup stored there
     * is the one this dialog reads.
     */
    private val viewModel: ContainerViewModel by activityViewModels()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // The host activity must implement OnListFragmentInteractionListener; if it doesn't,
        // attaching fails with a ClassCastException that names the activity.
        listener = try {
            activity as OnListFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnHeadlineSelectedListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested on the new dialog before any content is set, because window features can't be
        // requested once content exists.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The !! throws NullPointerException if initialPopup has no value when the view is built.
        val item = this.viewModel.initialPopup.value!!


        val compose = ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // A tap sends the clicked item to the host listener, then closes the dialog
                    // with dismissAllowingStateLoss, so closing still works after state has been
                    // saved.
                    renderContainerShape(
                        container = item, viewModel = this@MenuDialogFragment.viewModel,
                        onClick = {
                            listener?.onListFragmentInteraction(it)

                            dismissAllowingStateLoss()
                        }, pageAlias = RetryPolicies.HOME_PAGE
                    )
                }
            }
        }

        // Gives the Compose content a rounded light background.
        compose.setBackgroundResource(R.drawable.bg__rounded_light)

        return compose
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // dialog is null when no dialog was created, and then the window setup is skipped.
        if (dialog != null) {
            // MATCH_PARENT for both width and height makes the dialog window fill the screen.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
            dialog.window!!.setWindowAnimations(R.style.dialog_animation_exit_left)
        }
    }
}
