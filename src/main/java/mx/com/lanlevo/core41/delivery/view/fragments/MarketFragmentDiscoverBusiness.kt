/*
 * Shows a horizontally paging carousel of businesses with a page indicator, a text line for the
 * current business and a button that opens a category, vendor or product screen for the current
 * item. Carousel data comes from the activity-scoped MarketCommerceMV into the adapter. Each
 * accepted page change stores its index in the shared DeliveryFragmentDiscoverBusinessMV, whose
 * carouselPosition observer scrolls the list and moves the indicator unless a touch is in
 * progress. Both view models must be fetched in onCreate, before onCreateView hands commerceMV to
 * the view builder, and binding must exist before adapters() and observers() run.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringVault
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kohii.v1.exoplayer.Kohii
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.delivery.adapters.DiscoverItemVM
import mx.com.lanlevo.core41.delivery.adapters.MarketDiscoverVendorsAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentDiscoverBusinessBinding
import mx.com.lanlevo.core41.delivery.invisible
import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.put
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.visible

class MarketFragmentDiscoverBusiness : DeliveryBaseFragment() {

    /**
     * Built on first access; when scrolling horizontally it aligns the target item's start edge
     * with the list's start.
     */
    val smoothScroller: RecyclerView.SmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
    }

    lateinit var binding: MarketFragmentDiscoverBusinessBinding
    lateinit var commerceMV: MarketCommerceMV
    lateinit var discoverBusinessMV: DeliveryFragmentDiscoverBusinessMV

    /**
     * While true, the carouselPosition observer leaves the list alone so programmatic scrolling
     * never fights the user's finger.
     */
    var isOnTouch: Boolean = false
    /**
     * Ensures only one delayed reset of isOnTouch is pending at a time.
     */
    var isUpdating: Boolean = false

    private lateinit var kohii: Kohii

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity scope shares these instances with other fragments of the same activity and
        // keeps their state, such as lastPosition, across this fragment's view recreation.
        commerceMV = ViewModelProvider(requireActivity())[MarketCommerceMV::class.java]
        discoverBusinessMV =
            ViewModelProvider(requireActivity())[DeliveryFragmentDiscoverBusinessMV::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        val _binding: ((ViewGroup) -> MarketFragmentDiscoverBusinessBinding) =
            VendorsDiscoveryViews(viewConfig, commerceMV).view
        // Requires a non-null container; the builder from VendorsDiscoveryViews inflates the
        // binding against it.
        binding = _binding(container!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the carousel RecyclerView as a Kohii bucket, so Kohii manages video playback
        // for its items.
        kohii = Kohii.get(this)
        kohii.register(this).let { registration ->
            registration.addBucket(binding.rvDiscoverBusiness)
        }
        // A new view starts with an empty header, so the next settled page must bind it.
        discoverBusinessMV.lastPosition = -1
        adapters()
        observers()
    }

    override fun onResume() {
        super.onResume()
        // Clears touch flags left from before the pause so automatic scrolling can resume.
        isOnTouch = false
        isUpdating = false
    }

    fun adapters() {
        // Snapping makes each fling settle on a single item, so the page-change listener reports
        // whole pages.
        PagerSnapHelper().attachToRecyclerView(binding.rvDiscoverBusiness)

        binding.rvDiscoverBusiness.adapter =
            MarketDiscoverVendorsAdapter { _ -> }

        binding.btnPrincipalBusinessShow.btnAction.setOnClickListener {

            (binding.rvDiscoverBusiness.layoutManager as LinearLayoutManager?)?.apply {
                var currentPos = binding.rvDiscoverBusiness.actualCurrentPosition
                // Without a settled position the click does nothing, instead of indexing the item
                // list with NO_POSITION.
                if (currentPos != RecyclerView.NO_POSITION) {
                    val adapter = binding.rvDiscoverBusiness.let { rv ->
                        rv.adapter as? MarketDiscoverVendorsAdapter
                            ?: MarketDiscoverVendorsAdapter::class.java.newInstance().also { rv.adapter = it }
                    }
                    val item: DiscoverItemVM =
                        adapter.items[currentPos] as DiscoverItemVM

                    // Content is compared case-insensitively: the first match opens the category
                    // with its id and name, the second opens the vendor, and anything else,
                    // including null content (null == true is false), opens product detail.
                    if (item.business.content?.equals(StringVault.getString("107864"), true) == true) {
                        goToCategory(commerceMV, item.business.id, item.business.nameCommerce)
                    } else if (item.business.content?.equals(StringVault.getString("107865"), true) == true) {
                        goToVendor(commerceMV, item.business.id)
                    } else {
                        goToProdcutDetail(commerceMV, item.business.id)
                    }
                }
            }
        }

        binding.rvDiscoverBusiness.addOnPageChangedListener { old, new ->
            val adapter = binding.rvDiscoverBusiness.let { rv ->
                rv.adapter as? MarketDiscoverVendorsAdapter
                    ?: MarketDiscoverVendorsAdapter::class.java.newInstance().also { rv.adapter = it }
            }
            binding.rvDiscoverBusiness.transformToActualPosition(new).also { actualPosition ->
                AppLogger.e(StringVault.getString("107872"), StringVault.getString("107869") + old + StringVault.getString("107870") + new + StringVault.getString("107871") + actualPosition)
                // Ignores indices outside the list, for example 5 when there are 5 items.
                if (actualPosition < 0 || actualPosition >= adapter.items.size) {
                    return@addOnPageChangedListener
                }
                with(discoverBusinessMV) {
                    // Skips rebinding the page already shown; lastPosition -1 means nothing is
                    // bound yet, so the first accepted page always binds.
                    if (lastPosition >= 0 && lastPosition == actualPosition) {
                        return@addOnPageChangedListener
                    }
                    lastPosition = actualPosition
                    val item = adapter.items[actualPosition] as DiscoverItemVM
                    val business = item.business
                    // Receives a Double, for example page 2 becomes 2.01.
                    binding.rvIndicator.showIndicationAt(actualPosition + .01)
                    // Feeds the carouselPosition observer below. Because lastPosition already
                    // equals this page, the observer only moves the indicator and does not scroll
                    // again; page 3 gives 3.0, 3 == lastPosition, so smoothScrollToPosition is
                    // skipped.
                    carouselPosition.put(actualPosition.toDouble(), true)
                    binding.tvPrincipalBusinessName.invisible()
                    binding.tvPrincipalBusinessDescription.invisible()

                    // The name label stays hidden; the business name is shown in the description
                    // view.
                    val txtName = business.nameCommerce
                    binding.tvPrincipalBusinessDescription.text = txtName
                    binding.tvPrincipalBusinessDescription.visible()
                }
            }
        }

        binding.rvDiscoverBusiness.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                requireActivity().logd(StringVault.getString("107855") + e.actionMasked)
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isOnTouch = true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        isOnTouch = true
                    }

                    // On release, a single coroutine clears both flags after 600 ms, so automatic
                    // scrolling stays paused briefly after a swipe.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (!isUpdating) {
                            isUpdating = true
                            // Re-enable automatic carousel scrolling shortly after the touch ends
                            launch {
                                delay(600)
                                isOnTouch = false
                                isUpdating = false
                            }
                        }
                    }
                }
                // Returning false never claims the gesture, so the RecyclerView still scrolls and
                // snaps normally.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
    }

    fun observers() {
        commerceMV.vendors.observe(viewLifecycleOwner) {
            // Responses without data or carousel leave the current list, count and indicator
            // unchanged.
            it.data?.carousel?.also { carousel ->
                val adapter = binding.rvDiscoverBusiness.let { rv ->
                    rv.adapter as? MarketDiscoverVendorsAdapter
                        ?: MarketDiscoverVendorsAdapter::class.java.newInstance().also { rv.adapter = it }
                }
                adapter.set(carousel)
                // Stores the item count as a Double, for example 4 items give 4.0.
                discoverBusinessMV.maxPosition = carousel.size.toDouble()
                binding.rvIndicator.setMaxIndication(carousel.size)
            }
        }

        discoverBusinessMV.carouselPosition.observe(viewLifecycleOwner) { position->

            val adapter = binding.rvDiscoverBusiness.let { rv ->
                rv.adapter as? MarketDiscoverVendorsAdapter
                    ?: MarketDiscoverVendorsAdapter::class.java.newInstance().also { rv.adapter = it }
            }

            // Positions that arrive while the list is empty or touched are dropped entirely,
            // including the indicator update.
            if (adapter.items.size > 0 && !isOnTouch) {
                // The Double is truncated, so 2.01 scrolls to item 2; a position equal to the last
                // bound page does not scroll.
                if (discoverBusinessMV.lastPosition != position.toInt()) {
                    binding.rvDiscoverBusiness.smoothScrollToPosition(position.toInt())
                }

                // Runs even when no scroll was needed, so the indicator always follows the latest
                // accepted position.
                binding.rvIndicator.showIndicationAt(position)
            }
        }
    }
}
