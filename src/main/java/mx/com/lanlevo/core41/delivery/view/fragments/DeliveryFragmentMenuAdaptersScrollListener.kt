/*
 * Keeps the category list in step with the dish list: each scroll event maps the first visible
 * dish to the first category whose name equals its category, then selects it and smooth-scrolls
 * the category list there.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mx.com.lanlevo.core41.delivery.adapters.DeliveryMenuByTypeAdapter
import mx.com.lanlevo.core41.delivery.adapters.DeliveryProductCategoryAdapter

class DeliveryFragmentMenuAdaptersScrollListener(
    private val menuLManager: LinearLayoutManager,
    private val menuAdapter: DeliveryMenuByTypeAdapter,
    private val categoriesAdapter: DeliveryProductCategoryAdapter,
    private val menu: DeliveryFragmentMenu,
    private val categoryLManager: LinearLayoutManager
): RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Selects and scrolls to the category of the first visible dish
        val firstVisiblePosition = menuLManager.findFirstVisibleItemPosition()
        // When no dish is visible the position is -1, so getOrNull returns null and the listener
        // exits.
        val dish = menuAdapter.dishes.getOrNull(firstVisiblePosition) ?: return
        with(categoriesAdapter) {
            val index = categoryItems.indexOfFirst { it.name == dish.category }
            // A dish whose category matches no item leaves the current selection unchanged.
            if (index != -1) {
                categoriesAdapter.selected = index
                menu.smoothScroller.targetPosition = index
                categoryLManager.startSmoothScroll(menu.smoothScroller)
            }
        }
    }
}
