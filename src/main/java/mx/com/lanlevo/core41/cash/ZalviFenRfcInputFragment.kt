/*
 * Shows a bottom sheet where a code is typed, forced to upper case and, once long enough, sent
 * trimmed to a view model shared with the host activity for validation. The sheet observes that
 * view model's validation LiveData and reacts to each state. Loading shows a progress dialog, and
 * an error shows a dialog that ends the activity. A success dismisses the sheet, resets the
 * LiveData to idle and, when the code is invalid, warns with texts chosen by the remaining
 * attempts. onCreate must obtain the view model before onViewCreated registers the observer.
 */
package mx.com.lanlevo.core41.cash

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.ui.binding2.RfcCurtainBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import app.util.AppUtils
import mx.vellarel.le27fa135.widget.LoadingDialog
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel
import app.strings.StringVault

@StabilityInferred(parameters = 0)
class ZalviFenRfcInputFragment : BottomSheetDialogFragment() {

    lateinit var binding: RfcCurtainBinding
    private lateinit var mZalviFenViewModel: ZalviFenViewModel

    private var sProgressDialog: LoadingDialog? = null

    companion object {

        /**
         * Shows the sheet only when no fragment with this tag is already attached, so repeated
         * calls never stack two sheets.
         */
        fun showFragment(manager: FragmentManager) {
            val TAG = StringVault.getString("100597")
            val curtainFragment = manager.findFragmentByTag(TAG)
            if (curtainFragment == null) {
                val fragment = newInstance()
                fragment.show(manager, TAG)
            }
        }

        fun newInstance(): BottomSheetDialogFragment {
            return ZalviFenRfcInputFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().run {
            // Scoped to the activity rather than the fragment, so the validation state outlives
            // this sheet and is seen again when it is reopened.
            mZalviFenViewModel = ViewModelProvider(this).get(ZalviFenViewModel::class.java)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RfcCurtainBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        binding.btnOk.setOnClickListener {
            mZalviFenViewModel.validateTfc(binding.edtRfc.text.toString().trim())
        }

        // copyOf adds one empty slot at the end, which is then filled with AllCaps, so filters set
        // in the layout stay in force.
        binding.edtRfc.filters = binding.edtRfc.filters.copyOf(binding.edtRfc.filters.size + 1).apply {
            set(size - 1, InputFilter.AllCaps())
        }

        binding.edtRfc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Counts the untrimmed text, so 12 characters keep the button disabled and 13
                // enable it, spaces included.
                binding.btnOk.isEnabled = p0.length > 12
            }

        })
    }

    fun observers() {
        // Tied to the view's lifecycle so updates stop once the view is destroyed; null values are
        // skipped.
        mZalviFenViewModel.isValidRfc.observe(viewLifecycleOwner, {
            if (it == null)
                return@observe
            // Any earlier progress dialog is closed on every new state, so a second LOADING
            // replaces it rather than stacking another one.
            if (sProgressDialog != null) sProgressDialog?.cancel()

            when (it.status) {
                ResourceStatus.ERROR -> {
                    AppUtils.showErrorDialog(
                        requireActivity(),
                        it.errorMessage?.message
                            ?: StringVault.getString("100626"),
                        StringVault.getString("100628"),
                        StringVault.getString("100627")
                    ) {
                        // The error dialog's action closes the whole activity, not just the sheet.
                        requireActivity().finish()
                    }
                }
                ResourceStatus.SUCCESS -> {
                    // Captured before dismissing, the dialog callback runs after the fragment is gone
                    val activity = requireActivity()
                    // A missing attempt count becomes 0, which takes the no-attempts-left path
                    // below.
                    val intentos = it.data?.intentosRestantes ?: 0
                    dismissAllowingStateLoss()
                    binding.edtRfc.setText(it.data?.rfc ?: StringVault.getString("100626"))
                    if (it.data?.isValid == true) {
                        // Replacing the success with idle means a reopened sheet, receiving the
                        // activity-scoped last value, only refills the field instead of repeating
                        // this branch.
                        mZalviFenViewModel.isValidRfc.postValue(Resource.idle(it.data))
                    } else {
                        mZalviFenViewModel.isValidRfc.postValue(Resource.idle(it.data))
                        AppUtils.showErrorDialog(
                            activity, if (intentos < 1)
                                StringVault.getString("100631") else StringVault.getString(
                                "100632"
                            ), if (intentos < 1)
                                StringVault.getString("100633")
                            else StringVault.getString("100634"),
                            StringVault.getString("100627")
                        ) {
                            // With 0 attempts left the activity is closed; with 1 or more, only
                            // the dialog closes.
                            if (intentos < 1) activity.finish()
                        }
                    }
                }
                ResourceStatus.LOADING -> {
                    sProgressDialog = LoadingDialog.show(
                        requireActivity(),
                        null, StringVault.getString("100626"), true, false
                    )
                }
                else ->{
                    // Idle and any other status only refill the field from the data.
                    binding.edtRfc.setText(it.data?.rfc ?: StringVault.getString("100626"))
                }
            }
        })
    }

}
