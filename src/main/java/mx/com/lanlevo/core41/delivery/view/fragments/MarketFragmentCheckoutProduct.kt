/*
 * Runs a single-product checkout screen: on creation it takes the activity-scoped cart view model
 * and a product id from the arguments, then observes the checkout result for the view's lifetime.
 * A loading dialog is shown on each resume and dismissed on stop, success or error. Success
 * refills the cart, leaves this screen and opens the order checkout destination, while an error
 * shows a dialog that goes back when answered.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.R
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.widget.LoadingDialog
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment

class MarketFragmentCheckoutProduct : DeliveryStageFragment() {

	lateinit var shoppingCarMV: MarketShoppingCartMV
	private lateinit var productId: String
	private var dialog: LoadingDialog? = null

	override fun onCreateMainView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.delivery__fragment_second, container, true)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Scoped to the activity, so the cart state is shared with other screens of that activity.
		shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
		// The same fallback applies whether the key is absent or there is no arguments bundle at
		// all.
		productId = arguments?.getString(
			StringVault.getString("107590"),
			StringVault.getString("107589")
		) ?: StringVault.getString("107589")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val res = shoppingCarMV.checkoutProduct(productId)
		// Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
		res.observe(viewLifecycleOwner) {
			when (it.status) {
				ResourceStatus.SUCCESS -> {
					shoppingCarMV.prefillCart()
					dialog?.dismiss()
					navigateBack()
					navigateTo(R.id.nav_checkout_order_shop)
				}
				ResourceStatus.ERROR -> {
					dialog?.dismiss()
					showTPDialog(
						StringVault.getString("107523"),
						StringVault.getString("107524"),
						listener = {
							navigateBack()
						}
					)
				}
				else -> {}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Dismissing the old dialog first keeps repeated resumes from stacking dialogs.
		dialog?.dismiss()
		dialog = LoadingDialog.show(
			requireActivity(),
			null,
			StringVault.getString("107592"),
			true,
			false
		)
	}

	override fun onStop() {
		super.onStop()
		dialog?.dismiss()
	}


}
