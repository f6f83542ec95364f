/*
 * Runs the revolving-credit welcome screen. It shows the user's RFC, name and job from an
 * activity-scoped view model, and enables activation only once four checkboxes are ticked and both
 * an RFC and a job are present. View-model observers and click listeners all lead to nextScreen,
 * which opens the terms bottom sheet when a job is set and otherwise starts the automated-credit
 * flow. A curtain view and the BottomSheetBehavior together hold the terms state: hideTerms
 * collapses the sheet and hides the curtain, and the back callback checks the curtain to choose
 * between closing the sheet and leaving. Activation first validates the displayed RFC, then
 * records the activation intent and opens code confirmation.
 */
package mx.com.lanlevo.core41.cash

import app.ui.binding2.RevolvingCreditWelcomeBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import app.util.AppUtils
import mx.vellarel.le27fa135.widget.LoadingDialog
import mx.com.lanlevo.core41.cash.model.OcrStatus
import mx.com.lanlevo.core41.cash.model.ZalviFenUserState
import mx.com.lanlevo.core41.cash.ui.AutoCreditFragment
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.visible

class ZalviFenRevolvingCreditWelcomeFragment : ZalviFenBaseFragment() {

    internal lateinit var binding: RevolvingCreditWelcomeBinding
    internal lateinit var mZalviFenViewModel: ZalviFenViewModel

    private lateinit var bottomSheetTerms: BottomSheetBehavior<View>
    /**
     * Assigned only from a SUCCESS accounts result, so the detail click handler checks
     * isInitialized before reading it; a tap before that result arrives does nothing.
     */
    private lateinit var ocrStatus: Resource<OcrStatus>
    /**
     * True only when the latest isValidRfc data has a non-null, non-empty rfc;
     * refreshContinueButton reads it.
     */
    private var hasRfc: Boolean = false
    /**
     * This class only dismisses it and sets it to null, when terms, OCR-send or RFC-validation
     * results arrive; being internal, it can be set from outside the class.
     */
    internal var sProgressDialog: LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments that get ZalviFenViewModel from the same
        // activity share this instance and its LiveData, such as the job and RFC values.
        mZalviFenViewModel = ViewModelProvider(requireActivity())[ZalviFenViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RevolvingCreditWelcomeBinding.inflate(inflater, container, false)
        val view = binding.root

        // Collapsing the sheet, including by a swipe, calls hideTerms, so the curtain never stays
        // visible over a collapsed sheet.
        bottomSheetTerms = BottomSheetBehavior.from(binding.zalviFenData.bottomSheetMenu)
        bottomSheetTerms.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) hideTerms()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Closes the terms sheet first, otherwise leaves the screen
                if (binding.zalvifenCurtaninData.isVisible) {
                    hideTerms()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mZalviFenViewModel.startTimer()
        observers()
        clicks()
    }

