/*
 * Lets the user type a custom tip amount, keeps the pay button enabled only while the entry parses
 * to a positive number, and stores that amount on a tip view model shared with the activity. The
 * keyboard is forced open half a second after the view is built. Tapping pay saves the tip, then
 * hides the keyboard and clears focus. That focus change clears the field and asks the stage
 * fragment to hide its curtain. The view models are fetched in onCreate and the binding in
 * onCreateView, so clicks can only run after both.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.com.lanlevo.core41.delivery.logw
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBottomSheetTipBinding
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment

/**
 * Bottom-sheet fragment for entering a custom tip.
 */
class DeliveryCustomTipFragment : DeliveryBaseFragment() {

    lateinit var binding: DeliveryComponentBottomSheetTipBinding
    private lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var fragmentTipVM: DeliveryFragmentTipVM

    fun clicks() {

        binding.edCustomTip.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs on every edit. Example: "12.5" parses to 12.5 and enables the button with a "$"
            // sign. "0", "abc" or an empty field all end as 0 and disable it.
            override fun onTextChanged(data: CharSequence?, start: Int, before: Int, count: Int) {
                val texto = data.toString()
                var montoEx: Float

                try {
                    montoEx = binding.edCustomTip.text.toString().toFloat()
                } catch (e: Exception) {
                    montoEx = 0f
                }

                if (texto.matches(".+".toRegex()) && montoEx > 0) {
                    binding.btnPayCheckout.setDisabled(false)
                    binding.signo.text = "$"
                } else {
                    binding.signo.text = " "
                    binding.btnPayCheckout.setDisabled(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnPayCheckout.btnAction.setOnClickListener {
            try {
                // If parsing fails here, only a log line is written and the earlier tip value is
                // kept.
                fragmentTipVM.tip = binding.edCustomTip.text.toString().toFloat()
            } catch (e: Exception) {
                logd("Error trying to set custom tip: ${binding.edCustomTip.text} -> ${e.message}")
            }
            // The listener is set again on every tap, replacing the last one. It must be in place
            // before clearFocus below, because that focus change is what fires it.
            binding.edCustomTip.onFocusChangeListener =
                View.OnFocusChangeListener { _, _ ->
                    GlobalScope.launch {
                        // The short delay lets the keyboard hiding and focus clearing finish
                        // before the field is emptied and the curtain hidden.
                        delay(50)
                        withContext(Dispatchers.Main) {

                            binding.edCustomTip.text?.clear()

                            try {
                                val fragment = getStage(false)

                                // Only a DeliveryStageFragment has a curtain to hide. A null or
                                // other stage is skipped.
                                if (fragment != null && fragment is DeliveryStageFragment) {
                                    fragment.hideCurtain()
                                }
                            } catch (e: Exception) {
                                e.message?.let { context?.logw(it) }
                            }
                        }
                    }
                }
            hideKeyboard(binding.edCustomTip, requireActivity())
            binding.edCustomTip.clearFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
        fragmentTipVM = ViewModelProvider(requireActivity()).get(DeliveryFragmentTipVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryComponentBottomSheetTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clicks()
        GlobalScope.launch {
            // Waits for the sheet to settle, then forces the keyboard open on the field. If the
            // activity is gone by then, nothing is shown.
            delay(500)
            withContext(Dispatchers.Main) {
                val imm = (activity ?: return@withContext).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInputFromWindow(binding.edCustomTip.windowToken, InputMethodManager.SHOW_FORCED, 0)
                binding.edCustomTip.requestFocus()
            }
        }
    }

    fun hideKeyboard(view: View, context: Context) {
        val inputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
