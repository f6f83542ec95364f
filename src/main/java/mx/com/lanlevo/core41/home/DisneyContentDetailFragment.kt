/*
 * Shows a detail screen for a carousel of content pages, taken from the page data of a
 * HomeViewModel shared with the host activity, together with a collapsing toolbar, a page
 * indicator, a list of expandable items and a call-to-action button. onAttach requires the host to
 * implement OnListFragmentInteractionListener, and onCreate reads the starting page from the
 * arguments. When the page resource succeeds, onViewCreated installs the carousel adapter. Each
 * page change then rebinds the title, the item list and the button, which either forwards a menu
 * item to the listener or fetches a container by alias and opens the upsell screen. showFragment
 * pushes the fragment onto the back stack.
 */
package mx.com.lanlevo.core41.home

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import app.menu.OnListFragmentInteractionListener
import app.session.CookieStore
import app.ui2.FullscreenDialogFragment

import com.TotalPlay.totalplay.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import mx.com.lanlevo.core4.home.model.MainMenuItem
import mx.com.lanlevo.core4.home.model.Parameters
import mx.com.lanlevo.core41.delivery.view.customviews.DeliverySliderIndicator
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.home.adapters.DetailDisneyAdapter
import mx.com.lanlevo.core41.home.vm.HomeViewModel
import mx.com.lanlevo.core41.upsell.UpsellDetailsActivity
import mx.com.lanlevo.core41.upsell.model.UpsellBuyAddons
import mx.com.lanlevo.core5.home.model.ElementsItem
import mx.com.lanlevo.recyclerviewpager.RecyclerViewPager
import mx.com.lanlevo.widget.TotalBaseDrawee

/**
 * Argument key under which newInstance stores the starting carousel page and onCreate reads it
 * back.
 */
private const val ARG_PARAM1 = "param1"

class DisneyContentDetailFragment : Fragment() {
    /**
     * Assigned in onAttach, so it is set before any view callback or button click can use it.
     */
    private lateinit var listener: OnListFragmentInteractionListener

