/*
 * Shows a commerce's opening hours using the activity-scoped MarketCommerceMV. When the current
 * commerce has a closed message, it shows today's open range and that message. Otherwise it lists
 * the full schedule in a RecyclerView. onCreate gets the view model, onCreateView inflates the
 * binding, and onViewCreated starts observing, so the observer runs only after both lateinit
 * fields are set.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.adapters.DeliveryHoursCommerceAdapter
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCloseMessageBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DeliveryFragmentCloseMessage : DeliveryBaseFragment() {

    private lateinit var binding: DeliveryFragmentCloseMessageBinding
    private lateinit var commerceMV: MarketCommerceMV

    /**
     * The formatter uses the default locale, so its AM/PM text can contain dots and spaces that
     * are removed when the text is built.
     */
    private val hourFormat = SimpleDateFormat("h:mm aa", Locale.getDefault())

    init {
        hourFormat.timeZone = TimeZone.getDefault()
    }


    fun observer() {
        // The adapter is attached before observing so the schedule branch has an adapter to fill.
        binding.rvDaysList.adapter = DeliveryHoursCommerceAdapter()
        val adapter = binding.rvDaysList.adapter as? DeliveryHoursCommerceAdapter
            ?: DeliveryHoursCommerceAdapter::class.java.newInstance().also {
                binding.rvDaysList.adapter = it
            }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // callback always writes to the current binding.
        commerceMV.currentCommerce.observe(viewLifecycleOwner) { commerce ->
            if(commerce.closedMessage != ""){
                binding.txtOpenTime.visible()
                binding.txtOpenDates.visible()
                binding.rvDaysList.gone()
                // If today's range or either of its times is null, the open-time text is left
                // blank.
                val openAt = commerce.scheduleTodayRange()?.first?.time
                val closeAt = commerce.scheduleTodayRange()?.second?.time
                // For example, "9:00 a. m." loses ". " through the regex to give "9:00 am.", and
                // the last dot is then removed to give "9:00 am".
                binding.txtOpenTime.text = if (openAt == null || closeAt == null) "" else "Abre de ${hourFormat.format(openAt).replace("\\.\\s".toRegex(), "").replace(".", "")} - ${hourFormat.format(closeAt).replace("\\.\\s".toRegex(), "").replace(".", "")}"
                binding.txtOpenDates.text = commerce.closedMessage.toString()
            }else{
                binding.txtOpenTime.gone()
                binding.txtOpenDates.gone()
                binding.rvDaysList.visible()
                adapter.hours = commerce.schedule
                // The whole list is redrawn because the entire schedule is replaced.
                adapter.notifyDataSetChanged()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as owner gives this fragment the same view model instance as the
        // other fragments in the activity.
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DeliveryFragmentCloseMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observer()
    }

}
