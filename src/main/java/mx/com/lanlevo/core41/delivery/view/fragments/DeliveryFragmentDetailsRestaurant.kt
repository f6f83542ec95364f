/*
 * Shows one commerce's details: its name, logo, address, opening hours and a star rating worked
 * out from its vendor reviews. onCreate takes activity-scoped ViewModels, so this screen shares
 * state with other fragments of the same activity. onViewCreated then installs the hours adapter,
 * registers the observers and sets the click listeners. Each time the current commerce changes,
 * its observer asks for that vendor's rating. The result arrives through the second observer and
 * then replaces the rating that was first set from the commerce score.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliveryHoursCommerceAdapter
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDetailsRestaurantBinding
import mx.com.lanlevo.core41.delivery.format
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.DeliveryFragmentOrderDetailMV
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.OrdersMV
import mx.com.lanlevo.core41.delivery.models.TrackDeliveryMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.OpeningHours

class DeliveryFragmentDetailsRestaurant : DeliveryBaseFragment() {

    /**
     * Assigned in onCreateView, so it may only be read once the view exists.
     */
    lateinit var binding: DeliveryFragmentDetailsRestaurantBinding

    /**
     * Both are assigned in onCreate and read from onViewCreated onward.
     */
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var orderDetailMV: DeliveryFragmentOrderDetailMV

    /**
     * For example, 19.4 and -99.1 give the query "q=19.4,-99.1&z=19". The URL opens through
     * ACTION_VIEW in whatever app handles it.
     */
    fun map(lt:Double,lng:Double) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/?q=$lt,$lng&z=19")))
    }

    fun observers(){

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added with the next view.
        commerceMV.currentCommerce.observe(viewLifecycleOwner){
            // Keeps the text before the first underscore, so "123_abc" gives "123". An id with no
            // underscore is used whole.
            val idParcial = it.id.split("_").get(0)
            orderDetailMV.getVendorRating(idParcial)
            binding.tvNameRestaurant.text = it.nameCommerce
            binding.iconOrderRequesting.loadImage(it.getBusinessLogo())
            binding.cardviewAddress.tvPlace.text = it.address.completeAddres.redableAddress()
            binding.cardviewReiting.ratingBar.rating = it.score
            binding.cardviewReiting.ratingNumberBar.text = "${format(it.score, decimals = 2)} de 5 estrellas"

            // Reuses the adapter set by adapter(). A new one is created only when the cast yields
            // null.
            var adapter = binding.cardviewServiceHours.rvDaysList.adapter as? DeliveryHoursCommerceAdapter?
            if(adapter == null) {
                adapter = DeliveryHoursCommerceAdapter::class.java.newInstance()
                binding.cardviewServiceHours.rvDaysList.adapter = adapter
            }

            // A single schedule for the whole week is shown as one "lunes a domingo" row
            if (it.closedMessage == "de lunes a domingo") {
                val objetosFiltrados: MutableList<OpeningHours> = mutableListOf<OpeningHours>()
                val item = OpeningHours()

                for (objeto in it.schedule) {
                    if (objeto.weekDay == "Lunes") {
                        objetosFiltrados.add(
                            OpeningHours(
                                closingTime = objeto.closingTime,
                                weekDay = "lunes a domingo",
                                openingTime = objeto.openingTime
                            )
                        )
                    }
                    adapter.setHours(objetosFiltrados)
                }
            } else {
                // Any other message shows the schedule exactly as received.
                adapter.setHours(it.schedule)
            }
            // A full refresh, because the whole list was replaced.
            adapter.notifyDataSetChanged()
        }
        // Delivers the result of the getVendorRating(id) request made in the commerce observer
        // above.
        orderDetailMV.getVendorRating().observe(viewLifecycleOwner, Observer {
            // Only an empty, non-null list takes this branch. A null result or null reviews fall
            // through to the else branch, which gives 0.0.
            if(it?.vendorReviews?.size == 0){
                binding.cardviewReiting.ratingBar.setRating(0f)
                binding.cardviewReiting.ratingNumber.text = "(0)"
                binding.cardviewReiting.ratingNumberBar.setText("0.0" +" de 5 estrellas")
                gone(binding.cardviewReiting.seeMore)
            }else{
                // These count votes, not reviews. Each review adds up to three votes, one each for
                // communication, delivery and satisfaction.
                var star1 = 0
                var star2 = 0
                var star3 = 0
                var star4 = 0
                var star5 = 0

                if (it != null) {
                    it.vendorReviews?.forEach{
                        // Only the exact values 1.0 to 5.0 are counted. Null or fractional ratings
                        // add no vote.
                        when(it?.communication){
                            5.0 -> {star5 += 1}
                            4.0 -> {star4 += 1}
                            3.0 -> {star3 += 1}
                            2.0 -> {star2 += 1}
                            1.0 -> {star1 += 1}
                        }
                        when(it?.delivery){
                            5.0 -> {star5 += 1}
                            4.0 -> {star4 += 1}
                            3.0 -> {star3 += 1}
                            2.0 -> {star2 += 1}
                            1.0 -> {star1 += 1}
                        }
                        when(it?.satisfaction){
                            5.0 -> {star5 += 1}
                            4.0 -> {star4 += 1}
                            3.0 -> {star3 += 1}
                            2.0 -> {star2 += 1}
                            1.0 -> {star1 += 1}
                        }

                    }
                }

                // This is the mean over all counted votes. One review rated 5, 4 and 3 gives
                // (5+4+3)/3 = 4.0. With no counted votes it is 0.0.
                val votos = star5+star4+star3+star2+star1
                val promedio = if (votos == 0) 0.0 else ((5*star5) + (4*star4) + (3*star3) + (2*star2) + (1*star1)).toDouble() / votos
                binding.cardviewReiting.ratingBar.setRating(promedio.toFloat())
                // Shows the raw Double, so votes 5, 4 and 4 give 13/3 and the text
                // "(4.333333333333333)".
                binding.cardviewReiting.ratingNumber.text ="("+promedio.toString()+")"
                binding.cardviewReiting.ratingNumberBar.setText(promedio.toString() +" de 5 estrellas")
                // Reached only with a non-empty list or a null one, so "see more" shows exactly
                // when reviews exist.
                if (it?.vendorReviews == null) gone(binding.cardviewReiting.seeMore) else visible(binding.cardviewReiting.seeMore)
            }
        })

    }

    fun onClick(){
        binding.cardviewAddress.tvMap.setOnClickListener {
            // The coordinates are read at click time. If there is no commerce or no geoPoint yet,
            // the click does nothing.
            val latitud = commerceMV.currentCommerce.value?.geoPoint?.latitude
            val longitud = commerceMV.currentCommerce.value?.geoPoint?.longitude
            if (latitud != null && longitud != null) {
                map(latitud, longitud)
            }
        }

        binding.cardviewReiting.seeMore.setOnClickListener {
            navigateTo(R.id.nav_comments_and_reviews)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each ViewModel is passed into the factory of the next. Because all are scoped to the
        // activity, a factory is used only when that ViewModel does not exist yet.
        val orderMV = ViewModelProvider(requireActivity()).get(OrdersMV::class.java)
        val trackDeliveryMV =ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(requireActivity().application, orderMV)
        ).get(TrackDeliveryMV::class.java)
        orderDetailMV = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(requireActivity().application, trackDeliveryMV)
        ).get(DeliveryFragmentOrderDetailMV::class.java)
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here, because the fragment manager adds it to the container.
        binding = DeliveryFragmentDetailsRestaurantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before observers() runs, so the commerce observer finds it
        // instead of creating one.
        adapter()
        observers()
        onClick()
    }

    fun adapter(){
        // A fresh adapter for every new view, since a RecyclerView from an earlier view is not
        // reused.
        binding.cardviewServiceHours.rvDaysList.adapter = DeliveryHoursCommerceAdapter()
    }

}
