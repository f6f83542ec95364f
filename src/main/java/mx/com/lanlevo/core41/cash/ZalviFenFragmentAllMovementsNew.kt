/*
 * Hosts a Compose movements screen inside a view-binding layout and keeps its list in step with
 * the activity-wide ZalviFenViewModel. The fragment inflates AllMovementsBinding and puts
 * MainScreen into its ComposeView. MainScreen observes the account on focus: while getAllMov is
 * true the loading view stays up, and once it is not, the mapa entries under the selected period
 * are copied into the list. LastMovementsScreen gets that list with callbacks that flip the sort
 * direction, switch the period and open a details fragment, all working on the same remembered
 * list and flags.
 */
package mx.com.lanlevo.core41.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import app.ui.binding2.AllMovementsBinding
import mx.vellarel.le27fa135.o6925a122.ui.theme.ThemeWithDarkMode
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle
import mx.com.lanlevo.core41.cash.ui.compose.LastMovementsScreen
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible

/**
 * Shows an account's movements grouped by the period keys of zalviFenViewModel.mapa, with one period
 * selected at a time and its list ordered by fecha.
 */
class ZalviFenFragmentAllMovementsNew : DeliveryStageFragment() {

    companion object {
        @JvmStatic
        fun showFragment(manager: FragmentManager){
            // The same string is both the fragment tag and the back-stack entry name, so the entry
            // can be looked up or popped by that name.
            val tag = StringVault.getString("99669")
            // Using add rather than replace leaves the fragment already in R.id.fragment in place
            // underneath, and back navigation reverses this transaction.
            manager.beginTransaction()
                .add(R.id.fragment,ZalviFenFragmentAllMovementsNew(), tag)
                .addToBackStack(tag)
                .commit()
        }
    }


    private var _binding: AllMovementsBinding? = null
    /**
     * Valid only between onCreateMainView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!


    /**
     * Scoped to the activity, so the account on focus and mapa are shared with other fragments of
     * the same activity.
     */
    private val zalviFenViewModel by activityViewModels<ZalviFenViewModel>()

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = AllMovementsBinding.inflate(inflater, container, true)
        val view = binding.root
        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ThemeWithDarkMode {
                    MainScreen()
                }
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held while the fragment stays on the
        // back stack.
        _binding = null
    }

    @Composable
    fun MainScreen() {
        val isFinishLoad = remember {
            mutableStateOf(false)
        }
        // The list LastMovementsScreen renders; every callback clears and refills this same
        // instance rather than swapping it, and it starts holding one default-constructed
        // transaction.
        val movimientos =
            remember { mutableListOf(ZalviFenTransactionsBundle.Response.ZalviFenTransaction()) }
        var movimientosAux =
            remember { mutableListOf(ZalviFenTransactionsBundle.Response.ZalviFenTransaction()) }
        // True means ascending by fecha; false, the starting value, means newest first.
        val shortData = remember {
            mutableStateOf(false)
        }
        val periodSelected = remember {
            mutableStateOf(StringVault.getString("99957"))
        }
        // Refilled with every key of mapa, in the map's iteration order, as the period choices.
        val radioOptions = remember { mutableListOf<String>() }
        val selectedOption = remember {
            mutableStateOf(StringVault.getString("99958"))
        }

        // Keyed on the constant true, so the observer is registered once for this composition and
        // follows viewLifecycleOwner.
        LaunchedEffect(true) {
            zalviFenViewModel.getAccountOnFocus()
                .observe(viewLifecycleOwner) { account: ZalviFenDetailsCard.ZalviFenDataDetailAccount ->
                    if (account.getAllMov == true) {
                        visible(binding.loading)
                        isFinishLoad.value = false
                    } else {
                        gone(binding.loading)
                        isFinishLoad.value = true
                        // An empty mapa leaves the list and the options as they were.
                        if (zalviFenViewModel.mapa.keys.isNotEmpty()) {
                            movimientos.clear()
                            radioOptions.clear()
                            for (ks in zalviFenViewModel.mapa.keys) {
                                radioOptions.add(ks)
                                // Keys match case-insensitively, and selectedOption takes the
                                // key's own spelling rather than periodSelected's.
                                if (periodSelected.value.equals(ks, true)) {
                                    selectedOption.value = ks
                                    zalviFenViewModel.mapa[ks]?.let { list ->
                                        movimientos.addAll(list)
                                        // Fresh data is sorted newest first unless the user
                                        // switched to ascending, in which case the list keeps the
                                        // order stored in mapa.
                                        if (!shortData.value) {
                                            movimientosAux.clear()
                                            // sortedByDescending puts entries whose fecha is null
                                            // at the end.
                                            movimientosAux =
                                                movimientos.sortedByDescending { it?.fecha }
                                                    .toMutableList()
                                            movimientos.clear()
                                            movimientos.addAll(movimientosAux)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }

        // Recomputed on each recomposition from periodSelected: one period gets a fixed label, any
        // other gets a prefix plus the period formatted by ZalviFenUtils.getPrettyDate.
        val strPeriodo = if (periodSelected.value.equals(
                StringVault.getString(
                    "99959"
                ), true)
        ) StringVault.getString("99960") else StringVault.getString("99961") + ZalviFenUtils.getPrettyDate(StringVault.getString("99962"),StringVault.getString("99963"),periodSelected.value)

        return LastMovementsScreen(
            isFinishLoad,
            {
                // Toggle callback: flips the direction and re-sorts the current list, e.g. fechas
                // 1, 3, 2 become 1, 2, 3 when switched to ascending and 3, 2, 1 when switched
                // back.
                shortData.value = !shortData.value
                if (shortData.value) {
                    movimientosAux.clear()
                    movimientosAux = movimientos.sortedBy { it?.fecha }.toMutableList()
                    movimientos.clear()
                    movimientos.addAll(movimientosAux)
                } else {
                    movimientosAux.clear()
                    movimientosAux = movimientos.sortedByDescending { it?.fecha }.toMutableList()
                    movimientos.clear()
                    movimientos.addAll(movimientosAux)
                }
            },
            { period, isShort ->
                periodSelected.value = period
                // Period callback: the screen passes the chosen period and its current direction,
                // and the list is reloaded from mapa and sorted newest first only when isShort is
                // false.
                shortData.value = isShort
                // If no key matches the period, the list keeps the previous period's entries while
                // periodSelected already holds the new value.
                for (ks in zalviFenViewModel.mapa.keys) {
                    if (periodSelected.value.equals(ks, true)) {
                        selectedOption.value = ks
                        zalviFenViewModel.mapa[ks]?.let { list ->
                            movimientos.clear()
                            movimientos.addAll(list)
                            if (!shortData.value) {
                                movimientosAux.clear()
                                movimientosAux =
                                    movimientos.sortedByDescending { it?.fecha }.toMutableList()
                                movimientos.clear()
                                movimientos.addAll(movimientosAux)
                            }
                        }
                    }
                }
            },
            { transTitle, transMessage, transState, transDate, transAmount, transType ->
                ZalviFenFragmentMovementDetailsNew.showFragment(
                    requireActivity().supportFragmentManager,
                    transTitle,
                    transMessage,
                    transState,
                    transDate,
                    transAmount,
                    transType)
            },
            strPeriodo,
            movimientos,
            shortData,
            selectedOption,
            radioOptions
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button is looked up once the view exists and hands the click to the activity's
        // back handling.
        binding.root.findViewById<View>(R.id.btn_close)
            .setOnClickListener { requireActivity().onBackPressed() }
    }
}