    private fun observers() {

        mZalviFenViewModel.isValidRfc.observe(viewLifecycleOwner) {
            // The elvis fallbacks replace only null. An rfc of "" is shown as empty text, and the
            // next line still sets hasRfc to false.
            binding.zalviFenData.numberRfc.text = it?.data?.rfc ?: StringVault.decryptSafe("100309")
            binding.zalviFenData.txtName.text = it?.data?.nombre ?: StringVault.decryptSafe("100310")
            hasRfc = it?.data?.rfc.isNullOrEmpty().not()
            refreshContinueButton()

        }

        mZalviFenViewModel.getAccounts().observe(viewLifecycleOwner) {
            // Results are ignored unless isInHead(TAG) passes; the emission is force-unwrapped, so
            // a null value would throw.
            if (!isInHead(TAG)) return@observe
            // Only SUCCESS updates ocrStatus; loading or error emissions keep the previous value.
            if (it!!.status == ResourceStatus.SUCCESS) {

                ocrStatus = it.data!!.ocrStatus
                ZalviFenUserState.from(it.data)

            }
        }


        // Any emission, whatever its status, dismisses the progress dialog.
        mZalviFenViewModel.getTerms().observe(viewLifecycleOwner) {
            sProgressDialog?.dismiss()
            sProgressDialog = null
        }

        // A null job throws here. A non-empty job calls nextScreen, which reads the same non-empty
        // jobLD value and therefore always opens the terms sheet; LiveData also redelivers the
        // current job when the view is recreated.
        mZalviFenViewModel.jobLD.observe(viewLifecycleOwner) { jobName ->

            if (jobName!!.isNotEmpty()) {
                binding.zalviFenData.textJob.text = jobName
                nextScreen()
            }

            refreshContinueButton()
        }


        mZalviFenViewModel.scanFinished.observe(viewLifecycleOwner) { isScanFinished ->
            if (isScanFinished == true) {
                // The phone number comes from the SessionManager singleton, not from this screen.
                mZalviFenViewModel.finishKaralundyProcess(SessionManager.getInstance().userPhone.toString())
            }
        }

        mZalviFenViewModel.karalundyResponse.observe(viewLifecycleOwner) {
            if (it?.status == ResourceStatus.SUCCESS) {
                it.data?.let { data ->
                    if (data.result?.equals(StringVault.decryptSafe("100563"), ignoreCase = true) == true) {
                        nextScreen()
                    }
                }
            } else if (it?.status == ResourceStatus.ERROR) {
                AppUtils.showErrorDialog(
                    activity,
                    requireActivity().getString(R.string.new_login__try_after),
                    it.errorMessage.toString(),
                    StringVault.decryptSafe("100564"),
                    null
                )
            }
        }

        mZalviFenViewModel.sendOcrStatus.observe(viewLifecycleOwner) { sendStatus ->
            sProgressDialog?.dismiss()
            sProgressDialog = null
            // Error results only dismiss the dialog and keep the user on this screen.
            if (sendStatus?.status == ResourceStatus.SUCCESS) nextScreen()
        }
    }

    private fun clicks() {
        binding.apply {
            contentDetailAction.setOnClickListener {
                if (!::ocrStatus.isInitialized) return@setOnClickListener
                // Continues only if ide, match and selfie are all true; a null info or flag counts
                // as not verified and opens identity verification instead.
                if (ocrStatus.data?.info?.ide == true && ocrStatus.data?.info?.match == true && ocrStatus.data?.info?.selfie == true) {
                    nextScreen()
                } else {
                    ZalviFenVerifyIdentityFragment.showFragment(parentFragmentManager)
                }


            }

            zalvifenCurtaninData.setOnClickListener { hideTerms() }

            // The RFC card and the update link both go through showRfcInput.
            zalviFenData.cardViewRfc.setOnClickListener {
                showRfcInput()
            }

            zalviFenData.txtUpdateRfc.setOnClickListener {
                showRfcInput()
            }



            zalviFenData.cardViewJob.setOnClickListener {
                ZalviFenJobInputFragment.showFragment(parentFragmentManager)
            }

            // Every checkbox change recomputes both the button and the term-link states.
            zalviFenData.cbConditions.setOnCheckedChangeListener { compoundButton, b ->
                refreshContinueButton()
            }

            zalviFenData.cbPrivacy.setOnCheckedChangeListener { compoundButton, b ->
                refreshContinueButton()
            }

            zalviFenData.cbSic.setOnCheckedChangeListener { compoundButton, b ->
                refreshContinueButton()
            }

            zalviFenData.cbData.setOnCheckedChangeListener { compoundButton, b ->
                refreshContinueButton()
            }

            zalviFenData.btnActivateCard.setOnClickListener {


                // The button is enabled only when refreshContinueButton allows it, so this runs
                // with a real RFC in numberRfc.
                validateRfcBeforeActivation()
            }

        }
    }

    internal fun hideTerms() {
        bottomSheetTerms.state = BottomSheetBehavior.STATE_COLLAPSED
        if (binding.zalvifenCurtaninData.isVisible) binding.zalvifenCurtaninData.gone()
    }