    private lateinit var homeViewModel: HomeViewModel
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private var mPosition: Int = 0
    /**
     * Holds the loading dialog shown on a LOADING status, so that a later SUCCESS or ERROR can
     * dismiss it.
     */
    private var loadingDialogFragment: DialogFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails here with a new ClassCastException
        // whose message names the context.
        listener = try {
            context as OnListFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnHeadlineSelectedListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment gets the same HomeViewModel instance as other
        // components that use requireActivity() as owner.
        homeViewModel = ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
        arguments?.let {
            mPosition = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.disney__fragment_content_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.back)
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        val collapsingToolbar =
            view.findViewById<CollapsingToolbarLayout>(R.id.content_detail__collapsing_toolbar)
        // A transparent expanded title keeps the page title hidden until the toolbar collapses.
        collapsingToolbar.setExpandedTitleColor(
            resources.getColor(
                R.color.transparent
            )
        )

        view.findViewById<AppBarLayout>(R.id.appbar)
            .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                // isShow records whether the collapsed tint is currently applied, and scrollRange
                // caches the app bar's total scroll range.
                var isShow = false
                var scrollRange = -1
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // The range is read only on the first callback, so later changes to the app
                    // bar's height are not picked up.
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.totalScrollRange
                    }
                    // verticalOffset runs from 0 when expanded to minus the scroll range when
                    // collapsed; with a range of 300, an offset of -300 sums to 0 and the back
                    // icon is tinted gray.
                    if (scrollRange + verticalOffset == 0) { // collapsed
                        toolbar.navigationIcon!!.setColorFilter(
                            resources.getColor(
                                R.color.gray100
                            ), PorterDuff.Mode.SRC_ATOP
                        )
                        isShow = true
                    } else if (isShow) { // expanded
                        toolbar.navigationIcon!!.clearColorFilter()
                        isShow = false
                    }
                }
            })
        val indicator = view.findViewById<DeliverySliderIndicator>(R.id.rv_indicator)
        val btnCta = view.findViewById<TextView>(R.id.content_detail__action)
        val carousel = view.findViewById<RecyclerViewPager>(R.id.content_detail__carousel)
        // Bound to the view lifecycle; only SUCCESS is handled, so loading and error states leave
        // the screen unbound.
        homeViewModel.getDisneyPage().observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS) {
                val list = view.findViewById<RecyclerView>(R.id.list)
                // The second element of the first container is used as the source of the carousel
                // pages.
                val mediaBox = resource.data!!.containers[0].elements!![1]!!

                carousel.adapter = DetailDisneyAdapter(mediaBox.content!!)
                indicator.setMaxIndication(mediaBox.content?.size ?: 0)

                // Makes a fling settle on exactly one page.
                val helper = PagerSnapHelper()
                helper.attachToRecyclerView(carousel)
                // Everything the page shows is rebound here, so the list, title and button always
                // match the page currently in view.
                carousel.addOnPageChangedListener { _, newPosition ->
                    val item = mediaBox.content!![newPosition]
                    indicator.showIndicationAt(newPosition + 0.99)
                    collapsingToolbar.title = item.header?.text
                    list.adapter = ItemAdapter(item.elements!!)
                    btnCta.text = item.callToAction?.text
                    // Example: a ref of "asyncService" with null parameters leaves the button
                    // disabled, while "comboPromo" enables it even without parameters.
                    btnCta.isEnabled =
                        (item.callToAction?.link?.parameters?.let { true } ?: false) ||
                            (item.callToAction?.link?.ref.equals("comboPromo"))

                    // The click listener is replaced on every page change, so only the current
                    // page's action can run.
                    if (item.callToAction?.link?.ref.equals("comboPromo"))
                        btnCta.setOnClickListener {
                            listener.onListFragmentInteraction(
                                MainMenuItem.createMenuItem("activate_disney_star")
                            )
                        }
                    else if (item.callToAction?.link?.ref.equals("asyncService")) {
                        btnCta.setOnClickListener {
                            // Disabled until the fetch reports SUCCESS or ERROR, which blocks
                            // repeated taps while the request runs.
                            it.isEnabled = false
                            val alias = item.callToAction!!.link!!.parameters
                            // Each tap registers a new observer on the returned LiveData, and that
                            // observer stays active while the view exists.
                            homeViewModel.fetchContainerByAlias(alias)
                                .observe(viewLifecycleOwner) { asyncResource ->
                                    if (asyncResource.status == Status.SUCCESS) {
                                        loadingDialogFragment?.dismissAllowingStateLoss()

                                        val upsell = UpsellBuyAddons()
                                        upsell.session = CookieStore.getSessionCookie()

                                        // The purchase list holds a single entry: the link
                                        // parameters of the fetched element's call to action,
                                        // which may be null.
                                        upsell.logicalPurchases = ArrayList()
                                        (upsell.logicalPurchases as ArrayList<Parameters?>)
                                            .add((asyncResource.data as ElementsItem?)?.callToAction?.link?.parameters)

                                        upsell.legal = item.callToAction!!.link!!.legal

                                        // Opens the upsell screen with the session cookie, the
                                        // purchase parameters and the legal text of the current
                                        // page.
                                        UpsellDetailsActivity.start(
                                            requireActivity(),
                                            upsell,
                                            null,
                                            false
                                        )
                                        it.isEnabled = true
                                    } else if (asyncResource.status == Status.LOADING) {
                                        // The dialog is kept in the field so the SUCCESS or ERROR
                                        // branch can dismiss it later.
                                        loadingDialogFragment =
                                            FullscreenDialogFragment.showIn(requireActivity())
                                    } else if (asyncResource.status == Status.ERROR) {
                                        // On failure the button is re-enabled and the loading
                                        // dialog is closed, without opening the upsell screen.
                                        it.isEnabled = true
                                        loadingDialogFragment?.dismissAllowingStateLoss()
                                    }
                                }
                        }
                    } else {
                        // Removes the previous page's handler so that a disabled button carries no
                        // stale action.
                        btnCta.setOnClickListener(null)
                    }
                }
                // Runs on every successful emission, so the carousel returns to the page given in
                // the arguments whenever the data arrives again.
                carousel.scrollToPosition(mPosition)
            }
        }
    }

    /**
     * Binds one row per element: the title text, the description text in the collapsible part and
     * the URL of the "ICON" image.
     */
    inner class ItemAdapter(var items: List<ElementsItem>) :
        RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ViewHolder(layoutInflater, parent)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.headerText.text = items[position].title?.text
            holder.hiddenText.text = items[position].description?.text
            // Missing images or a missing "ICON" entry pass a null URL to the drawee.
            holder.imageIcon.setImageURI(items[position].images?.get("ICON")?.iconUrl)
        }
    }

    /**
     * Inflates an expandable card whose arrow toggles the visibility of the description text.
     */
    inner class ViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.core41__disney_list_element_item,
                parent,
                false
            )
        ) {
        val imageIcon: TotalBaseDrawee = itemView.findViewById(R.id.disney__expandable_ico)
        val headerText: TextView = itemView.findViewById(R.id.disney__expandable_header)
        val hiddenText: TextView = itemView.findViewById(R.id.disney__expandable_hidden)

        /**
         * The click lambda reads cardView, which is declared further down; this works because
         * clicks only happen after construction has finished.
         */
        val arrow = itemView.findViewById<ImageView>(R.id.disney__expandable_arrow).apply {
            setOnClickListener {
                if (hiddenText.visibility == View.VISIBLE) {
                    // Animates the card's resize while the description collapses and the arrow
                    // switches to the drop-down icon.
                    TransitionManager.beginDelayedTransition(
                        cardView,
                        AutoTransition()
                    )
                    hiddenText.visibility = View.GONE
                    this.setImageResource(R.drawable.guide_arrow_drop_down)
                } else {
                    // The same animation is used when the description is shown, and the arrow then
                    // switches to the drop-up icon.
                    TransitionManager.beginDelayedTransition(
                        cardView,
                        AutoTransition()
                    )
                    hiddenText.visibility = View.VISIBLE
                    this.setImageResource(R.drawable.guide_arrow_drop_up)
                }
            }
        }

        val cardView: CardView = itemView.findViewById(R.id.card_view)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
            DisneyContentDetailFragment().apply {
                // Passing the position through arguments lets the fragment read it again in
                // onCreate if it is recreated.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }

        @JvmStatic
        fun showFragment(fragmentManager: FragmentManager, param1: Int) {
            // The fragment is added on top of the current content of R.id.fragment rather than
            // replacing it, and the back-stack entry means Back removes it again.
            fragmentManager
                .beginTransaction()
                .add(R.id.fragment, newInstance(param1), "DisneyContentDetailFragment")
                .addToBackStack("DisneyContentDetailFragment")
                .commit()
        }
    }

}
