/*
 * Shows a payment screen for the account held in an activity-scoped view model, computing the
 * outstanding total and minimum payment and rendering them in a Compose view hosted inside an
 * inflated binding. The Compose content requests payment methods for the account's entity,
 * observes the result into state, and displays the reference whose bank matches a decrypted value,
 * or an error title. A tap copies the displayed text to the clipboard. The binding lives only
 * between onCreateMainView and onDestroyView, and both the close and ok buttons navigate back.
 */
package mx.com.lanlevo.core41.cash

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.strings.StringVault
import app.ui.binding2.PaySpeiBinding
import com.TotalPlay.totalplay.R
import app.billing.model2.ServiceResponse2
import app.theme.AppTheme.AppTheme
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.ui.compose.SpeiScreen
import mx.com.lanlevo.core41.cash.vm.ZalviFenBillingMV
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment

class ZalviFenFragmentPaySPEI : DeliveryStageFragment() {


    companion object {
        @JvmStatic
        fun showFragment(manager: FragmentManager) {
            // Adds on top of the container instead of replacing it, using one decrypted tag for
            // both lookup and the back-stack entry, so back returns to the screen underneath.
            val transaction = manager.beginTransaction()
            val fragment = ZalviFenFragmentPaySPEI()
            val tag = StringVault.decryptSafe("100022")
            transaction.add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    private var _binding: PaySpeiBinding? = null
    /**
     * Valid only between onCreateMainView and onDestroyView; any access outside that window
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Both view models are activity-scoped, so the account on focus is whatever another screen of
     * the same activity set before this one opened.
     */
    private val billingMV: ZalviFenBillingMV by activityViewModels()
    private val zalviFenViewModel: ZalviFenViewModel by activityViewModels()

    /**
     * Lazy, so the service is looked up on the first copy tap, when the activity must still be
     * attached.
     */
    private val clipboard: ClipboardManager? by lazy {
        requireActivity().getSystemService(StringVault.decryptSafe("100073")) as ClipboardManager?
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing true attaches the inflated layout to the container.
        _binding = PaySpeiBinding.inflate(inflater, container, true)
        val view = binding.root
        // Requires a loaded account: the non-null assertions below throw if the account or its
        // limit, available credit or minimum payment is null. With a limit of 10000 and 7500
        // available, total is 2500.
        val entity = zalviFenViewModel.accountOnFocus.value?.entidad
        // Amount owed: credit limit minus available credit
        val total =
            zalviFenViewModel.accountOnFocus.value?.limiteCredito!! - zalviFenViewModel.accountOnFocus.value?.creditoDisponible!!
        val minimo = zalviFenViewModel.accountOnFocus.value?.pagoMinimo!!

        binding.composeView.apply {
            // Ties disposal of the composition to the view lifecycle, matching when the binding is
            // cleared.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    MainScreen(entity, total, minimo)
                }
            }
        }

        return view
    }

    @Composable
    private fun MainScreen(
        entity: String?,
        total: Float?,
        minimo: Float?
    ) {
        val loadingMsg = stringResource(id = R.string.dialog_loading_service)
        val errorTitle = stringResource(id = R.string.dialog_edit_card_error_update_info)

        val speiText = remember {
            mutableStateOf(loadingMsg)
        }

        // Starts idle, so the status effect below changes nothing until the first emission.
        val paymentMethodsState = remember { mutableStateOf<Resource<ServiceResponse2>>(Resource.idle()) }

        // A constant key runs this once per composition; the observer is bound to the view
        // lifecycle and stops when the view is destroyed.
        LaunchedEffect(true) {
            billingMV.getPaymentMethods(entity).observe(viewLifecycleOwner) {
                paymentMethodsState.value=it
            }
        }

        // Reruns on each status change. SUCCESS without a matching bank falls back to the error
        // title, as ERROR does; any other status keeps the loading text.
        LaunchedEffect(paymentMethodsState.value?.status) {
            if(paymentMethodsState.value?.status==ResourceStatus.SUCCESS){
                val speiResponse=paymentMethodsState.value?.data?.responseVO?.balanceDataVo?.arrayReferences?.find { it.bank==StringVault.decryptSafe("100063") }?.reference
                speiText.value=speiResponse?: errorTitle
            }
            if(paymentMethodsState.value?.status==ResourceStatus.ERROR){
                speiText.value=errorTitle
            }
        }

        // Null amounts are displayed as zero.
        SpeiScreen(speiText.value, total?:0f, minimo?:0f) {
            // Copies whatever is currently displayed, so a tap before success copies the loading
            // or error text.
            val clip = ClipData.newPlainText(StringVault.decryptSafe("100067"), speiText.value)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(requireActivity(), StringVault.decryptSafe("100068"), Toast.LENGTH_SHORT).show()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.findViewById<View>(R.id.action_bar_close).setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.root.findViewById<View>(R.id.btn_ok).setOnClickListener {
            requireActivity().onBackPressed()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not kept after the view is destroyed.
        _binding = null
    }

}
