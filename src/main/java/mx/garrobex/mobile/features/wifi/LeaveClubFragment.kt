package mx.garrobex.mobile.features.wifi

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The override of onAttach(Activity) uses a deprecated framework callback, and this suppression
 * keeps that override from raising warnings.
 */
@Suppress("DEPRECATION")
@StabilityInferred(parameters = 0)
class LeaveClubFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun showFragment(manager: FragmentManager) {
            // The tag passed to show() is what findFragmentByTag on the same manager must use to
            // find this sheet again.
            LeaveClubFragment.newInstance().show(
                manager, 
                StringVault.getString("99358") 
            )
        }

        fun newInstance() : BottomSheetDialogFragment {
            return LeaveClubFragment()
        }
    }

    /**
     * This is set in onAttach, so it must not be touched before attach, or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: JoinLeaveListener //join/Leave listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.wifi_totalplay__fragment_leave_club, container, false)

        // Return the inflated layout
        return v
    }

    /**
     * Initializes the view elements and configures the event listeners for
     * interaction with the Leave Club Fragment UI, including the leave and
     * dismiss buttons. On leaving the club, the registered listener's
     * onLeave callback is notified. The fragment is dismissed whenever
     * either button is pressed.
     *
     * @param view  the view returned by [LeaveClubFragment.onCreateView].
     * @param savedInstanceState  If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init fragment component and listeners
        view.findViewById<View>(R.id.confirm_leave__close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.confirm_leave__accept).setOnClickListener {
            // Dismissing with state loss allowed avoids an IllegalStateException if the host state
            // is already saved. The listener field stays set after dismiss, so the callback still
            // runs.
            dismissAllowingStateLoss()
            listener.onLeave()
        }
    }

    /**
     * Called when a fragment is first attached to its context. It initializes
     * the listener property with the parent activity if it implements the
     * JoinLeaveListener interface. Throws ClassCastException in case the
     * parent activity does not implement the required interface.
     *
     * @param activity  the activity the fragment is being attached to.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // If the host activity does not implement JoinLeaveListener, the cast fails and
            // attaching aborts with a message naming that activity.
            listener = activity as JoinLeaveListener
        }
        catch (e: ClassCastException) {
            throw ClassCastException(
                activity.toString() +
                        StringVault.getString("99363"))
        }
    }
}
