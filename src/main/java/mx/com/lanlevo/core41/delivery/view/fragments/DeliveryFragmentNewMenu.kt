/*
 * Shows the module menu for the market type held in viewConfig. NewMenuViews builds the layout,
 * then cLicks wires each module to a navigation destination, hiding or retargeting some when the
 * type is DELIVERY, and onViewCreated sets the payment title.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentNewMenuBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment

class DeliveryFragmentNewMenu : DeliveryStageFragment() {

    lateinit var binding : DeliveryFragmentNewMenuBinding

    override fun onCreateMainView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is asserted non-null, so this view throws if it is inflated without a
        // parent.
        binding = NewMenuViews(viewConfig).view(container!!)
        return binding.root
    }

    private fun cLicks(){
        binding.apply {
            btnModuleCategory.containerModule.setOnClickListener {
                // DELIVERY opens a different categories destination than every other market type.
                if(viewConfig == MarketType.DELIVERY){
                    navigateTo(R.id.nav_categories)
                }else{
                    navigateTo(R.id.nav_categories_store)
                }
            }

            // Favorites are hidden for DELIVERY, and other types open the full favorites list.
            if(viewConfig == MarketType.DELIVERY){
                btnModuleFavorite.containerModule.visibility = View.GONE
            }else{
                btnModuleFavorite.containerModule.setOnClickListener {
                    navigateTo(R.id.nav_all_fav)
                }
            }

            btnModulePedidosAnte.containerModule.setOnClickListener {
                navigateTo(R.id.nav_orders)
            }

            btnModuleOptionPayment.containerModule.setOnClickListener {
                navigateTo(R.id.nav_select_card)
            }

            btnModuleLocation.containerModule.setOnClickListener {
                val nav = R.id.nav_address_manager
                val bundle = Bundle().apply {
                    putBoolean(DeliveryFragmentAddressManager.AS_SCREEN, true)
                }
                navigateTo(nav, bundle)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set only in onCreateMainView, so listeners and titles are applied here, after
        // the view exists.
        cLicks()
        // The payment module title also depends on the market type.
        if(viewConfig == MarketType.DELIVERY){
            binding.btnModuleOptionPayment.setTitle("Opciones de pago")
        }else{
            binding.btnModuleOptionPayment.setTitle("Formas de pago")
        }
    }
}
