/*
 * Shows a bottom sheet asking the user to confirm leaving, with close and accept buttons.
 * Accepting dismisses the sheet and reports onLeaveSuccess to the host activity. onAttach requires
 * that activity to implement OnLeaveClubFragmentInteractionListener. Closing only dismisses and
 * tells the listener nothing.
 */
package app.wifi2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.TotalPlay.totalplay.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LeaveClubDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun createFragment(): BottomSheetDialogFragment {
            return LeaveClubDialogFragment()
        }
        fun show(fragmentManager: FragmentManager) {
            // A new instance is built on every call, so calling show twice puts up two sheets.
            createFragment().show(fragmentManager, "LeaveClubConfirmationFragment")
        }

        @JvmStatic
        fun showFragment(fragmentManager: FragmentManager) {
            show(fragmentManager)
        }
    }

    /**
     * Only valid after onAttach; a host that is not a listener fails there, before any button is
     * wired.
     */
    private lateinit var listener: OnLeaveClubFragmentInteractionListener

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            listener = activity as OnLeaveClubFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement OnLeaveClubFragmentInteractionListener"
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.wifi_totalplay__fragment_leave_club, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.confirm_leave__close).setOnClickListener(this::onCloseClicked)
        view.findViewById<View>(R.id.confirm_leave__accept).setOnClickListener(this::onLeaveAccepted)
    }

    private fun onCloseClicked(view: View) {
        // Closing reports nothing to the listener; only the accept path calls it.
        dismissAllowingStateLoss()
    }

    private fun onLeaveAccepted(view: View) {
        dismissAllowingStateLoss()
        // Runs after dismissal is requested, so the host reacts while the sheet is going away.
        listener.onLeaveSuccess()
    }
}
