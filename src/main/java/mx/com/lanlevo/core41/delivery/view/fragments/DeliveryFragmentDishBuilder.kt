/*
 * Shows a product's detail screen inside a stage fragment. It inflates its layout into the stage's
 * main content and puts the pay button fragment in the bottom curtain. The product image appears
 * in a one-page slider with dot indicators. Once the image area is laid out, the height left below
 * it sizes a bottom sheet that holds the order resume fragment. The commerce and cart view models
 * come from the activity, so their state is shared with the pay button and the other fragments of
 * the flow.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsFirebase
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DeliverySliderAdapter
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDishBuilderBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.IntroSlide
import mx.com.lanlevo.core41.delivery.webservices.routers.FoodRouter
import android.widget.LinearLayout as LinearLayoutAlias

class DeliveryFragmentDishBuilder : DeliveryStageFragment() {
  /**
   * Set in onCreateMainView; every other method reads it, so none of them may run before the main
   * view is created.
   */
  lateinit var binding: DeliveryFragmentDishBuilderBinding

  /**
   * Inyect ViewModel from activity
   * */
  lateinit var shoppingCarMV: MarketShoppingCartMV
  lateinit var commerceMV: MarketCommerceMV

  /**
   * Sizes the bottom sheet and shows the order resume fragment in it. For example, a 2000 px
   * coordinator and a 900 px image give minHeight 1100, so the peek is 1100 and the max is 1760. A
   * fragment already found by its tag is reused as it is, so it keeps the MIN_HEIGHT it was first
   * given.
   */
  private fun addOrderResumeOnCurtain(minHeight:Int){
      bottomSheet?.peekHeight=minHeight
      bottomSheet?.maxHeight=binding.contentCoordinator.height-240
      val bundle = Bundle()
      bundle.putInt("MIN_HEIGHT",minHeight)
      val fragmentTag = DeliveryFragmentDishBuilderResume::class.toString()
      val fragment = (
              childFragmentManager.findFragmentByTag(fragmentTag)
                  ?: DeliveryFragmentDishBuilderResume::class.java.newInstance()
                      ?.apply {
                          arguments=bundle
                      }
                  ?: return)
      childFragmentManager.beginTransaction().apply {
          replace(stagebinding.containerFragmentBottomCard.id, fragment,fragmentTag)
          runOnCommit(showCurtain(-200, false, false, 3))
          commit()
      }
  }
    /**
     * Logs the product detail event once for each fragment instance, not each time the view is
     * recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeliveryAnalyticsFirebase.BUSINESS_DETAIL_PRODUCT.fire()

    }
    /*
    * Sobrecarga de metodo para crear el fragmento abstracto*/
    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            // Activity scope means this is the same MarketCommerceMV instance that the pay
            // fragment reads.
            shoppingCarMV= ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
            commerceMV= ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        /*
            Inflate widgets to main view
        * */
        binding = DeliveryFragmentDishBuilderBinding.inflate(LayoutInflater.from(requireContext()),stagebinding.mainContent,true)
        binding.lifecycleOwner = requireActivity()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pay fragment is looked up by this tag first, so a restored instance is reused
        // instead of a second one being added; a new one gets this fragment's arguments.
        val TAG= DeliveryFragmentDishBuilderPay::class.toString()
        (childFragmentManager.findFragmentByTag(
            TAG
        ) ?: DeliveryFragmentDishBuilderPay::class.java.newInstance()
            ?.apply {
                this@DeliveryFragmentDishBuilder.arguments?.let {
                    this.arguments=it
                }

            })?.let { fragment ->
                childFragmentManager.beginTransaction().apply {
                    // The curtain container is made visible and its overlap layer hidden before
                    // the pay fragment is placed in it.
                    stagebinding.bottomCurtainView.visible()
                    stagebinding.bottomCurtainViewOverlap.gone()
                    this.replace(stagebinding.bottomCurtainView.id, fragment,TAG)
                    commit()
                }
            }
        /*
        * Global onLayoutListener for configure dynamic curtain's height*/
        binding.ivFoodImage.apply {
            val elementToWait = this
         // Heights are zero before layout, so the curtain is sized on the first global layout; the
         // listener then removes itself, so the resume fragment is placed only once per view.
         elementToWait.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
               val tamanioTotalPantalla=binding.contentCoordinator.height
               val tamanioImagen=binding.constraintsquare.height

                binding.contentCoordinator.height.toString()
                addOrderResumeOnCurtain( tamanioTotalPantalla-tamanioImagen   )
                elementToWait.viewTreeObserver.removeOnGlobalLayoutListener(this)

            }

        })
        }


        // Slide con la imagen del producto
        binding.ivFoodImage.apply {
            // Always a one-item list, so exactly one indicator is created and it is marked active.
            var photos = listOf(IntroSlide(commerceMV.currentProduct.value?.product?.image.orEmpty()))
            this.adapter = DeliverySliderAdapter(
                photos
            )
            setupIndicators(1)
            setCurrentIndicators(0)
            this.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                  setCurrentIndicators(position)
                }
            })

        }
        // The link is built at click time, so it uses the commerce and dish that are current when
        // the user taps.
        binding.navToShare.setOnClickListener {

            binding.navToShare.sharelink(
                FoodRouter.DEEP_LINK.plainRoute("commerceId=${commerceMV.currentCommerce.value?.id}&dishId=${commerceMV.currentProduct.value?.product?.id}")
            )
        }
    }
    /**
     * Gives the active drawable to the dot at position and the inactive one to every other dot;
     * every child of the container must be an ImageView, or the cast throws.
     */
    fun setCurrentIndicators(position:Int){
        val childCount = binding.indicatorsContainer.childCount
        for(x in 0 until childCount){
            val view=  (binding.indicatorsContainer[x] as ImageView)
            if(x==position){
                view.setImageDrawable(context?.getDrawable(R.drawable.delivery_indicator_active_white_circle))
            }else{
                view.setImageDrawable(context?.getDrawable(R.drawable.delivery_discover_business_circle_indicator))
            }

        }
    }

    /**
     * Appends count dots without clearing the container, so a second call adds more; all dots
     * share one LayoutParams with 8 px side margins.
     */
    fun setupIndicators(count:Int){
        val indicator = arrayOfNulls<ImageView>(count)
        val layoutIndicator =  LinearLayoutAlias.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutIndicator.setMargins(8,0,8,0)
        for( x in 0 until  count){
            indicator[x]= ImageView(context).apply {
                setImageDrawable(
                    context?.getDrawable(R.drawable.delivery_discover_business_circle_indicator)
                )
            }
            indicator[x]?.layoutParams=layoutIndicator
            binding.indicatorsContainer.addView(indicator[x])
        }
    }
    companion object{
        const val LOAD_FROM_CART = "LOAD_FROM_CART"
    }
}
