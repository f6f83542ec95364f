/*
 * Shows a product's images in the rcImageProdcut list. onCreate reads the product id from the
 * arguments. onCreateView inflates the layout and fetches the activity-scoped MarketCommerceMV.
 * onViewCreated observes the product and then builds the adapter. Each result is split into large
 * and medium images, and the large group, or else the medium one, becomes the adapter's data.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentGalleryImageBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductDetailResponse

class MarketFragmentGalleryImage : DeliveryBaseFragment() {
    /**
     * Each fragment has its own adapter; adapter() builds a new one for each view.
     */
    private lateinit var adapter : MarketAdapter<ImgObj, ItemVH<ImgObj>>

    /**
     * Read from the "ID_PRODUCT" argument. When that argument or the whole arguments bundle is
     * missing, getProductById receives an empty string.
     */
    private lateinit var productId : String

    private lateinit var binding: MarketFragmentGalleryImageBinding
    private lateinit var commerceMV : MarketCommerceMV

    /**
     * The adapter starts with no data, because rows arrive later through setData in observer. This
     * method writes to binding, so it must run after onCreateView.
     */
    fun adapter(){

        adapter = MarketAdapter(
            null,
            ImagesAdapter(viewConfig).view
        ) { data ->

        }
        binding.run {
            rcImageProdcut.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = arguments?.getString("ID_PRODUCT", "")?:""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return run {
            MarketFragmentGalleryImageBinding.inflate(
                inflater,
                container,
                false
            ).also { binding = it }.run {
                commerceMV = ViewModelProvider(
                    requireActivity(),
                    DeliveryViewModelFactory(
                        requireActivity().application,
                    )
                )[MarketCommerceMV::class.java]
                root
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observer is registered first. LiveData only delivers values once the view lifecycle is
        // started, which happens after this method returns. So adapter is assigned before the
        // callback uses it.
        observer()
        adapter()
    }

    fun observer(){
        commerceMV.getProductById(productId).observe(viewLifecycleOwner){
            var bigImages = ArrayList<ImgObj>()
            var mediumImages = ArrayList<ImgObj>()
            var resource = it.data as ProductDetailResponse?

            resource?.let {
                it.images?.let {
                    it.forEach {
                        // The format must match exactly and the matching URL must be non-empty.
                        // For example, a 1200Wx1200H entry with an empty bigImage is skipped,
                        // while a 515Wx515H entry pairs its bigImage with its mediumImage.
                        if(it?.format == "1200Wx1200H" && (it?.bigImage?.length ?: 0) > 0) {
                            bigImages.add(ImgObj(it!!.bigImage, it!!.bigImage))
                        }
                        else if(it?.format == "515Wx515H" && (it?.mediumImage?.length ?: 0) > 0){
                            mediumImages.add(ImgObj(it!!.bigImage, it!!.mediumImage))
                        }

                    }
                }
            }
            // If any large image exists, the medium ones are ignored. If neither list has items,
            // setData is skipped and the adapter keeps its previous rows.
            if(bigImages.isNotEmpty()){
                adapter.setData(bigImages)
                "${bigImages[0].url} uii"
            }else if (mediumImages.isNotEmpty()){
                adapter.setData(mediumImages)
                "${mediumImages.size} uii"
            }
            adapter.notifyDataSetChanged()
        }
    }

}
