/*
 * Lists the monthly payment options from the activity-shared cart view model and stores the tapped
 * one back in it. onViewCreated shows loading and observes availableMonthlyPayments. A success
 * builds the adapter and hides loading, and an error opens a dialog that navigates back. Each row
 * reuses the delivery mode item layout but shows only the description, with the name view hidden.
 * A tap passes the row's payment to put with selectedMonthlyPayment and pops the back stack.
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
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.MonthlyPayment
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class MarketFragmentSelectMonthlyPayments : DeliveryStageFragment() {

    private lateinit var binding:MarketFragmentSelectMonthlyPaymentBinding
    private lateinit var shoppingCarMV:MarketShoppingCartMV

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
    }

    override fun onCreateMainView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = MarketFragmentSelectMonthlyPaymentBinding.inflate(inflater, container, true).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading()
        binding.close.setOnClickListener { findNavController().popBackStack() }
        shoppingCarMV.availableMonthlyPayments.observe(viewLifecycleOwner) { paymentCards ->
            when (paymentCards.status) {
                // A success result must carry data, because a null list throws here before any
                // adapter is built.
                Status.SUCCESS -> setCardAdapter(paymentCards.data!!)
                Status.ERROR -> {
                    showTPDialog("Lo sentimos", "Ha ocurrido un error, por favor intenta más tarde.") { navigateBack() }
                }
                else -> {}
            }
        }
    }

    fun setCardAdapter(arrayCards: List<MonthlyPayment>) {
        val adapter = PaymentCardsListAdapter(activity, arrayCards)
        binding.recyclerView.adapter = adapter
        // hideLoading is called only here, so the loading state clears only once a list has been
        // set.
        hideLoading()
    }


    /**
     * Being inner lets the adapter reach the fragment's shoppingCarMV and navigation controller
     * from its click listener.
     */
    inner class PaymentCardsListAdapter(context: Activity?, items: List<MonthlyPayment>) : RecyclerView.Adapter<ViewHolder>() {

        val items: List<MonthlyPayment> = items

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // Storing the item on the view lets the listener, built once in onCreateViewHolder,
            // read whichever payment is bound now rather than the one bound when the view was
            // created.
            holder.itemView.tag = item
            holder.bankAndNumberCard.text = item.description
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val mainLayout = LayoutInflater.from(parent.context).inflate(R.layout.market__item_delivery_mode_list, parent, false)

            mainLayout.setOnClickListener{
                val monthlyPayment = it.tag as MonthlyPayment
                put(shoppingCarMV.selectedMonthlyPayment, monthlyPayment, true)
                findNavController().popBackStack()
            }

            return ViewHolder(mainLayout)
        }

        override fun getItemCount() = items.size

    }

    //Holder para los datos de cada tarjeta en la lista
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameCard: TextView = itemView.findViewById(R.id.item_card_list_name)
        /**
         * Initializers and init blocks run in declaration order, so this block must stay after
         * nameCard is assigned; the view is hidden once per holder, not on each bind.
         */
        init { nameCard.gone() }
        val bankAndNumberCard: TextView = itemView.findViewById(R.id.item_card_list_description)
    }


}
