/*
 * Shows a Compose screen where the user confirms a service visit for the order passed in the
 * fragment arguments, and reacts to the confirmation state held by the shared view model.
 * Confirming calls the view model. A LOADING state shows a progress dialog. SUCCESS refreshes the
 * order, pops this fragment and opens tracking. ERROR shows a dialog that leads either back or to
 * rescheduling. The order, ids and account are read lazily from the arguments bundle, so they are
 * only available once arguments are set.
 */
package mx.talrolor.client.support.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.vellarel.le27fa135.o6925a122.ui.theme.ThemeWithDarkMode
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.lanlevo.ont.reboot.ScheduleFragment as RescheduleFragment
import mx.vellarel.le27fa135.d1e8ad23a.survey.model.Ot
import mx.melvotor.ui.ConfirmVisit
import mx.vellarel.le27fa135.d1e8ad23a.survey.TrackingFragment.HUMAN_DATE
import mx.vellarel.le27fa135.d1e8ad23a.survey.TrackingFragment.SERVICE_DATE
import mx.vellarel.le27fa135.d1e8ad23a.survey.TrackingFragment2
import mx.ixvito.vm.ServiceSchedulingViewModel
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.NetworkUtils
import org.apache.commons.lang3.StringUtils

class ScheduleFragment : Fragment() {
  /**
   * Scoped to the activity, so confirmation state and fetched data are shared with other fragments
   * of the same activity.
   */
  private val mViewModel: ServiceSchedulingViewModel by activityViewModels()


  /**
   * Null when the bundle lacks the key; the date and shift read below then see null, and
   * rescheduling is skipped.
   */
  private val mOt by lazy {
    requireArguments().getParcelable<Ot>(StringVault.getString("97373"))
  }
  /**
   * getLong returns 0 when the key is absent.
   */
  private val mIdOt by lazy { requireArguments().getLong(StringVault.getString("97426")) }

  private val mOs by lazy {
    // getString with a default returns the second vault string when the key is missing or mapped
    // to null.
    requireArguments().getString(StringVault.getString("97366"), StringVault.getString("97367"))
  }
  private val mPhone by lazy {
    requireArguments().getString(StringVault.getString("97374"), StringVault.getString("97375"))
  }
  private val mAccount by lazy {
    requireArguments().getString(StringVault.getString("97357"), StringVault.getString("97358"))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // This only prompts the user; the screen is built whether or not notifications get enabled.
    if (!NetworkUtils.areNotificationsEnabled(requireActivity())) {
      NetworkUtils.showNotificationSettingsDialog(requireActivity())
    }
    return ComposeView(requireContext()).apply {
      setContent {
        ThemeWithDarkMode {
          MainScreen()
        }
      }
      // An empty listener makes the view clickable, so taps are consumed here instead of reaching
      // the fragment underneath, which stays in place because showFragment adds rather than
      // replaces.
      setOnClickListener {}
    }
  }

