/*
 * Shows a Compose inbox of visits, backed by a view model shared with the host activity and
 * refreshed on every resume. Tapping schedule launches PayHomeActivity for a result. On RESULT_OK,
 * the returned id and service type open TrackingFragment2. Tapping an existing visit opens
 * TrackingFragment2 directly with that visit's data. Both paths apply a regex replacement to the
 * service type and pass the account of the profile selected in ProfilePrefs.
 */
package mx.melvotor.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.strings.StringVault
import app.theme.AppTheme.AppTheme
import mx.vellarel.le27fa135.d1e8ad23a.survey.PayHomeActivity
import mx.vellarel.le27fa135.d1e8ad23a.survey.TrackingFragment2
import mx.talrolor.core.onboarding.menu.MenuInteractionListener
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import mx.ixvito.vm.ServiceSchedulingViewModel

class InboxFragment : Fragment() {

    var listener: MenuInteractionListener? = null

    /**
     * Scoped to the activity, so every fragment of the same activity shares this instance and its
     * inboxState.
     */
    private val viewModel: ServiceSchedulingViewModel by activityViewModels()

    /**
     * Registered during property initialisation, which keeps the registration ahead of the STARTED
     * state that registerForActivityResult requires.
     */
    private val scheduleTechnicalService =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra gives 0L, but a null data Intent leaves idOT null.
                val idOT = result.data?.getLongExtra(StringVault.decode("98505"), 0L)
                val serviceType = result.data?.getStringExtra(StringVault.decode("98506"))
                TrackingFragment2.showFragment(
                    requireActivity().supportFragmentManager,
                    idOT!!,
                    serviceType!!.replace(Regex(StringVault.decode("98508")), StringVault.decode("98509")),
                    ProfilePrefs.perfilSeleccionado.profileVO.account
                )
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().run {
        ComposeView(this).apply {
            setContent {
                AppTheme {

                    // Collecting the state here makes the screen recompose each time inboxState
                    // emits a new value.
                    val visitsState = viewModel.inboxState.collectAsState()

                    visitsScreen(
                        response = visitsState,
                        onClickSchedule = {
                            scheduleTechnicalService.launch(
                                Intent(
                                    activity,
                                    PayHomeActivity::class.java
                                )
                            )
                        },
                        onClickScheduledVisit = {
                            val supportFragmentManager = requireActivity().supportFragmentManager
                            val idOT = it.idOT
                            val serviceType = it.os.replace(Regex(StringVault.decode("98319")), StringVault.decode("98320"))
                            val account = ProfilePrefs.perfilSeleccionado.profileVO.account
                            TrackingFragment2.showFragment(
                                supportFragmentManager, idOT, serviceType, account
                            )
                        },
                    )

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on returning from PayHomeActivity, so a newly scheduled visit is fetched into
        // the list.
        viewModel.fetchInbox()
    }
}
