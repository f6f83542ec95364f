/*
 * Shows a Compose help screen in a fragment that is added on top of the current content and pushed
 * onto the back stack. showFragment stores the caller's tracking flag in the shared companion,
 * then adds the fragment. When the help screen's back action fires, the view reads that flag: it
 * either selects Tiendas in the activity-scoped view model and finishes the activity, or just goes
 * back.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.strings.StringDecoder
import mx.rensatix.mobile.app.R
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.MarketplaceViewModel
import mx.synorio.display.NavigationItem
import app.theme.AppTheme.AppTheme
import mx.dalteto.app.ui.menu.MainScaffold
import mx.rensatix.market.app.ui.checkout.HelpScreen

class MarketFragment : Fragment() {

    /**
     * Scoped to the activity, so the navigation selection written here is the same instance the
     * activity and its other fragments observe.
     */
    private val newMarketViewModel by activityViewModels<MarketplaceViewModel>()
    /**
     * Starts false and is handed to MainScaffold as the modal state for this screen.
     */
    private val modalsActive = mutableStateOf(false)

    companion object {
        // One value shared by every instance; each showFragment call overwrites it, so the latest
        // caller decides the back behaviour.
        var isFromTracking = false
        val FRAGMENT_TAG: String = StringDecoder.decode("123298")

        @JvmStatic
        fun FragmentManager.showFragment(tracking: Boolean = false) {
            isFromTracking = tracking
            // add rather than replace keeps the fragment underneath alive, and the back-stack
            // entry lets a back press pop only this fragment.
            beginTransaction()
                .add(R.id.fragment, MarketFragment().apply {
                    arguments = bundleOf()
                }, FRAGMENT_TAG)
                .addToBackStack(FRAGMENT_TAG)
                .commit()
        }

        /** The same, with the fragment manager passed in, as the main menu calls it. */
        @JvmName("showFragmentIn")
        fun showFragment(fragmentManager: FragmentManager, tracking: Boolean = false) =
            fragmentManager.showFragment(tracking)
    }

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    MainScaffold(
                        {
                            HelpScreen({
                                // Read when the back action runs, not when the view is built.
                                if( isFromTracking ) {
                                    newMarketViewModel.selectedItemNavigation.value = NavigationItem.Tiendas
                                    activity?.finish()
                                } else activity?.onBackPressed()
                            })
                        },
                        requireActivity(),
                        newMarketViewModel.selectedItemNavigation,
                        useFilters = false,
                        modalsActive
                    )
                }
            }
            // Consume every touch on this view
            setOnTouchListener { _, _ -> true }
        }
    }

    override fun onStop() {
        super.onStop()
    }
}
