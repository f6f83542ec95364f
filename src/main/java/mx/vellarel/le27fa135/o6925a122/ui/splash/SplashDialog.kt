/*
 * Shows one ContentElement as a full-screen dialog, drawn by ElementBox inside a Compose view.
 * Callers use a companion show method, which turns the element into JSON with a shared Gson and
 * puts it in the fragment arguments. onCreate parses that JSON back, falling back to a default
 * JSON string. A click is passed to the host activity, which onAttach requires to implement
 * MenuInteractionListener, and then the dialog closes itself.
 */
package mx.vellarel.le27fa135.o6925a122.ui.splash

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

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R
import com.google.gson.Gson

import mx.garrobex.mobile.Preferences
import mx.garrobex.mobile.onboarding.ServiceConfig
import mx.talrolor.core.onboarding.menu.MenuInteractionListener
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.lantafen.ui.model.content.ContentElement
import mx.talrolor.client.home.ui.ElementBox
import mx.vellarel.le27fa135.o6925a122.ui.theme.ThemeWithDarkMode
import mx.vellarel.le27fa135.o6925a122.viewmodel.HomeViewModel2
import app.config.RetryPolicies

class SplashDialog : DialogFragment() // region Properties
{
    /**
     * Set in onCreate before onCreateView reads it, and rebuilt from the JSON argument whenever
     * the fragment is recreated.
     */
    private lateinit var containersItem: ContentElement
    private var listener: MenuInteractionListener? = null

    /**
     * activityViewModels scopes this to the host activity, so ElementBox works on the same
     * HomeViewModel2 instance as the activity.
     */
    private val viewModel: HomeViewModel2 by activityViewModels()

// endregion

    // region Fragment lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val defaultJson = StringDecoder.decryptSafe("119716")
        // The getString default covers a missing key; the later elvis covers null arguments, where
        // the safe call gives null.
        arguments?.getString(StringDecoder.decryptSafe("119717"), defaultJson).let {
            containersItem = gson.fromJson(it ?: defaultJson, ContentElement::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            ThemeWithDarkMode {
                ElementBox(
                    pageAlias = RetryPolicies.HOME_PAGE,
                    container = containersItem,
                    viewModel = viewModel,
                    onClick = {
                        listener?.onListFragmentInteraction(it)
                        dismissAllowingStateLoss()
                    }
                )
            }
        }
        composeView.setBackgroundResource(R.drawable.bg__rounded_light)
        return composeView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must run before window content is added, so it is done here rather than
        // in onStart.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            listener = activity as MenuInteractionListener
        } catch (e: ClassCastException) {
            // The failed cast is rethrown with the activity's description, so a host without the
            // interface fails at attach time.
            throw ClassCastException(activity.toString() + StringDecoder.decryptSafe("119715"))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Done in onStart, once the dialog window exists; MATCH_PARENT on both axes replaces
            // the default dialog size so it fills the screen.
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window!!.setWindowAnimations(R.style.dialog_animation_exit_left)
        }
    }
    // endregion

    companion object {

        private val gson = Gson()

        @JvmStatic
        fun show(context: Context, fragmentManager: FragmentManager, containersItem: ContentElement) {
            val sessionManager = SessionManager.getInstance()
            // The dialog appears only if the session has seniority and the preference flag is
            // true. The flag defaults to true, so a preference that was never written still shows
            // it.
            if (sessionManager.hasSeniority() && Preferences(context).getBoolean(StringDecoder.decryptSafe("119679"), true)) {
                try {
                    val bundle = Bundle()
                    bundle.putString(StringDecoder.decryptSafe("119680"), gson.toJson(containersItem))
                    val fragment = SplashDialog()
                    fragment.arguments = bundle
                    // showNow commits at once. An IllegalStateException, such as one raised after
                    // state was saved, is caught and printed so the caller keeps running.
                    fragment.showNow(fragmentManager, "splash")
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager, containersItem: ContentElement) {
            try {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decryptSafe("119683"), gson.toJson(containersItem))
                val fragment = SplashDialog()
                fragment.arguments = bundle
                fragment.showNow(fragmentManager, StringDecoder.decryptSafe("119684"))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }
}
