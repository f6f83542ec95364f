/*
 * Shows a bottom sheet in which a terms check box enables or disables the accept button, and a
 * link opens the terms page in an HTML5 viewer activity. Accepting dismisses the sheet and then
 * calls onPurchaseFailed on the host activity. onAttach requires that activity to implement
 * OnLeaveClubFragmentInteractionListener. The close button only dismisses.
 */
package app.wifi2

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import app.util.StringResources
import com.TotalPlay.totalplay.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mx.com.lanlevo.core4.app.HTML5ViewerActivity

class JoinClubDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun createFragment(): BottomSheetDialogFragment {
            return JoinClubDialogFragment()
        }

        fun show(fragmentManager: FragmentManager) {
            createFragment().show(fragmentManager, "LeaveClubConfirmationFragment")
        }
        @JvmStatic
        fun showFragment(fragmentManager: FragmentManager) {
            show(fragmentManager)
        }
    }

    /**
     * Set in onAttach, which runs before the view exists, so every click handler can rely on it.
     */
    private lateinit var listener: OnLeaveClubFragmentInteractionListener

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            listener = activity as OnLeaveClubFragmentInteractionListener
        } catch (e: ClassCastException) {
            // A host that is not a listener fails at attach with a message naming the activity,
            // rather than later at the first accept click.
            throw ClassCastException(
                "$activity must implement OnLeaveClubFragmentInteractionListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.wifi_totalplay__fragment_join_club, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.confirm_join__close).setOnClickListener(this::onCloseClicked)
        val acceptButton = view.findViewById<View>(R.id.confirm_join__accept)
        acceptButton.setOnClickListener(this::onAcceptClicked)
        val termsCheckBox = view.findViewById<CheckBox>(R.id.confirm_join__terms_cb)
        // The accept button is captured in the lambda, so each check change sets its enabled state
        // directly; its state before the first change comes from the layout.
        termsCheckBox.setOnCheckedChangeListener { buttonView, isChecked -> onTermsCheckedChanged(acceptButton, buttonView, isChecked) }
        view.findViewById<View>(R.id.confirm_join__terms_see).setOnClickListener(this::onTermsClicked)
    }

    private fun onCloseClicked(view: View) {
        // dismissAllowingStateLoss lets the sheet close even after the host has saved its state,
        // though that dismissal may not survive a restore.
        dismissAllowingStateLoss()
    }

    private fun onAcceptClicked(view: View) {
        // Dismissal is requested before the listener runs, so the callback sees the sheet already
        // closing.
        dismissAllowingStateLoss()
        listener.onPurchaseFailed()
    }

    private fun onTermsCheckedChanged(acceptButton: View, buttonView: CompoundButton, isChecked: Boolean) {
        acceptButton.isEnabled = isChecked
    }

    private fun onTermsClicked(view: View) {
        // The URL comes from a string resource; the viewer opens as a separate activity while this
        // sheet stays in place.
        HTML5ViewerActivity.start(requireActivity(), Uri.parse(StringResources.getString(R.string.totalplay_wifi__terms_url)))
    }
}
