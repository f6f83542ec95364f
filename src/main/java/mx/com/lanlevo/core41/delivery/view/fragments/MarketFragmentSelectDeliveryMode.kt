/*
 * Shows the delivery modes from the cart view model, which is shared across the activity, as a
 * tappable list, and stores the tapped one back in that model. onViewCreated shows loading and
 * observes availableDeliveryModes. A success builds a fresh adapter and hides loading, and an
 * error opens a dialog whose action navigates back. Tapping a row passes its mode to put with
 * selectedMDeliveryMode, then pops back.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentSelectMonthlyPaymentBinding
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryMode
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class MarketFragmentSelectDeliveryMode : DeliveryStageFragment() {

    private lateinit var binding:MarketFragmentSelectMonthlyPaymentBinding
    private lateinit var shoppingCarMV:MarketShoppingCartMV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to the activity gives its fragments one shared cart model, so the
        // screen popped back to can read the selection made here.
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
    }

    /**
     * The binding field is assigned here, and onViewCreated needs it set before it reads close and
     * recyclerView.
     */
    override fun onCreateMainView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = MarketFragmentSelectMonthlyPaymentBinding.inflate(inflater, container, true).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading()
        binding.close.setOnClickListener { findNavController().popBackStack() }
        // Statuses other than success and error do nothing, so loading stays visible until a
        // success arrives.
        shoppingCarMV.availableDeliveryModes.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> setCardAdapter(resource.data!!)
                Status.ERROR -> {
                    showTPDialog("Lo sentimos", "Ha ocurrido un error, por favor intenta más tarde.") { navigateBack() }
                }
                else -> {}
            }
        }
    }

    fun setCardAdapter(arrayCards: List<DeliveryMode>) {
        val adapter = PaymentCardsListAdapter(activity, arrayCards)
        binding.recyclerView.adapter = adapter
        hideLoading()
    }


    inner class PaymentCardsListAdapter(context: Activity?, items: List<DeliveryMode>) : RecyclerView.Adapter<ViewHolder>() {

        val items: List<DeliveryMode> = items

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // The tag holds the bound item, so the click listener, set once per view, reads the
            // current row even after the view is recycled.
            holder.itemView.tag = item
            holder.nameCard.text = item.name
            // A row with no deliveryCost, or no formattedValue, shows an empty line.
            holder.bankAndNumberCard.text = item.deliveryCost?.formattedValue?:""
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val mainLayout = LayoutInflater.from(parent.context).inflate(R.layout.market__item_delivery_mode_list, parent, false)

            mainLayout.setOnClickListener{
                val monthlyPayment = it.tag as DeliveryMode
                put(shoppingCarMV.selectedMDeliveryMode, monthlyPayment, true)
                findNavController().popBackStack()
            }

            return ViewHolder(mainLayout)
        }

        override fun getItemCount() = items.size

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameCard: TextView = itemView.findViewById(R.id.item_card_list_name)
        val bankAndNumberCard: TextView = itemView.findViewById(R.id.item_card_list_description)
    }


}
