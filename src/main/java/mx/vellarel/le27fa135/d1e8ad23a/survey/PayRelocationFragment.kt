/*
 * Shows a scheduling screen built in Compose, backed by a ServiceSchedulingViewModel shared with
 * the host activity. Each view creation calls getData and renders ScheduleVisitScreen from the
 * current state, with a loading dialog on top. A result launcher handed to the screen finishes the
 * host activity when the launched activity returns RESULT_OK. onStop calls fetchInbox.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.LoadState
import mx.ixvito.vm.ServiceSchedulingViewModel
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.vellarel.le27fa135.o6925a122.ui.theme.AppTheme

class PayRelocationFragment : Fragment() {

    companion object {

        val FRAGMENT_TAG: String = StringVault.getString("97472")


        /**
         * The fragment is added to R.id.fragment under FRAGMENT_TAG with an empty arguments
         * bundle. commit() is asynchronous, so the fragment is not attached when this returns.
         */
        fun showFragment(fragmentManager: FragmentManager) {
            fragmentManager.beginTransaction().add(
                R.id.fragment, PayRelocationFragment().apply {
                    arguments = bundleOf(

                )  
            }, FRAGMENT_TAG)
                .commit()

    } }

    /**
     * The ViewModel is scoped to the activity, so it outlives this fragment's recreation and is
     * the same instance other fragments of the activity get.
     */
    private val viewModel by activityViewModels<ServiceSchedulingViewModel>()

    override fun onStop() {
        super.onStop()
        viewModel.fetchInbox()
    }

    /**
     * The launcher is registered as a property initializer, so it is in place before the fragment
     * is created, as registerForActivityResult requires.
     */
    private val relocationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if(it.resultCode == Activity.RESULT_OK){
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Called on every view creation, including a return from the back stack, so data is
        // requested again each time.
        viewModel.getData()

        val composeView = ComposeView(requireContext())

        composeView.setContent {
            AppTheme.ThemeWithDarkMode {
                ScheduleVisitScreen(requireActivity(), viewModel, relocationLauncher, viewModel.states.value as LoadState)
                showDialogState(viewModel.isLoading)
            }
        }

        // Makes the view clickable so touches are consumed here
        composeView.setOnClickListener { }
            return composeView
    }

}
