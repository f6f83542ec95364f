/*
 * Fills the home screen's container views with child fragments in a fixed order, suspending on
 * each instance the helper hands back before the next. The value of viewConfig chooses the layout.
 * Anything other than MarketType.SHOP gets a portrait banner plus a scroll listener that passes
 * scrolling between the outer scroll view and rvBusiness. SHOP instead gets two vertical lists,
 * each given a decoded argument, and four further sections. Children are tagged by class name, so
 * the fragment manager is first checked for an existing one before another is added.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.strings.StringVault
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

internal suspend fun DeliveryFragmentHome.loadFragmentsInto(binding: DeliveryFragmentHomeBinding) {
    val bannerKey = StringVault.decode("106704")
    with(binding) {
        addChild<DeliveryFragmentDiscoverBusiness>(id = discoverBusinessFragment.id)
            ?.waitUntilInflated()

        addChild<MarketFragCategoryH>(id = categories.id)
            ?.waitUntilInflated()

        addChild<DeliveryFragmentComponentButtonMenuNew>(id = icMenuNew.id)
            ?.waitUntilInflated()

        addChild<DeliveryFragmentButtonNewShoppingCart>(id = btnShoppingCar.id)
            ?.waitUntilInflated()

        addChild<MarketFragmentButtonsHome>(id = btnHome.id)
            ?.waitUntilInflated()

        if (viewConfig != MarketType.SHOP) {
            addChild<DeliveryFragmentPortrait>(id = portraitBanner.id)
                ?.waitUntilInflated()

            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                blockScrollWhenBusiness(binding)
            }
            scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            // The observer is tied to the view lifecycle, so the listener is removed together with
            // the scroll view whose observer holds it.
            viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                }
            })
        } else {
            addChild<MarketFragmentVerticalList>(
                id = portraitBanner.id,
                args = bundleOf(
                    bannerKey to StringVault.decode("106707")
                )
            )?.waitUntilInflated()

            addChild<MarketFragmentVerticalList>(
                id = bannerSquare.id,
                args = bundleOf(
                    bannerKey to StringVault.decode("106708")
                )
            )?.waitUntilInflated()

            addChild<MarketFragmentMarks>(id = rvMarks.id)
                ?.waitUntilInflated()

            addChild<MarketFragmentPopular>(id = promotions.id)
                ?.waitUntilInflated()

            addChild<MarketFragmentRecentProducts>(id = recent.id)
                ?.waitUntilInflated()

            addChild<MarketFragmentSuggestedCard>(id = suggested.id)
                ?.waitUntilInflated()
        }
    }

    // Set only after every child above has been requested, so it marks that the whole sequence has
    // run.
    initedComplete = true
}

// Adds a new T tagged with its class name unless one is already there; returns the existing instance, if any.
private inline fun <reified T : DeliveryBaseFragment> Fragment.addChild(id: Int, args: Bundle? = null): T? {

    val childFragment = childFragmentManager.findFragmentByTag(T::class.java.name)

    // commit() throws IllegalStateException once state is saved, so in that case the child is
    // simply not added on this call.
    if (childFragment == null && !childFragmentManager.isStateSaved) {
        // Class.newInstance needs a public no-argument constructor on T.
        val fragment = T::class.java.newInstance()
        args?.let(fragment::setArguments)
        childFragmentManager.beginTransaction()
            .add(id, fragment, T::class.java.name)
            .commit()
    }

    return childFragment as? T
}

private fun blockScrollWhenBusiness(binding: DeliveryFragmentHomeBinding) {
    binding.run {
        // With rvBusiness.y = 1200 the threshold is 1100. At scrollY 1150 the inner list scrolls
        // and the outer view is blocked; at scrollY 900 it is the reverse.
        if(scrollView.scrollY >= rvBusiness.y - 100) {
            rvBusiness.unblockScroll()
            scrollView.blockScroll()
        } else {
            rvBusiness.blockScroll()
            scrollView.unblockScroll()
        }
    }
}
