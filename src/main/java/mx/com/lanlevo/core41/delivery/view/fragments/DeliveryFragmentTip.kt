package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.adapters.DeliveryTipAdapter
import mx.com.lanlevo.core41.delivery.adapters.TipItemVM
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTipBinding
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragmentShowCurtain
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

/**
 * Delivery - Pantalla para modificar el monto de la propina
 */
class DeliveryFragmentTip : DeliveryStageFragment() {
    lateinit var binding: DeliveryFragmentTipBinding
    private lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var fragmentTipVM: DeliveryFragmentTipVM

    /**
     * The view model comes from the activity, so it outlives this fragment, but each new creation
     * resets its tip to the amount stored in the cart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtenemos el modelo compartido, donde se guarda el monto de la propina seleccionado por up
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
        // Cargamos el viewmodel de esta pantalla
        fragmentTipVM = ViewModelProvider(requireActivity()).get(DeliveryFragmentTipVM::class.java)
        // Leemos el tip seleccionado previamente
        fragmentTipVM.tip = shoppingCarMV.checkinOut.value?.data?.tipAmount ?: 0f
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DeliveryFragmentTipBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        clicks()
        binding.btnPayCheckout.setDisabled(false)
    }

    /**
     * Generamos una lista con los porcentajes predeterminados
     */
    fun adapter(total: Float, currentTip: Float) {
        val tips by lazy {
            // Tips are percentages of the subtotal. A subtotal of 200 gives 10, 20, 30 and 40,
            // plus a zero entry for no tip.
            arrayListOf(
                TipItemVM(5, total * 0.05f),
                TipItemVM(10, total * 0.10f),
                TipItemVM(15, total * 0.15f),
                TipItemVM(20, total * 0.20f),
                TipItemVM(0, 0f)
            )
        }
        DeliveryTipAdapter(tips) {
            //Guardamos el tip seleccionado en el viewmodel de esta pantalla
            fragmentTipVM.tip = it
            // Actualizamos el texto de la propina
            binding.tvTip.text = fragmentTipVM.tip.toMoney()
            // Actualizamos el texto del monto del total del carrito
            val total = shoppingCarMV.checkinOut.value?.data?.cart?.totalPriceWithTax?.value ?: 0f
            binding.tvTotal.text = "Monto total ${(total + fragmentTipVM.tip).toMoney()}"
        }.also {
            // Set before attaching so the saved tip is already selected on the first bind.
            it.currentTipAmount = currentTip
            binding.rvTip.adapter = it
        }
    }

    /**
     * Escuchamos los eventos click para los fragments
     */
    fun clicks() {
        // Mostramos el fragment para modificar el monto de la propina
        binding.tvOtherTip.setOnClickListener {

            // A fixed tag lets an existing instance be reused instead of adding a duplicate.
            val tag = DeliveryCustomTipFragment::class.toString()
            val addFragment = childFragmentManager.findFragmentByTag(tag)
                ?: DeliveryCustomTipFragment()

            childFragmentManager.beginTransaction().apply {
                replace(stagebinding.containerFragmentBottomCard.id, addFragment, tag)
                // Cuando se complete el commit, lanzamos la animación de mostrar el fragment
                runOnCommit(DeliveryStageFragmentShowCurtain(-200, this@DeliveryFragmentTip, false, true, 3))
            }.commit()

        }

        // The cart only receives the tip here. Leaving any other way keeps it out of the cart.
        binding.btnPayCheckout.root.setOnClickListener {
            // Guardamos los cambios en el modelo compartido del carrito
            shoppingCarMV.setTip(fragmentTipVM.tip)
            // Regresamos a la pantalla anterior
            navigateBack()
        }

    }

    /**
     * Escuchamos los cambios hechos en los modelos
     */
    fun observers() {
        // Cuando actualicemos el valor del monto de la propina
        // en el viewmodel de esta pantalla, se verá reflejado en esta pantalla.
        fragmentTipVM.onChanged(viewLifecycleOwner) {
            val tipsAdapter = binding.rvTip.adapter
            // This skips a full rebind when the adapter already shows this amount. Before checkout
            // succeeds there is no adapter and only the texts update.
            if (tipsAdapter is DeliveryTipAdapter && tipsAdapter.currentTipAmount != it) {
                tipsAdapter.currentTipAmount = it
                tipsAdapter.notifyDataSetChanged()
            }
            binding.tvTip.text = fragmentTipVM.tip.toMoney()
            // Missing parts count as zero. Subtotal 200 plus delivery 30 plus tip 20 shows 250.
            val total = shoppingCarMV.checkinOut.value?.data?.let { checkout ->
                (checkout.cart?.subTotal?.value ?: 0f) +
                        (checkout.cart?.deliveryCost?.value ?: 0f)
            } ?: 0f
            binding.tvTotal.text = "Monto total ${(total + fragmentTipVM.tip).toMoney()}"
        }

        // Si el status es loading, mostramos el loading.
        // En otro caso ocultamos el loading y, si la petición fue exitosa, cargamos las propinas.
        shoppingCarMV.checkinOut.observe(viewLifecycleOwner) { checkout ->
            if (checkout.status == Status.LOADING) {
                binding.loading.visible()
            } else {
                binding.loading.gone()
                if (checkout.status == Status.SUCCESS) {
                    checkout.data?.cart?.entries?.let {
                        // A successful cart with entries must carry subTotal, or this throws.
                        val total = checkout.data?.cart?.subTotal!!.value
                        // The list is rebuilt on every successful emission, keeping the current
                        // selection.
                        adapter(total, fragmentTipVM.tip)
                    }
                }
            }
        }
    }

}
