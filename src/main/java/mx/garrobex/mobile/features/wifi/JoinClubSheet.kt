/*
 * Bottom sheet that asks the user to accept terms before joining. The terms checkbox toggles the
 * accept button. Accepting dismisses the sheet and calls onJoin on the host activity, which
 * onAttach requires to implement JoinLeaveListener. A separate link opens the terms URL in
 * Html5Activity.
 */
package mx.garrobex.mobile.features.wifi

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder
import com.TotalPlay.totalplay.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mx.ixvenex.capture.Html5Activity
import mx.vellarel.le27fa135.util.SC

class JoinClubSheet : BottomSheetDialogFragment() {
    /**
     * This is assigned in onAttach, which runs before onViewCreated wires the accept button, so it
     * is set by the time a click can use it.
     */
    lateinit var listener: JoinLeaveListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_join_club, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.confirm_join__close).setOnClickListener { dismissAllowingStateLoss() }
        val accept: View = view.findViewById(R.id.confirm_join__accept)
        accept.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception when the activity has already
            // saved its state at the moment of the tap.
            dismissAllowingStateLoss()
            listener.onJoin()
        }
        view.findViewById<CheckBox>(R.id.confirm_join__terms_cb)
            .setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean -> accept.isEnabled = isChecked }
        view.findViewById<View>(R.id.confirm_join__terms_see).setOnClickListener {
            Html5Activity.startActivity(
                requireActivity(), Uri
                    .parse(SC.getString(R.string.totalplay_wifi__terms_url))
            )
        }
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface fails as soon as the sheet is attached,
            // with a message that starts with the activity's own text.
            listener = context as JoinLeaveListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + StringDecoder.decryptSafe("99336"))
        }
    }

    companion object {
        /**
         * Lets Java callers write JoinClubSheet.showFragment without going through Companion.
         */
        @JvmStatic
        fun showFragment(manager: FragmentManager) {
            newInstance().show(manager, StringDecoder.decryptSafe("99323"))
        }

        fun newInstance(): BottomSheetDialogFragment {
            return JoinClubSheet()
        }
    }
}
