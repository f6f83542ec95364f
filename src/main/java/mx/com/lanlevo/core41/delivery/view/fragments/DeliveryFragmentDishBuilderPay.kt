/*
 * Shows the add-to-cart button and sets its enabled state and label from three sources: whether
 * the current commerce is open, the product's stock and quantity, and an enable flag shared
 * through the activity. Clicks are not handled here. They are reported through the same
 * activity-scoped view model, so other code can observe them.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDishBuilderPayBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.setBackGroundTintResource
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class DeliveryFragmentDishBuilderPay : DeliveryBaseFragment() {

    /**
     * Activity-scoped link between this button and other code, which can set onEnabled and observe
     * onClick.
     */
    class FragmentBtnPayViewModel : ViewModel(){
        val onClick: MutableLiveData<Boolean> = MutableLiveData(false)
        val onEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
        /**
         * Sets true and then false, so each click is a pulse: observers active at that moment see
         * true, while any that attach later see only false.
         */
        fun onClickEvent(){
            onClick.value= true
            onClick.value= false

        }
        fun enabled(status:Boolean){
            onEnabled.put(status)
        }
    }
    private lateinit var binding: DeliveryFragmentDishBuilderPayBinding
    lateinit var commerceMV: MarketCommerceMV
    lateinit var btnPayMV: FragmentBtnPayViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        commerceMV= ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        btnPayMV= ViewModelProvider(requireActivity()).get(FragmentBtnPayViewModel::class.java)

        binding= DeliveryFragmentDishBuilderPayBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing commerce counts as open, so the button is blocked only when isOpenNow reports
        // the commerce closed.
        val isOpenCommerce= commerceMV.currentCommerce.value?.isOpenNow() ?: true
        binding.run {
            if (isOpenCommerce) btnBuildCart.setDisabled(false) else {
                btnBuildCart.setDisabled(true)
                btnBuildCart.btnActionContent.setBackGroundTintResource(R.color.delivery_gray_thin)
            }

        }

        // Both this observer and the product observer set the disabled state, so whichever fires
        // last decides it.
        btnPayMV.onEnabled.observe(viewLifecycleOwner){
            binding.btnBuildCart.setDisabled(!it || !isOpenCommerce)
        }
        binding.btnBuildCart.btnAction.setOnClickListener {
            btnPayMV.onClickEvent()
        }
        commerceMV.currentProduct.observe(viewLifecycleOwner){
            // Only an explicit false stock blocks the button; a null product or stock goes to the
            // else branch, which shows a count of 0 when quantity is null.
            if(it?.product?.stockDisponible  == false) {
                binding.btnBuildCart.setDisabled(true)
                binding.btnBuildCart.setBtnText("Producto agotado")
            }else{
                binding.btnBuildCart.setDisabled(!isOpenCommerce)
                binding.btnBuildCart.setBtnText("Añadir ${it?.quantity?.toInt() ?: 0} al carrito")
            }
        }
    }
}
