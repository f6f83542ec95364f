/*
 * Shows the subcategories of one category, each as a row that previews up to four of its products,
 * and routes taps either to a subcategory's product list or to a product detail. The fragment
 * reads the category id and name from its arguments and uses a view model scoped to the activity.
 * In onResume it merges the business request and one product request per subcategory into a single
 * status, and it removes those sources again in onPause. The observer shows loading, rebuilds the
 * rows on success, or shows one error dialog.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.DeliveryAnalyticsShop
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.adapters.DataVM
import mx.com.lanlevo.core41.delivery.adapters.ItemVH
import mx.com.lanlevo.core41.delivery.adapters.MarketAdapter
import mx.com.lanlevo.core41.delivery.adapters.MarketType
import mx.com.lanlevo.core41.delivery.adapters.bind as bindSearchCard
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCategoriesMasterBinding
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoryPreviewBinding
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.times
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.ProductsItem
import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.SearchResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.findCategoryById
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status

class MarketFragmentCategoriesMaster : DeliveryStageFragment() {
    /**
     * Set in onCreateMainView and read from onViewCreated onward.
     */
    private lateinit var binding : MarketFragmentCategoriesMasterBinding
    /**
     * Filled in onCreate from the ID_CATEGORY argument, with an empty string when the key is
     * absent, and used to find the category in the business data.
     */
    private lateinit var categoryId : String
    private lateinit var categoryName : String
    /**
     * Set after the first error dialog, so later error statuses do not stack more dialogs.
     */
    private var hasError = false
    /**
     * Carries one combined Status for the screen. Its sources are added in onResume and removed in
     * onPause.
     */
    private val mediatorLiveData = MediatorLiveData<Status>()
    /**
     * Every product request registered as a source, kept so statuses can be folded together and
     * sources removed on pause.
     */
    private val children = arrayListOf<LiveData<Resource<SearchResponse>>>()
    /**
     * Must be built in adapter() before observers() runs, because the SUCCESS branch calls setData
     * on it.
     */
    private lateinit var categoriesAdapter : MarketAdapter<CategoryWithProducts, ItemVH<CategoryWithProducts>>
    private lateinit var commerceMV : MarketCommerceMV

    /**
     * One row model per subcategory. Before a click is forwarded, selection is set to the row
     * itself or to a ProductsItems wrapper, and the adapter callback branches on that type.
     */
    inner class CategoryWithProducts(
        override val id : String,
        val image : String,
        val name : String,
        val products : List<ProductsItem>? = null,
    ) : DataVM(id){
        lateinit var selection : Any
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { parsedArgs ->
            categoryId = parsedArgs.getString("ID_CATEGORY","") ?: ""
            categoryName = parsedArgs.getString("NAME_CATEGORY","") ?: ""
        } ?: run {
            navigateBack()
        }
        // Scoped to the activity, so the business and product LiveData are shared with other
        // fragments of the same activity.
        commerceMV = ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
    }

    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot true, so the view is added to the container at once and its
        // root is returned.
        binding = MarketFragmentCategoriesMasterBinding.inflate(inflater, container, true)
        return binding.root
    }

    private fun adapter(){
        categoriesAdapter = MarketAdapter(view = MarketCategoryViews(viewConfig).view){ data ->
            if (data.selection is CategoryWithProducts){
                // Requests page 0 of the tapped subcategory on the shared view model. It then
                // navigates with the same argument keys this fragment reads in onCreate.
                commerceMV.getProductsByCategory(0, data.id)
                val args = Bundle().apply {
                    putString("NAME_CATEGORY", data.name)
                    putString("ID_CATEGORY", data.id)
                }
                navigateTo(R.id.nav_categories_products,args)
            }
            else if (data.selection is DeliveryFragmentSearchGeneral.ProductsItems){
                // Failures in analytics or navigation are logged instead of propagating out of the
                // click listener.
                try {
                    val sc = (data.selection as DeliveryFragmentSearchGeneral.ProductsItems )
                    val item = sc.productsItem
                    DeliveryAnalyticsShop.product(
                        item?.brand,
                        item?.idCategory,
                        item?.id
                    )
                    // A missing product falls back to an empty id.
                    goToProdcutDetail(commerceMV,sc.productsItem?.id ?: "")
                }catch (ex : Exception){
                    Log.e("MarketCategoriesMaster", "Product card click failed", ex)
                }
            }
        }


        binding.rvCategories.adapter = categoriesAdapter
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.setTitle(categoryName)
        // The adapter has to exist before observers() starts, since any status delivered to the
        // observer may touch categoriesAdapter.
        adapter()
        observers()
    }

    override fun onResume() {
        super.onResume()

        // While business is in SUCCESS, a product request is made for each child of the selected
        // category, and each request becomes a source. Any other business status is forwarded
        // unchanged.
        mediatorLiveData.addSource(commerceMV.business){ businessRS ->
            val status = businessRS.status
            when (status){
                Status.SUCCESS -> {
                    businessRS.data?.categoryData?.let { listOfCategories ->
                        findCategoryById(listOfCategories,categoryId)?.let { categorySelected ->
                            categorySelected.children?.forEach { child ->
                                val productMv = commerceMV.getProductsByCategory(0, child.id)
                                children.add(productMv)
                                mediatorLiveData.addSource(productMv){ childRs ->
                                    // Combined status of every child category request
                                    var currentStatus = Status.SUCCESS
                                    children.forEach {
                                        currentStatus = currentStatus * (it.value?.status ?: Status.LOADING)
                                    }
                                    mediatorLiveData.setValue(currentStatus)
                                }
                            }
                        }
                    }
                }
                else -> mediatorLiveData.setValue(status)
            }
        }



    }

    override fun onPause() {
        super.onPause()
        // Stops delivery while paused; onResume registers the sources again.
        mediatorLiveData.removeSource(commerceMV.business)
        children.forEach {
            mediatorLiveData.removeSource(it)
        }
    }

    private fun observers(){
        mediatorLiveData.observe(viewLifecycleOwner) { status ->
            status ?: return@observe
            when(status){
                Status.LOADING -> {
                    showLoading()
                }
                Status.SUCCESS -> {
                    // The rows are rebuilt from the latest values held by the view model, not from
                    // the emitted status. getProductsByCategory is called again with page 0 only
                    // to read its current value.
                    commerceMV.business.value?.data?.let { business ->
                        business.categoryData?.let { listOfCategory ->
                            val selectedCategory = findCategoryById(listOfCategory,categoryId)
                            selectedCategory?.let { category ->
                                hideLoading()
                                val categoriesWithProducts = category.children?.map { child ->
                                    val products = commerceMV.getProductsByCategory(
                                        0,
                                        child.id
                                    ).value?.data?.products?.filterNotNull() ?: emptyList()
                                    CategoryWithProducts(
                                        id = child.id,
                                        image = child.image,
                                        name = child.name,
                                        products = products
                                    )
                                }?.filter { it.products?.size ?: 0 > 0  } ?: emptyList()
                                categoriesAdapter.setData(categoriesWithProducts)
                                // Refreshes the whole list, because setData replaces all rows at
                                // once.
                                categoriesAdapter.notifyDataSetChanged()
                                // Skips nothing further; the early return only ends this emission
                                // once the rows are set.
                                return@observe
                            }
                        }
                    }
                }
                else -> {
                    // Any status other than LOADING or SUCCESS lands here. Dismissing the dialog
                    // navigates back.
                    if (!hasError){
                        hasError = true
                        showTPDialog(
                            header = "Lo sentimos",
                            msg = "Ha ocurrido un error, por favor intenta más tarde.",
                            listener = {
                                navigateBack()
                            }
                        )
                    }
                }
            }

        }
    }

    /**
     * Builds view holders for the adapter. Both branches inflate the same preview layout but bind
     * it differently depending on type.
     */
    class MarketCategoryViews(
        val type : MarketType
    ){
        /**
         * The view type argument is ignored; type alone picks the holder.
         */
        val view : (ViewGroup, Int) -> ItemVH<CategoryWithProducts> = { parent : ViewGroup, _ : Int ->
            val inflater = LayoutInflater.from(parent.context)
            when (type){
                MarketType.DELIVERY -> {
                    val binding = MarketItemCategoryPreviewBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                    // The DELIVERY holder shows only the title, and the whole row opens the
                    // subcategory.
                    ItemAVH(binding)
                }
                else -> {
                    val binding = MarketItemCategoryPreviewBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                    // The other holder shows the title, a see-more action and four product cards.
                    ItemBVH(binding)
                }
            }
        }

        class ItemAVH(
            val item : MarketItemCategoryPreviewBinding
        ) : ItemVH<CategoryWithProducts>(item){

            override fun bind(data : CategoryWithProducts, onClick : (CategoryWithProducts) -> Unit) = with(item){
                marketCategoryTitle.text = data.name
                root.setOnClickListener {
                    // Selecting the row itself sends the adapter callback into its category
                    // branch.
                    data.selection = data
                    onClick.invoke(data)
                }
            }
        }

        class ItemBVH(
            val item : MarketItemCategoryPreviewBinding
        ) : ItemVH<CategoryWithProducts>(item){

            override fun bind(data : CategoryWithProducts, onClick : (CategoryWithProducts) -> Unit) = with(item){
                marketCategoryTitle.text = data.name
                seeMore.setOnClickListener {
                    data.selection = data
                    onClick.invoke(data)
                }

                // getOrNull yields null past the end of the list. With two products, cards 3 and 4
                // wrap a null item, and tapping them reaches the detail call with an empty id.
                val product1 = DeliveryFragmentSearchGeneral.ProductsItems(
                    "",
                    data.products?.getOrNull( 0 )
                )
                card1.bindSearchCard(product1)
                card1.card.setOnClickListener {
                    // Selecting the wrapper sends the callback into its product branch, and the
                    // row data is passed along unchanged.
                    data.selection = product1
                    onClick.invoke(data)
                }

                val product2 = DeliveryFragmentSearchGeneral.ProductsItems(
                    "",
                    data.products?.getOrNull( 1 )
                )
                card2.bindSearchCard(product2)
                card2.card.setOnClickListener {
                    data.selection = product2
                    onClick.invoke(data)
                }

                val product3 = DeliveryFragmentSearchGeneral.ProductsItems(
                    "",
                    data.products?.getOrNull(2)
                )
                card3.bindSearchCard(product3)
                card3.card.setOnClickListener {
                    data.selection = product3
                    onClick.invoke(data)
                }

                val product4 = DeliveryFragmentSearchGeneral.ProductsItems(
                    "",
                    data.products?.getOrNull( 3 )
                )
                card4.bindSearchCard(product4)
                card4.card.setOnClickListener {
                    data.selection = product4
                    onClick.invoke(data)
                }
            }
        }

    }


}