    private fun nextScreen() {
        // For example, a job of null or "" starts automated credit, while "Sales" opens the terms
        // sheet.
        if (mZalviFenViewModel.jobLD.value.isNullOrEmpty()) {
            automateCredit()
        } else {
            showTerms()
        }


    }

    private fun automateCredit(){
        // The automation state is reset before AutoCreditFragment is shown.
        mZalviFenViewModel.resetCreditAutomation()
        AutoCreditFragment.showFragment(parentFragmentManager)
    }

    private fun showTerms() {
        binding.zalvifenCurtaninData.visible()
        binding.zalviFenData.containerFragmentBottomCard.visible()
        bottomSheetTerms.isFitToContents = true
        bottomSheetTerms.isDraggable = true
        bottomSheetTerms.isHideable = true
        bottomSheetTerms.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showRfcInput() {

        // Re-posts the current RFC data with an idle status. postValue delivers later on the main
        // thread, and because the data is kept, the observer redraws the same RFC and name.
        mZalviFenViewModel.isValidRfc.postValue(Resource.idle(mZalviFenViewModel.isValidRfc.value?.data))
        ZalviFenRfcInputFragment.showFragment(parentFragmentManager)
    }

    fun refreshContinueButton() {
        binding.apply {
            // A null job counts as length 0.
            val jobLength = mZalviFenViewModel.jobLD.value.let { it?.length } ?: 0
            // jobLength > 2 needs at least three characters: "Dev" passes, "QA" does not.
            val enabled = zalviFenData.cbConditions.isChecked &&
                    zalviFenData.cbData.isChecked &&
                    jobLength > 2 &&
                    zalviFenData.cbPrivacy.isChecked &&
                    zalviFenData.cbSic.isChecked && hasRfc
            zalviFenData.btnActivateCard.isEnabled = enabled

            // The term links do not depend on the checkboxes, so the user can open them before
            // ticking anything.
            val allowOpenTerms = hasRfc && jobLength > 2
            zalviFenData.zalvifenWhatchTerms.isEnabled = allowOpenTerms
            zalviFenData.zalvifenWhatchPrivacy.isEnabled = allowOpenTerms
            zalviFenData.zalvifenWhatchSic.isEnabled = allowOpenTerms
            zalviFenData.zalvifenWhatchData.isEnabled = allowOpenTerms


        }
    }

    private fun validateRfcBeforeActivation() {
        // The RFC comes from the displayed text. Each tap adds a new observer to the LiveData that
        // validateTfc returns, scoped to the view lifecycle.
        mZalviFenViewModel.validateTfc(binding.zalviFenData.numberRfc.text.toString())
            .observe(viewLifecycleOwner) { result ->
                sProgressDialog?.dismiss()
                sProgressDialog = null
                if (result?.status == ResourceStatus.SUCCESS) {
                    activateCredit(binding.zalviFenData.numberRfc.text.toString())
                }
            }
    }





    internal fun activateCredit(rfc: String) {
        // The intent is stored in the activity-scoped view model before the confirmation screen
        // opens.
        mZalviFenViewModel.setRevolvingCreditActivationIntent(rfc, StringVault.decryptSafe("100566"))
        ZalviFenCodeConfirmation.showFragmentPhone(parentFragmentManager, StringVault.decryptSafe("100567"))
    }

    companion object {
        /**
         * One value serves as the fragment tag, the back-stack name and the isInHead check.
         */
        val TAG: String = StringVault.decryptSafe("100548")

        @JvmStatic
        fun showFragment(manager: FragmentManager) {
            // add, not replace, keeps the fragment underneath. The four animations are enter,
            // exit, pop-enter and pop-exit, and the back-stack entry lets popBackStack in the back
            // callback remove this screen.
            manager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_bottom,
                    R.anim.fade_in,
                    R.anim.fade_out
                )
                .add(R.id.fragment, ZalviFenRevolvingCreditWelcomeFragment(), TAG)
                .addToBackStack(TAG)
                .commit()
        }
    }
}
