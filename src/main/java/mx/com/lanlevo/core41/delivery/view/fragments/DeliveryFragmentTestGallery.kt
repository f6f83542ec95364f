/*
 * Builds a test screen listing fixed entries, each of which loads one fragment class into the
 * stage's bottom card container. onCreateMainView inflates the gallery layout into the stage's
 * main content, and onViewCreated gives the entry list to a RecyclerView adapter. When an entry's
 * action runs, it reuses a fragment already registered under that class's tag or creates a new one
 * by reflection. It then replaces the bottom card's contents with that fragment and commits. Once
 * the transaction is committed, it runs a DeliveryStageFragmentShowCurtain with the same arguments
 * every time.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTestGalleryBinding
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragmentShowCurtain

class DeliveryFragmentTestGallery : DeliveryStageFragment() {
    /**
     * Set only in onCreateMainView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DeliveryFragmentTestGalleryBinding

    /**
     * The entries are built when the fragment is constructed, but the bodies touch
     * childFragmentManager and stagebinding only when invoked, so they must not run before the
     * view exists. Every entry follows the same steps and differs only in label and fragment
     * class.
     */
    val list = listOf(
        TestFragmentVM("Categories") {
            val fragClazz = DeliveryFragmentCatergories::class
            // KClass.toString() yields the qualified class name with a "class " prefix, so each
            // class has one stable tag, and a later tap finds the instance added by an earlier
            // one.
            val fragTag = fragClazz.toString()
            // Reflection needs a public no-argument constructor; without one, newInstance throws
            // instead of returning.
            val dw = childFragmentManager.findFragmentByTag(fragTag) ?: (fragClazz.java.newInstance() ?: return@TestFragmentVM)
            val ft = childFragmentManager.beginTransaction()
            // All entries target the same container, so replace removes whatever fragment an
            // earlier entry put there before adding this one.
            ft.replace(stagebinding.containerFragmentBottomCard.id, dw, fragTag)
            // runOnCommit takes a Runnable and runs it after this transaction is applied, so the
            // curtain acts on the new fragment. It cannot be combined with addToBackStack, which
            // this transaction does not call.
            ft.runOnCommit(
                DeliveryStageFragmentShowCurtain(
                    curtainHeight = -200,
                    fragment = this,
                    fullScreen = false,
                    anim = true,
                    3
                )
            )
            // commit is asynchronous and is queued on the main thread; calling it after the host
            // has saved its state throws IllegalStateException.
            ft.commit()
        },
        TestFragmentVM("Categories horizontal") {
            val fragClazz = MarketFragCategoryH::class
            val fragTag = fragClazz.toString()
            val dw = childFragmentManager.findFragmentByTag(fragTag) ?: (fragClazz.java.newInstance() ?: return@TestFragmentVM)
            val ft = childFragmentManager.beginTransaction()
            ft.replace(stagebinding.containerFragmentBottomCard.id, dw, fragTag)
            ft.runOnCommit(
                DeliveryStageFragmentShowCurtain(
                    curtainHeight = -200,
                    fragment = this,
                    fullScreen = false,
                    anim = true,
                    3
                )
            )
            ft.commit()
        },

        TestFragmentVM("shopping button"){
            // Same steps as above with a different class, so a new entry needs only its label and
            // fragment class changed.
            val fragClazz = DeliveryFragmentButtonNewShoppingCart::class
            val fragTag = fragClazz.toString()
            val dw = childFragmentManager.findFragmentByTag(fragTag) ?: (fragClazz.java.newInstance() ?: return@TestFragmentVM)
            val ft = childFragmentManager.beginTransaction()
            ft.replace(stagebinding.containerFragmentBottomCard.id, dw, fragTag)
            ft.runOnCommit(
                DeliveryStageFragmentShowCurtain(
                    curtainHeight = -200,
                    fragment = this,
                    fullScreen = false,
                    anim = true,
                    3
                )
            )
            ft.commit()
        },
        TestFragmentVM("Search") {
            val fragClazz = DeliveryFragmentSearchGeneral::class
            val fragTag = fragClazz.toString()
            val dw =
                childFragmentManager.findFragmentByTag(fragTag) ?: (fragClazz.java.newInstance()
                    ?: return@TestFragmentVM)
            val ft = childFragmentManager.beginTransaction()
            ft.replace(stagebinding.containerFragmentBottomCard.id, dw, fragTag)
            ft.runOnCommit(
                DeliveryStageFragmentShowCurtain(
                    curtainHeight = -200,
                    fragment = this,
                    fullScreen = false,
                    anim = true,
                    3
                )
            )
            ft.commit()
        },

        TestFragmentVM("Menu New") {
            val fragClazz = DeliveryFragmentNewMenu::class
            val fragTag = fragClazz.toString()
            val dw =
                childFragmentManager.findFragmentByTag(fragTag) ?: (fragClazz.java.newInstance()
                    ?: return@TestFragmentVM)
            val ft = childFragmentManager.beginTransaction()
            ft.replace(stagebinding.containerFragmentBottomCard.id, dw, fragTag)
            ft.runOnCommit(
                DeliveryStageFragmentShowCurtain(
                    curtainHeight = -200,
                    fragment = this,
                    fullScreen = false,
                    anim = true,
                    3
                )
            )
            ft.commit()
        },
        TestFragmentVM("categories list"){
            // The class loaded here is DeliveryFragmentCheckoutOneDish, whatever the label says;
            // the tag and the shown fragment come from the class alone.
            val fragClazz = DeliveryFragmentCheckoutOneDish::class
            val fragTag = fragClazz.toString()
            val dw = childFragmentManager.findFragmentByTag(fragTag) ?: (fragClazz.java.newInstance() ?: return@TestFragmentVM)
            val ft = childFragmentManager.beginTransaction()
            ft.replace(stagebinding.containerFragmentBottomCard.id, dw, fragTag)
            ft.runOnCommit(
                DeliveryStageFragmentShowCurtain(
                    curtainHeight = -200,
                    fragment = this,
                    fullScreen = false,
                    anim = true,
                    3
                )
            )
            ft.commit()
        },
        TestFragmentVM("propinas") {
            // Reusing the tagged instance keeps whatever state that fragment held from its earlier
            // display.
            val fragClazz = DeliveryFragmentTip::class
            val fragTag = fragClazz.toString()
            val dw =
                childFragmentManager.findFragmentByTag(fragTag) ?: (fragClazz.java.newInstance()
                    ?: return@TestFragmentVM)
            val ft = childFragmentManager.beginTransaction()
            ft.replace(stagebinding.containerFragmentBottomCard.id, dw, fragTag)
            ft.runOnCommit(
                DeliveryStageFragmentShowCurtain(
                    curtainHeight = -200,
                    fragment = this,
                    fullScreen = false,
                    anim = true,
                    3
                )
            )
            ft.commit()
        },
        TestFragmentVM("Details Restaurant") {
            val fragClazz = DeliveryFragmentDetailsRestaurant::class
            val fragTag = fragClazz.toString()
            val dw =
                childFragmentManager.findFragmentByTag(fragTag) ?: (fragClazz.java.newInstance()
                    ?: return@TestFragmentVM)
            val ft = childFragmentManager.beginTransaction()
            ft.replace(stagebinding.containerFragmentBottomCard.id, dw, fragTag)
            ft.runOnCommit(
                DeliveryStageFragmentShowCurtain(
                    curtainHeight = -200,
                    fragment = this,
                    fullScreen = false,
                    anim = true,
                    3
                )
            )
            ft.commit()
        },

        TestFragmentVM("delivery promotions") {
            // Loads DeliveryFragmentCategoriesList under the "delivery promotions" label; the
            // label only affects what the adapter shows.
            val fragClazz = DeliveryFragmentCategoriesList::class
            val fragTag = fragClazz.toString()
            val dw =
                childFragmentManager.findFragmentByTag(fragTag) ?: (fragClazz.java.newInstance()
                    ?: return@TestFragmentVM)
            val ft = childFragmentManager.beginTransaction()
            ft.replace(stagebinding.containerFragmentBottomCard.id, dw, fragTag)
            ft.runOnCommit(
                DeliveryStageFragmentShowCurtain(
                    curtainHeight = -200,
                    fragment = this,
                    fullScreen = false,
                    anim = true,
                    3
                )
            )
            ft.commit()
        }
    )

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with a new inflater from the context rather than the passed inflater, and with
        // attachToRoot true the layout is added straight into stagebinding.mainContent.
        binding = DeliveryFragmentTestGalleryBinding.inflate(LayoutInflater.from(requireContext()),
            stagebinding.mainContent,
            true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created each time the view is created, but it always receives the same
        // list instance, whose entries never change after construction.
        val adapter = DeliveryTestFragmentsAdapter(list)
        binding.rvTestFragments.adapter = adapter
        adapter.notifyDataSetChanged()
    }

}
