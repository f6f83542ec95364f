/*
 * Bottom sheet that collects a free-text job entry and hands it to the activity-scoped
 * ZalviFenViewModel. Typed text passes through a regex input filter, and the OK button stays
 * disabled until the field holds at least three characters. On OK, the trimmed text is written to
 * jobLD before createContract is called, and then the sheet closes. The field also mirrors jobLD,
 * so a value already held by the ViewModel is shown when the sheet opens.
 */
package mx.com.lanlevo.core41.cash

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import app.ui.binding2.CurtainJobBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel

class ZalviFenJobInputFragment : BottomSheetDialogFragment() {

    lateinit var binding: CurtainJobBinding

    private lateinit var mZalviFenViewModel: ZalviFenViewModel

    companion object {

        fun showFragment(manager: FragmentManager) {
            val TAG = StringVault.getString("100476")
            // A repeated call while a sheet with this tag is already attached does nothing, so it
            // is never stacked twice.
            if (manager.findFragmentByTag(TAG) == null)
                newInstance().show(manager, TAG)
        }

        fun newInstance(): BottomSheetDialogFragment {
            return ZalviFenJobInputFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity shares one ViewModel instance with the other screens of the same
        // activity.
        mZalviFenViewModel = ViewModelProvider(requireActivity()).get(ZalviFenViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CurtainJobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        binding.btnOk.setOnClickListener {
            // jobLD must be set before createContract so that the call sees the entered value.
            mZalviFenViewModel.jobLD.value = binding.edtJob.text.toString().trim()
            mZalviFenViewModel.createContract()
            dismissAllowingStateLoss()
        }
        binding.edtJob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable) {
                // Counts untrimmed characters: "ab" disables the button, while "abc" or "  a"
                // enables it.
                binding.btnOk.isEnabled = binding.edtJob.text.length > 2
            }
        })

        // Replaces every match of the pattern in the typed text; a null source yields the replacement itself
        binding.edtJob.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            val replacement = StringVault.getString("100498")
            source?.let { sourceStr -> StringVault.getString("100499").toRegex().replace(sourceStr, replacement) }
                ?: replacement
        })
    }

    private fun observers() {
        mZalviFenViewModel.apply {
            jobLD.observe(viewLifecycleOwner) {
                // setText also fires afterTextChanged, so the OK button's state follows the value
                // restored from jobLD.
                binding.edtJob.setText(it)
            }
        }
    }
}
