/*
 * Runs ticket creation and shows its progress and outcome as a Compose screen inside a fragment.
 * On first composition it asks the activity-scoped HelpViewModel to create a ticket, then reacts
 * to createTicketState: loading shows a dialog, an error shows an error dialog that goes back, and
 * success shows ConfirmTicketScreen, whose callback also goes back. The ticket state is reset when
 * the view is destroyed.
 */
package mx.com.lanlevo.core41.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.vellarel.le27fa135.o6925a122.ui.theme.ThemeWithDarkMode
import app.util.AppUtils
import mx.com.lanlevo.core41.help.ui.ConfirmTicketScreen
import mx.com.lanlevo.core41.help.vm.HelpViewModel

class HelpCreateTicketFragment : Fragment() {

    /**
     * Scoped to the host activity, so the ticket state outlives this fragment, which is why
     * onDestroyView resets it.
     */
    private val mViewModel by activityViewModels<HelpViewModel>()

    companion object {
        @JvmStatic
        fun showFragment(fragmentManager: FragmentManager) {
            val tag = StringVault.getString("113123")
            // Skips the transaction when a fragment with this tag already exists, so repeated
            // calls do not stack copies; the same tag names the back stack entry.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                fragmentManager.beginTransaction()
                    .replace(R.id.fragment, HelpCreateTicketFragment(), tag)
                    .addToBackStack(tag)
                    .commit()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            setContent {
                ThemeWithDarkMode {
                    // A constant key makes this run once when it enters composition, not on every
                    // recomposition.
                    LaunchedEffect(key1 = true) {
                        mViewModel.createTicket()
                    }
                    val state = mViewModel.createTicketState.collectAsState()
                    val showLoading = remember { mutableStateOf(false) }
                    // Keyed on the state value, so it runs again for each new state and clears the
                    // loading flag once the status leaves LOADING.
                    LaunchedEffect(key1 = state.value) {
                        showLoading.value = state.value.status == ResourceStatus.LOADING
                        //Error
                        if (state.value.status == ResourceStatus.ERROR) {
                            val errorMessage = VolleyUtils.getErrorMessage(state.value.errorMessage)
                            AppUtils.showErrorDialog(
                                activity,
                                requireActivity().getString(R.string.new_login__try_after),
                                errorMessage,
                                StringVault.getString("113149")
                            ) {
                                activity?.onBackPressed()
                            }
                        }

                    }
                    if(state.value.status == ResourceStatus.SUCCESS) {
                        // Falls back to a vault string when the success state carries no data.
                        ConfirmTicketScreen(state.value.data ?: StringVault.getString("113182")) {
                            activity?.onBackPressed()
                        }
                    }
                    showDialogState(showLoading)
                }
            }
        }
        view.setOnClickListener {
            //Consumes clicks so they don't reach the views underneath
        }

        return view


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this reset, the shared view model would still hold the old success or error, and
        // the next visit would show it at once.
        mViewModel.resetTicketState()
    }
}
