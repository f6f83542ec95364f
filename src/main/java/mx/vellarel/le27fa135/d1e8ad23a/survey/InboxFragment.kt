/*
 * Shows a full-screen Compose overlay that loads the inbox and, once the request finishes, closes
 * itself and opens tracking for the first active order. onResume asks the activity-scoped view
 * model to fetch. The composable collects inboxState, shows a loading dialog while the status is
 * LOADING, and pops itself off the back stack on ERROR or SUCCESS. showFragment adds the fragment
 * under a decoded tag.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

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
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.vellarel.le27fa135.o6925a122.ui.theme.AppTheme
import mx.ixvito.vm.ServiceSchedulingViewModel

class InboxFragment : Fragment() {

    /**
     * Scoped to the activity, so the inbox state is shared with other fragments of the same
     * activity and outlives this fragment.
     */
    private val mViewModel: ServiceSchedulingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme.ThemeWithDarkMode {
                    val uiState = mViewModel.inboxState.collectAsState()
                    // remember is keyed on the status, so this is recomputed whenever the status changes.
                    val isLoading = remember(uiState.value.status) { mutableStateOf(uiState.value.status == ResourceStatus.LOADING) }
                    // Keyed on the whole state value, so it runs again for each new state emitted,
                    // not only on status changes.
                    LaunchedEffect(uiState.value) {
                        if (uiState.value.status == ResourceStatus.ERROR) {
                            parentFragmentManager.popBackStack()
                        }
                        if (uiState.value.status == ResourceStatus.SUCCESS) {
                            parentFragmentManager.popBackStack()
                            // If data, the list or aliveOts is null or empty, the fragment still
                            // pops but no tracking screen opens.
                            uiState.value.data?.responseVO?.list?.aliveOts?.firstOrNull()?.let {
                                // The order's os value has every match of a decoded pattern
                                // replaced with a decoded string before it is passed on.
                                TrackingFragment2.showTracking(requireActivity().supportFragmentManager, it.idOT,
                                    it.os.replace(Regex(StringVault.decode("97436")), StringVault.decode("97437")),
                                    ProfilePrefs.getPerfilSeleccionado().profileVO.account)
                            }
                        }
                    }
                    showDialogState(isLoading)
                }
            }
            // Empty listener keeps the view clickable so touches don't fall through
            setOnClickListener { }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than once means each return to the foreground requests the inbox
        // again.
        mViewModel.fetchInbox()
    }

    companion object{
        @JvmStatic
        fun showFragment(fm: FragmentManager) {
            val tag = StringVault.decode("97428")
            // If a fragment with this tag is already present, the call does nothing.
            if (fm.findFragmentByTag(tag) == null) {
                fm.beginTransaction()
                    .replace(R.id.fragment, InboxFragment(), tag)
                    .addToBackStack(tag)
                    .commit()
            }
        }
    }

}
