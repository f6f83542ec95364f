/*
 * Shows a commerce's categories as a list with one section per category, each section holding that
 * category's children, and opens a category when one of its items is tapped. Both view models are
 * taken from the hosting activity, so their data is shared with other fragments of that activity.
 * onCreateView sets the binding. onViewCreated then builds the adapter before registering the
 * observer, because the observer writes into the adapter. Each new business value clears the
 * adapter and rebuilds every section.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import adapterdiff.SelectionMode

import androidx.lifecycle.ViewModelProvider

import mx.com.lanlevo.core41.delivery.adapters.MarketCategoryExpandableHeaderItemBinder
import mx.com.lanlevo.core41.delivery.adapters.MarketCategoryItemBinder
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCategorySubcategoryBinding
import mx.com.lanlevo.core41.delivery.models.MarketCategoryHeader
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.models.MenuByCategoryMV
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse

import section.ItemList
import section.SelectionBase
import section.SectionItem

class MarketFragmentCategoriesAndSubcategories : DeliveryBaseFragment() {

    private lateinit var binding: MarketFragmentCategorySubcategoryBinding
    /**
     * Supplies the business data that fills the list, and is passed to goToCategory when an item
     * is tapped.
     */
    private lateinit var commerceMV: MarketCommerceMV
    private lateinit var menuByCategoryMV: MenuByCategoryMV
    private lateinit var adapter: SelectionBase

    /**
     * Needs binding to be set already, so it can only run after onCreateView; it creates a fresh
     * adapter each time the view is created.
     */
    fun adapter() {
        adapter = SelectionBase()
        // Modo de seleccion
        adapter.setSelectionMode(SelectionMode.SINGLE)
        binding.rvCategories.adapter = adapter
        // Configuracion del divider
        binding.rvCategories.addItemDecoration(adapter.itemDecoration())
        // Agregamos los binder al adapter
        adapter.setBinders(
            MarketCategoryExpandableHeaderItemBinder(),
            MarketCategoryItemBinder { cat ->
                goToCategory(commerceMV, cat.id, cat.name)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtenemos los objetos compartidos para este fragment
        commerceMV =
            ViewModelProvider(requireActivity()).get(MarketCommerceMV::class.java)
        menuByCategoryMV =
            ViewModelProvider(requireActivity()).get(MenuByCategoryMV::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires a non-null container; adding the fragment without a parent view throws a
        // NullPointerException here.
        return MarketCategoriesSubcategoriesViews(viewConfig).view(container!!).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter()
        observers()
    }

    fun observers() {
        // Tied to the view's lifecycle, so updates stop when the view is destroyed and observation
        // starts again with the next view.
        commerceMV.business.observe(viewLifecycleOwner) {
            (it.data as NewCommerceResponse?)?.let { body ->
                adapter.clear()

                // Se muestran las subcategorías de cada categoría
                //  <SECCION>Categoria 1</SECCION>
                //      <HIJO 1>Hijo 1</HIJO 1>
                //      <HIJO 2>Hijo 2</HIJO 2>

                for (category in body.categoryData) {
                    val section = SectionItem(MarketCategoryHeader(category))
                    section.setSelectionMode(SelectionMode.NONE)
                    val children = ItemList<Any>()
                    // A category with null or empty children still gets its header, with an empty
                    // item list.
                    if (!category.children.isNullOrEmpty()) {
                        children.addAll(category.children!!)
                    }
                    section.setItemList(children)
                    adapter.addSection(section)
                }
                // Actualiza la lista
                adapter.sync()
                adapter.refresh()
            }
        }
    }
}
