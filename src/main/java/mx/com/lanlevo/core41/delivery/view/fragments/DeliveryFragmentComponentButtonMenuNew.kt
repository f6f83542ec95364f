/*
 * Shows a single menu button whose tap follows the navigation action from the main screen to the
 * new menu. The binding is inflated with an inflater from requireContext rather than the one
 * passed in. The click listener is attached once the view exists, in onViewCreated.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentComponentButtonMenuNewBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class DeliveryFragmentComponentButtonMenuNew : DeliveryBaseFragment()  {
    lateinit var binding: DeliveryFragmentComponentButtonMenuNewBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DeliveryFragmentComponentButtonMenuNewBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cLicks()
    }

    private fun cLicks(){
        binding.btnMenu.setOnClickListener {
            // The destination is fixed by the action id, and no arguments are passed.
            navigateTo(R.id.action_nav_main_screen_to_nav_menu_new)
        }
    }
}