  @Composable
  fun MainScreen() {
    val isLoading = remember { mutableStateOf(false) }
    val confirmationState = mViewModel.confirmVisitState.collectAsState()

    // This runs again each time the collected state changes, cancelling the previous run;
    // isLoading mirrors the LOADING status so showDialogState at the end can show or hide the
    // progress dialog.
    LaunchedEffect(confirmationState.value) {
      isLoading.value =
        confirmationState.value.status == ResourceStatus.LOADING

      if (confirmationState.value.status == ResourceStatus.SUCCESS) {
        mViewModel.fetchOtById(mIdOt)
        // This fragment is popped before tracking is shown on the same manager, so tracking takes
        // its place rather than stacking above it.
        parentFragmentManager.popBackStack()
        TrackingFragment2.showTracking(parentFragmentManager, mIdOt, mOs, mAccount)
      } else if (confirmationState.value.status == ResourceStatus.ERROR) {
        val serviceErrorMessage = VolleyUtils.getErrorMessage(confirmationState.value.errorMessage)
        val requireActivity = requireActivity()
        // For example, a 417 status code picks the confirmation-error title and vault string 97347
        // as content; any other code, or a missing network response, uses the try-after title and
        // 97348.
        val warning =
          if (confirmationState.value.errorMessage?.networkResponse?.statusCode == 417)
            getString(R.string.seguimiento__error_confirmation_title)
          else getString(R.string.new_login__try_after)

        val content =
          if (confirmationState.value.errorMessage?.networkResponse?.statusCode == 417) StringVault.getString("97347")
          else StringVault.getString("97348")
        NetworkUtils.showErrorDialog(
          requireActivity,
          warning,
          serviceErrorMessage,
          StringVault.getString("97349"),
          {
            mViewModel.resetConfirmationState()
            // A 417 response sends the user to reschedule the visit
            if (confirmationState.value.errorMessage?.networkResponse?.statusCode == 417) {
              mOt?.let(::reSchedule)
            } else {
              activity?.onBackPressed()
            }
          },
          {},
          0,
          content
        )
      }
    }

    // The install date is parsed with SERVICE_DATE and reformatted with HUMAN_DATE; the !! holds
    // because capitalize returns null only for null input.
    ConfirmVisit(
      reason = StringVault.getString("97418"),
      date =
        StringUtils.capitalize(
          HUMAN_DATE.format(SERVICE_DATE.parse(mOt?.responseOT?.fechaInstalacion))
        )!!,
      time =
        if (StringVault.getString("97415")
            .equals(mOt?.responseOT?.turnoOrden, ignoreCase = true)
        ) {
          // turnoOrden is compared case-insensitively with two vault strings to pick a shift
          // resource; any other or null value falls back to vault string 97417.
          stringResource(R.string.seguimiento_turno_matutino)
        } else if (
          StringVault.getString("97416").equals(mOt?.responseOT?.turnoOrden, true)
        ) {
          stringResource(R.string.seguimiento_turno_vespertino)
        } else {
          StringVault.getString("97417")
        },
      onBackClick = { activity?.onBackPressed() },
      onClickReschedule = { mOt?.let(::reSchedule) },
      onClickConfirm = { mViewModel.confirmVisit() },
      onClickCancelVisit = {
        AppLogger.i(
          StringVault.getString(
            "97352"
          ),
          StringVault.getString("97353")
        )
      }
    )

    showDialogState(isLoading)
  }

  /**
   * Opens the reschedule screen for the order's idOT, passing its shift and subtype; the id is
   * sent both as a number and as text.
   */
  private fun reSchedule(ot: Ot) {
    val responseOT = ot.responseOT
    val idOt = responseOT.idOT
    RescheduleFragment.showScheduleWithArgs(
      parentFragmentManager,
      idOt,
      responseOT.turnoOrden,
      0,
      responseOT.idSubtipo,
      idOt.toString(),
      mAccount
    )
  }

  /**
   * Refreshes the inbox every time this fragment stops, including when it is popped after a
   * successful confirmation.
   */
  override fun onStop() {
    super.onStop()
    mViewModel.fetchInbox()
  }

  companion object {
    fun showFragment(
      manager: FragmentManager,
      idOt: Long,
      os: String,
      account: String,
      ot: Ot
    ) {
      // Pops the current top back-stack entry first, so this screen takes its place; the pop is
      // queued and runs before the transaction committed below.
      manager.popBackStack()
      manager
        .beginTransaction()
        .add(
          R.id.fragment,
          ScheduleFragment().apply {
            // Arguments are stored under vault keys 97338 to 97341, and the transaction is
            // recorded on the back stack under 97342, so back navigation removes this screen.
            arguments =
              bundleOf(
                StringVault.getString("97338") to idOt,
                StringVault.getString(
                  "97339"
                ) to os,
                StringVault.getString(
                  "97340"
                ) to account,
                StringVault.getString("97341") to ot
              )
          }
        )
        .addToBackStack(StringVault.getString("97342"))
        .commit()
    }
  }
}
