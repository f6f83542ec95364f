/*
 * Shows a cart's entries in a RecyclerView as dish rows, each followed by its complement rows.
 * addAll groups incoming entries into product sets and keeps those the matching point of service
 * still offers. It then flattens them into the row list that every adapter callback reads.
 * getItemViewType picks a dish or complement holder for each row from the product's first
 * category. Dish rows can slide open to show delete and edit buttons, which report back through
 * the optional listener.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.PaintUtils
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.asProductSets
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderCartDishBinding
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemShoppingCarComplementBinding
import mx.com.lanlevo.core41.delivery.fitImage
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.groupByFreeComplementsProds
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.view.DraggHolder.MenuDraggActions
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse

class DeliveryOrderCartAdapter(
    val commerceMV: MarketCommerceMV,
    toShopItems: MutableList<Entry> = mutableListOf(),
    val listener: ((Entry, MenuDraggActions) -> Unit)? =
        null
) :
    RecyclerView.Adapter<DeliveryOrderCartAdapter.DeliveryToShopItemVH>() {


    /**
     * Flattened rows in display order: each kept dish's product entry, then its complement
     * entries; adapter positions index this list.
     */
    private val printedList = mutableListOf<Entry>()
    /**
     * Grouped product sets from every addAll call since the last clear; all of them are filtered
     * again on each call.
     */
    private val dishes = mutableListOf<Entry.ProductSet>()

    init {
        addAll(toShopItems)
    }

    /**
     * Works in a coroutine launched on the main thread, so rows change only after that block runs;
     * an empty list returns at once and leaves the rows as they were.
     */
    fun addAll(myEntries: List<Entry>) {
        if (myEntries.isEmpty()) return
        GlobalScope.launch(Dispatchers.Main) {
            // The point of service is looked up once, by the first entry's deliveryPointOfService
            // name, and is used to check all dishes, including ones added by earlier calls.
            val pos =
                (commerceMV.business.value?.data as NewCommerceResponse?)?.pointsOfService?.find { it.id == myEntries.first().deliveryPointOfService.name }
            dishes.addAll(myEntries.asProductSets().groupByFreeComplementsProds())
            val checkedDishes = mutableListOf<Entry.ProductSet>()

            // Only dishes still offered by the point of service are shown
            dishes.forEach { productset ->
                var confirmed = true
                // With no matching point of service no check runs and every dish is kept.
                if (pos != null) {
                    // Uses the product code, then its id, then an empty string when both are
                    // absent.
                    val productCode = productset.product?.product?.code ?: productset.product.product?.id ?: ""
                    if (pos.findProduct(productCode) == null) confirmed = false
                }
                if (confirmed) checkedDishes.add(productset)
            }
            // Rebuilt from scratch so that filtered-out dishes drop out; e.g. dish A with
            // complements B and C yields rows A, B, C.
            printedList.clear()
            checkedDishes.forEach {
                printedList.add(it.product)
                printedList.addAll(it.complements)
            }
            notifyDataSetChanged()
        }

    }

    /**
     * Empties both lists, so the next addAll starts with no earlier dishes.
     */
    fun clear() {
        dishes.clear()
        printedList.clear()
    }

    /**
     * Row kinds come from getItemViewType, so a holder that is not a DishVH is handled as a
     * ComplementVH.
     */
    override fun onBindViewHolder(holder: DeliveryToShopItemVH, position: Int) {
        when (holder) {
            is DishVH -> {
                val toShopItem = printedList[position]
                holder.bind(commerceMV, toShopItem, listener)

            }
            else -> {
                val toShopItem = printedList[position]
                (holder as ComplementVH).bind(toShopItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryToShopItemVH {
        // View type 0 is a dish; any other value inflates the complement layout.
        return if (viewType == 0) {
            DishVH(DeliveryItemOrderCartDishBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ComplementVH(DeliveryItemShoppingCarComplementBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount(): Int {
        return printedList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A row is a complement (type 1) only when its product's first category reports
        // isComplement true; a missing product, category list or first category gives a dish (0).
        return if (printedList[position].product?.categories?.getOrNull(0)?.isComplement() == true) 1 else 0
    }


    /**
     * Base holder for swipeable rows: rowContent is the view slid sideways, and isOpen records
     * whether it is slid out.
     */
    open class DeliveryToShopItemVH(val v: View, val rowContent: View) :
        RecyclerView.ViewHolder(v) {
        var isOpen = false

        /**
         * Flips isOpen first, then animates rowContent to -100 dp when opening or back to 0 when
         * closing, over 500 ms, and returns the started animator.
         */
        val dragToLeft: () -> ObjectAnimator = {
            isOpen = !isOpen
            val dragger = ObjectAnimator
                .ofFloat(
                    rowContent,
                    "translationX",
                    PaintUtils.dp2px(rowContent.context, if (isOpen) -100 else 0)
                )
            dragger.duration = 500L
            dragger.start()
            dragger
        }
        /**
         * Acts only when open: it slides the view with id row_content in itemView back to 0 over
         * 500 ms and resets isOpen.
         */
        val closeDragger: () -> Unit = {
            if (isOpen) {
                isOpen = false
                val dragger = ObjectAnimator.ofFloat(
                    itemView.findViewById<View>(
                        R.id.row_content
                    ), "translationX", PaintUtils.dp2px(itemView.context, 0)
                )
                dragger.duration = 500L
                dragger.start()
            }
        }
    }

    inner class DishVH(val binding: DeliveryItemOrderCartDishBinding) :
        DeliveryToShopItemVH(binding.root, binding.rowContent) {
        fun bind(
            commerceMV: MarketCommerceMV,
            toShopItem: Entry,
            listener: ((toShopItem: Entry, action: MenuDraggActions) -> Unit)?
        ) {
            binding.apply {
                // A quantity above one prefixes the name, e.g. quantity 2 gives "2 x " before the
                // product name.
                tvDishName.text = if (toShopItem.quantity > 1) "${toShopItem.quantity} x ${toShopItem.product?.name}" else toShopItem.product?.name
                // Prefers the product's characteristics and falls back to its description.
                tvDishDescription.text = toShopItem.product?.characteristics ?: toShopItem.product?.description
                tvDishPrice.text = toShopItem.basePrice?.value?.toMoney(2)
                // This image is replaced by the point-of-service product image below when that
                // product is found.
                toShopItem.product?.image?.let { ivFoodImage.fitImage(it) }
                // Without a listener the context menu is hidden, so the row cannot be slid open.
                if (listener == null) icContextMenu.gone()
                else {
                    icContextMenu.setOnClickListener {
                        dragToLeft()
                    }
                }
                // Delete slides the row closed before reporting the action, while edit reports
                // without closing.
                actionButtons.icDelete.setOnClickListener {
                    closeDragger()
                    listener?.invoke(toShopItem, MenuDraggActions.DELETE)
                }
                actionButtons.icEdit.setOnClickListener { listener?.invoke(toShopItem, MenuDraggActions.EDIT) }
                (commerceMV.business.value?.data as NewCommerceResponse?)
                    ?.pointsOfService
                    ?.find { it.id == toShopItem.deliveryPointOfService.name }
                    ?.findProduct(toShopItem.product?.id ?: "")
                    ?.let { ivFoodImage.loadImage(it.productImages.product) }
            }
        }
    }

    inner class ComplementVH(val binding: DeliveryItemShoppingCarComplementBinding) :
        DeliveryToShopItemVH(binding.root, binding.rowContent) {
        fun bind(toShopItem: Entry) {
            binding.apply {
                if (listener == null) {
                    icContextMenu.gone()
                }
                tvComplementName.text = if (toShopItem.quantity > 1) "${toShopItem.quantity} x ${toShopItem.product?.name}" else toShopItem.product?.name
                // Shows the product's price with two decimals, or zero when the price is missing,
                // since 0F times any quantity is zero.
                tvComplementPrice.text = (toShopItem.product?.price?.value ?: (0F * toShopItem.quantity)).toMoney(2)
            }
        }
    }
}
