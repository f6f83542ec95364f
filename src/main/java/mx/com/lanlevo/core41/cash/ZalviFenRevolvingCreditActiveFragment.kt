/*
 * Full-screen step that shows an activated revolving-credit number and starts a timer in the
 * shared ZalviFenViewModel. showFragment trims the back stack down to its first entry before it
 * adds this screen with slide animations. The number arrives through revolvingCreditIntent and is
 * shown in groups of three. OK either finishes the activity with RESULT_OK or pops back, depending
 * on a boolean extra in the launching intent. Every time the view is torn down, the ViewModel is
 * asked to refresh accounts.
 */
package mx.com.lanlevo.core41.cash

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import app.ui.binding2.RevolvingCreditActivateBinding
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel

class ZalviFenRevolvingCreditActiveFragment : ZalviFenBaseFragment() {

    private lateinit var binding: RevolvingCreditActivateBinding
    private lateinit var zalviFenViewModel: ZalviFenViewModel

    companion object {
        val TAG: String = StringVault.getString("100524")

        @JvmStatic
        fun showFragment(manager: FragmentManager) {
            // Keeps only the first back stack entry
            val count = manager.backStackEntryCount
            // With four entries this queues three pops. Queued pops run before the add committed
            // below, so the new screen sits directly above the first entry.
            for (i in 1 until count) {
                manager.popBackStack()
            }
            manager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom,
                    R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, ZalviFenRevolvingCreditActiveFragment(), TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        zalviFenViewModel = ViewModelProvider(requireActivity()).get(ZalviFenViewModel::class.java)
        binding = RevolvingCreditActivateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        zalviFenViewModel.startTimer()
        zalviFenViewModel.revolvingCreditIntent.observe(viewLifecycleOwner) { response ->
            binding.creditNumber.text = response.data?.creditNumber?.chunked(3)?.joinToString(StringVault.getString("100519"))
        }

        binding.btnOk.setOnClickListener {
            // A missing extra defaults to false, which takes the back-stack path.
            if (requireActivity().intent.getBooleanExtra(StringVault.getString("100526"), false)) {
                AppLogger.i(TAG, StringVault.getString("100527"))
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            } else {
                // The nullable fragmentManager makes this a no-op when the fragment is no longer
                // attached.
                fragmentManager?.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on both OK paths and on system back, because each of them destroys this view.
        zalviFenViewModel.refreshAccounts()
    }
}
