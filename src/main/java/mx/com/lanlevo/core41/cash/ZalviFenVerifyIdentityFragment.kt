/*
 * Shows an identity-verification Compose sheet as a bottom sheet, launches the FaceTec activity
 * with the user's phone and account when the sheet's action fires, and reports the outcome through
 * a view model shared with the host activity. onCreate binds that view model and starts its timer.
 * onCreateView builds the content, and the result callback restarts the timer, sets scanFinished,
 * and then either dismisses the sheet or shows an error dialog. onCreateDialog waits for the
 * dialog to be shown, then stretches the sheet to the window height and expands it.
 */
package mx.com.lanlevo.core41.cash

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.facetec.sdk.FaceTecSessionStatus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.renbetix.ui.compose.FaceTecActivity
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.IdentityVerificationSheet
import mx.vellarel.le27fa135.o6925a122.ui.theme.AppTheme
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs
import app.util.AppUtils
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel

class ZalviFenVerifyIdentityFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreate, so the result callback and any earlier access depend on onCreate
     * having run; otherwise an UninitializedPropertyAccessException is thrown.
     */
    lateinit var mZalviFenViewModel: ZalviFenViewModel

    companion object {
        @JvmField
        val TAG = StringVault.decryptSafe("100877")

        fun showFragment(manager: FragmentManager) {
            ZalviFenVerifyIdentityFragment().show(manager, StringVault.decryptSafe("100750"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity(), so the same instance is shared with the host activity and
        // its other fragments, and scanFinished written here is visible to them.
        mZalviFenViewModel = ViewModelProvider(requireActivity())[ZalviFenViewModel::class.java]
        mZalviFenViewModel.startTimer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme.ThemeWithDarkMode {
                    IdentityVerificationSheet(
                        false,
                        {
                            // Logs the phone and account before they are passed to the launched
                            // activity.
                            AppLogger.e(StringVault.decryptSafe("100760"), SessionManager.getInstance().userPhone.toString())
                            AppLogger.e(StringVault.decryptSafe("100760"), ProfilePrefs.perfilSeleccionado.profileVO.account.toString())
                            // Sends three extras: the phone, the account and the int 1, each under
                            // a key read from the string vault.
                            responseLauncher.launch(
                                Intent(context, FaceTecActivity::class.java)
                                    .putExtra(StringVault.decryptSafe("100761"), SessionManager.getInstance().userPhone)
                                    .putExtra(StringVault.decryptSafe("100762"), ProfilePrefs.perfilSeleccionado.profileVO.account)
                                    .putExtra(StringVault.decryptSafe("100763"), 1)
                            )
                        },
                        {},
                        false,
                        true,
                        StringVault.decryptSafe("100817"),
                        StringVault.decryptSafe("100818"),
                        StringVault.decryptSafe("100819"),
                        StringVault.decryptSafe("100820"),
                        {},
                    )
                }
                // Called on the ComposeView receiver of apply, adding 10 px of bottom padding.
                setPadding(0, 0, 0, 10)
            }
        }.also { view ->
            view.setOnClickListener { }
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, which registerForActivityResult requires.
     */
    private val responseLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        mZalviFenViewModel.startTimer()
        // On success, scanFinished becomes true and the sheet closes; dismissAllowingStateLoss
        // allows this even if the result arrives after the state is saved.
        if (result.resultCode == Activity.RESULT_OK) {
            mZalviFenViewModel.scanFinished.value = true
            dismissAllowingStateLoss()
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            val data = result.data
            // If the data or the extra is null, toString yields "null". That matches no cancel
            // status, so the error dialog is shown.
            val status = data?.getStringExtra(StringVault.decryptSafe("100883")).toString()
            AppLogger.e(StringVault.decryptSafe("100884"), status)
            mZalviFenViewModel.scanFinished.value = false
            // The three user-cancel statuses leave the sheet open without a dialog. Any other
            // status shows an error dialog whose callback closes the sheet. Result codes other
            // than OK and CANCELED only restart the timer.
            if (status != FaceTecSessionStatus.USER_CANCELLED.toString()
                && status != FaceTecSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON.toString()
                && status != FaceTecSessionStatus.USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT.toString()
            ) {
                AppUtils.showErrorDialog(
                    requireActivity(),
                    requireActivity().getString(R.string.new_login__try_after),
                    StringVault.decryptSafe("100885"),
                    StringVault.decryptSafe("100886"),
                ) {
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet's frame is looked up only once the dialog is shown, when its views exist.
        dialog.setOnShowListener { dialogInterface ->
            setupFullHeight(dialogInterface as BottomSheetDialog)
        }

        return dialog
    }

    fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.facetec.sdk.R.id.design_bottom_sheet)
        // The !! throws NullPointerException if no view with that id is found in the dialog.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        // Setting the height to the full display height makes the sheet cover the screen, and
        // STATE_EXPANDED opens it fully rather than at its peek height.
        layoutParams.height = getWindowHeight()
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The cast requires the fragment to be attached to an Activity. Otherwise it throws.
        return displayMetrics.heightPixels
    }

}
