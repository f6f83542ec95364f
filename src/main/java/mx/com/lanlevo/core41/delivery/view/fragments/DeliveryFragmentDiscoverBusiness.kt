/*
 * Shows a horizontal, one-page-at-a-time carousel of businesses, with a header that shows the name
 * and description of the first visible item and a button that opens that item. The activity-scoped
 * view models drive it: business data from commerceMV fills the adapter and indicator, and
 * discoverBusinessMV.carouselPosition is both published after a touch ends and observed to scroll
 * the list and move the indicator. isOnTouch and isUpdating are shared between the touch listener
 * and that observer, so the observer does not scroll the list while the user is dragging it.
 * onCreate must obtain the view models before onCreateView builds the binding, and onViewCreated
 * wires listeners and then observers.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kohii.v1.exoplayer.Kohii
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.adapters.DeliveryDiscoverBusinessAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDiscoverBusinessBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.ImageCommerce
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.put

class DeliveryFragmentDiscoverBusiness : DeliveryBaseFragment() {
    /**
     * Registered against this fragment in onViewCreated, with the carousel added as its bucket.
     */
    private lateinit var kohii: Kohii
    lateinit var commerceMV: MarketCommerceMV
    lateinit var discoverBusinessMV: DeliveryFragmentDiscoverBusinessMV

    /**
     * True from a touch down or move until 600 ms after release or cancel; while true, the
     * carouselPosition observer neither scrolls nor moves the indicator.
     */
    var isOnTouch = false
    /**
     * Keeps a single delayed publish pending per release; any up or cancel arriving meanwhile is
     * ignored.
     */
    var isUpdating = false
    lateinit var binding: DeliveryFragmentDiscoverBusinessBinding
    lateinit var shopCommerceMV: MarketCommerceMV

    /**
     * One instance is reused for every programmatic scroll; its targetPosition is set again before
     * each start.
     */
    val smoothScroller: RecyclerView.SmoothScroller by lazy {
        BusinessSmoothScroller(context)
    }

    fun adapters() {
        // Snaps flings to whole items, so the first visible position matches the current page.
        PagerSnapHelper().attachToRecyclerView(binding.rvDiscoverBusiness)
        binding.rvDiscoverBusiness.adapter = DeliveryDiscoverBusinessAdapter {}
        binding.btnPrincipalBusinessShow.btnAction.setOnClickListener {
            val layoutManager = binding.rvDiscoverBusiness.layoutManager
            layoutManager?.let {
                // Assumes a LinearLayoutManager; a different manager type throws here.
                val firstPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // NO_POSITION is returned while the list has no laid-out items, so the click does
                // nothing.
                if (firstPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }

                // Get-or-install pattern repeated in each handler: if the adapter is not the
                // expected type, one is created reflectively and attached.
                val adapter = binding.rvDiscoverBusiness.adapter as? DeliveryDiscoverBusinessAdapter
                        ?: binding.rvDiscoverBusiness.run {
                            DeliveryDiscoverBusinessAdapter::class.java.newInstance().also {
                                this.adapter = it
                            }
                        }
                val item = adapter.items[firstPosition]
                // Delivery opens the restaurant menu and logs the commerce; other market types
                // route by the item's content field.
                if (viewConfig == MarketType.DELIVERY) {
                    goToRestaurantMenu(
                            item.business.idCommerce,
                            commerceMV = commerceMV
                    )

                    DeliveryAnalyticsShop.commerce(
                            idCommerce = item.business.idCommerce
                    )
                } else {
                    // Only the exact value "category" opens a category with the item's id and
                    // name; any other value opens product detail.
                    when (item.business.content) {
                        "category" -> goToCategory(commerceMV, item.business.id, item.business.nameCommerce)
                        else -> goToProdcutDetail(commerceMV, item.business.id)
                    }
                }
            }
        }
        // Rebinds the header whenever the first visible page changes.
        binding.rvDiscoverBusiness.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.rvDiscoverBusiness.layoutManager?.let {
                    val firstPosition = (it as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (firstPosition == RecyclerView.NO_POSITION) {
                        return
                    }

                    // onScrolled fires many times per drag; e.g. while position 2 stays first,
                    // only the first callback reaching 2 rebinds. A lastPosition of -1 always lets
                    // the next callback through.
                    if (discoverBusinessMV.lastPosition >= 0 && discoverBusinessMV.lastPosition == firstPosition) {
                        return
                    }
                    discoverBusinessMV.lastPosition = firstPosition
                    val adapter = binding.rvDiscoverBusiness.adapter as? DeliveryDiscoverBusinessAdapter
                            ?: binding.rvDiscoverBusiness.run {
                                DeliveryDiscoverBusinessAdapter::class.java.newInstance().also {
                                    this.adapter = it
                                }
                            }
                    val item = adapter.items[firstPosition].business
                    if (viewConfig == MarketType.DELIVERY) {
                        // The logo is shown only for delivery; it is hidden while the largest logo
                        // loads.
                        binding.ivPrincipalBusinessLogo.invisible()
                        binding.ivPrincipalBusinessLogo.loadImage(item.logos.findBiggestLogo())
                        binding.ivPrincipalBusinessLogo.visible()
                    }

                    // Both texts are hidden, replaced and shown again together, so the name and
                    // description always change as a pair.
                    binding.tvPrincipalBusinessName.invisible()
                    binding.tvPrincipalBusinessDescription.invisible()

                    binding.tvPrincipalBusinessName.text = item.nameCommerce
                    binding.tvPrincipalBusinessDescription.text = item.shortDescription

                    binding.tvPrincipalBusinessName.visible()
                    binding.tvPrincipalBusinessDescription.visible()
                }
            }
        })

        // Only watches gestures to maintain isOnTouch; it never handles events itself.
        binding.rvDiscoverBusiness.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                requireActivity().logd("action masked = ${e.actionMasked}")
                // Matches on action rather than actionMasked, so extra-finger down and up events,
                // which carry a pointer index, reach no branch.
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        this@DeliveryFragmentDiscoverBusiness.isOnTouch = true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        this@DeliveryFragmentDiscoverBusiness.isOnTouch = true
                    }
                    MotionEvent.ACTION_UP -> {
                        // A second release during the 600 ms wait schedules nothing more.
                        if (!this@DeliveryFragmentDiscoverBusiness.isUpdating) {
                            this@DeliveryFragmentDiscoverBusiness.isUpdating = true
                            // Publishes the position the carousel settled on once the touch ends
                            launch {
                                // Reads the position 600 ms after release instead of at release,
                                // so it reflects where the list is after that wait.
                                delay(600)
                                (binding.rvDiscoverBusiness.layoutManager as? LinearLayoutManager)?.let {
                                    val actualPosition = it.findFirstVisibleItemPosition()

                                    // Stored as a Double; the observer turns it back into an index
                                    // with toInt.
                                    discoverBusinessMV.carouselPosition.put(actualPosition.toDouble(), true)
                                    requireActivity().logd("action masked.actualPosition = $actualPosition")

                                    // Both flags are cleared only inside this let, after the
                                    // position has been published.
                                    this@DeliveryFragmentDiscoverBusiness.isOnTouch = false
                                    this@DeliveryFragmentDiscoverBusiness.isUpdating = false
                                }
                            }
                        }
                    }
                    // A cancelled gesture is treated like a release.
                    MotionEvent.ACTION_CANCEL -> {
                        if (!this@DeliveryFragmentDiscoverBusiness.isUpdating) {
                            this@DeliveryFragmentDiscoverBusiness.isUpdating = true

                            launch {
                                delay(600)
                                (binding.rvDiscoverBusiness.layoutManager as? LinearLayoutManager)?.let {
                                    val actualPosition = it.findFirstVisibleItemPosition()
                                    discoverBusinessMV.carouselPosition.put(actualPosition.toDouble(), true)
                                    requireActivity().logd("action masked.actualPosition = $actualPosition")

                                    this@DeliveryFragmentDiscoverBusiness.isOnTouch = false
                                    this@DeliveryFragmentDiscoverBusiness.isUpdating = false
                                }
                            }
                        }
                    }
                }
                // Returning false lets RecyclerView keep handling every event, including its own
                // scrolling.
                return false
            }
        })
    }

    fun observers() {
        // Data of any other type, or a response whose carousel is null, leaves the list unchanged.
        commerceMV.business.observe(viewLifecycleOwner) {
            val business = it.data as? NewCommerceResponse
            business?.let { carousel ->
                carousel.carousel?.let { carouselItems ->
                    val adapter = binding.rvDiscoverBusiness.adapter as? DeliveryDiscoverBusinessAdapter
                            ?: binding.rvDiscoverBusiness.run {
                                DeliveryDiscoverBusinessAdapter::class.java.newInstance().also {
                                    this.adapter = it
                                }
                            }

                    adapter.set(carouselItems)

                    // Holds the item count, not the last index: 5 items give 5.0, while positions
                    // run from 0 to 4.
                    discoverBusinessMV.maxPosition = carouselItems.size.toDouble()
                    binding.rvIndicator.setMaxIndication(carouselItems.size)
                }
            }
        }

        // Scrolls the carousel to each published position unless it is empty or being touched.
        discoverBusinessMV.carouselPosition.observe(viewLifecycleOwner) { nextPosition ->
            (binding.rvDiscoverBusiness.adapter as? DeliveryDiscoverBusinessAdapter
                    ?: binding.rvDiscoverBusiness.run {
                        DeliveryDiscoverBusinessAdapter::class.java.newInstance().also {
                            adapter = it
                        }
                    }).run {
                if (items.size > 0 && !this@DeliveryFragmentDiscoverBusiness.isOnTouch) {
                    (binding.rvDiscoverBusiness.layoutManager as? LinearLayoutManager)?.let { manager ->
                        if (manager.findFirstVisibleItemPosition() != nextPosition.toInt()) {
                            smoothScroller.targetPosition = nextPosition.toInt()
                            manager.startSmoothScroll(smoothScroller)
                        }

                        binding.rvIndicator.showIndicationAt(nextPosition)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope shares these view models with the activity's other fragments.
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        shopCommerceMV = ViewModelProvider(requireActivity(), DeliveryViewModelFactory(application = requireActivity().application)).get(MarketCommerceMV::class.java)
        discoverBusinessMV = ViewModelProvider(requireActivity()).get(DeliveryFragmentDiscoverBusinessMV::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws when the fragment has no container view.
        binding = MarketDiscoveryViews(type = viewConfig, shopCommerceMV = shopCommerceMV).view(container!!)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears flags left set when a pause interrupted a gesture, so auto-scroll is not blocked
        // after returning.
        isOnTouch = false
        isUpdating = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        kohii = Kohii[this]
        val manager = kohii.register(this)
        manager.addBucket(binding.rvDiscoverBusiness)

        // A new view starts with an empty header, so the next scroll callback must bind it.
        discoverBusinessMV.lastPosition = -1

        // adapters() runs first because the observers read the adapter it installs; otherwise they
        // would create one through the fallback.
        adapters()
        observers()
    }
}
