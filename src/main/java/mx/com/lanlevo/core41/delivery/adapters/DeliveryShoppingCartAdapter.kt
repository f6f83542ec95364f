/*
 * Shows a delivery shopping cart in a RecyclerView. addAll applies the stored promotions to the
 * cart entries, groups them into product sets and expands each set into rows in printedList: a
 * product row, plus a quantity-editor row and a divider row when enabled. printedList alone drives
 * the item count, the view types and binding. The style flags and commerceMV are read when rows
 * are built or bound, so a change shows only on rows built or bound afterwards. Actions from the
 * swipe menu, the delete button and the quantity editor all go to onChangeItemListener with the
 * set's main entry, its complements, an action and a Short quantity.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.animation.ObjectAnimator
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.com.lanlevo.core41.delivery.PaintUtils
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.applyPromotions
import mx.com.lanlevo.core41.delivery.asProductSets
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemShoppingCarEditQuantityBinding
import mx.com.lanlevo.core41.delivery.databinding.MarketItemShoppingCartDividerBinding
import mx.com.lanlevo.core41.delivery.databinding.MarketItemShoppingCartProductBinding
import mx.com.lanlevo.core41.delivery.fitImage
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.groupByEqualsSets
import mx.com.lanlevo.core41.delivery.loadImage
import mx.com.lanlevo.core41.delivery.models.MarketCommerceMV
import mx.com.lanlevo.core41.delivery.toMoney
import mx.com.lanlevo.core41.delivery.view.DraggHolder
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.visibleIf
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartProductPromotion
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry

/**
 * toShopItems is read only once, by init; later content comes through addAll. When
 * onChangeItemListener is null, every row action is silently dropped.
 */
class DeliveryShoppingCartAdapter(
    var commerceMV: MarketCommerceMV,
    var toShopItems: List<Entry> = mutableListOf(),
    val onChangeItemListener: ((Entry, List<Entry>, ItemCartActions, Short) -> Unit)? = null
) :
    RecyclerView.Adapter<DeliveryShoppingCartAdapter.ToShopItemVH>() {

    /**
     * Setter-style call for translucentBack; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateTranslucentBack")
    fun setTranslucentBack(translucentBack: Boolean) {
        this.translucentBack = translucentBack
    }

    /**
     * Setter-style call for withContextMenu; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateWithContextMenu")
    fun setWithContextMenu(withContextMenu: Boolean) {
        this.withContextMenu = withContextMenu
    }

    /**
     * Setter-style call for withDivider; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateWithDivider")
    fun setWithDivider(withDivider: Boolean) {
        this.withDivider = withDivider
    }

    /**
     * Setter-style call for isEditable; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateEditable")
    fun setEditable(isEditable: Boolean) {
        this.isEditable = isEditable
    }

    /**
     * Setter-style call for flatStyleButton; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateFlatStyleButton")
    fun setFlatStyleButton(flatStyleButton: Boolean) {
        this.flatStyleButton = flatStyleButton
    }

    /**
     * Setter-style call for hasDeleteFunction; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateHasDeleteFunction")
    fun setHasDeleteFunction(hasDeleteFunction: Boolean) {
        this.hasDeleteFunction = hasDeleteFunction
    }

    /**
     * Setter-style call for appliedProductPromotions; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateAppliedProductPromotions")
    fun setAppliedProductPromotions(appliedProductPromotions: List<CartProductPromotion>?) {
        // A null list is stored as empty, so addAll always passes a non-null promotion list to
        // applyPromotions.
        this.appliedProductPromotions = appliedProductPromotions ?: emptyList()
    }

    /**
     * Setter-style call for commerceMV; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateCommerceMV")
    fun setCommerceMV(commerceMV: MarketCommerceMV) {
        this.commerceMV = commerceMV
    }
    /**
     * Every row keeps a reference to the product set it came from, so all rows built for one set
     * share the same set object. viewType is the constant that getItemViewType returns and
     * onCreateViewHolder switches on.
     */
    sealed class DeliveryShoppingCartItem(val toShopItem: Entry.ProductSet, val viewType: Int) {
        class SetItem(toShopItem: Entry.ProductSet) : DeliveryShoppingCartItem(toShopItem, type) {
            companion object {
                const val type = 0
            }
        }

        /**
         * isFreezed is mutable so frezee and unfrezee can flip it in place; onBindViewHolder reads
         * it each time the row is bound.
         */
        class EditQuantityButtonItem(toShopItem: Entry.ProductSet, var isFreezed: Boolean = false) :
            DeliveryShoppingCartItem(toShopItem, type) {
            companion object {
                const val type = 1
            }
        }

        class DividerItem(toShopItem: Entry.ProductSet) : DeliveryShoppingCartItem(toShopItem, type) {
            companion object {
                const val type = 2
            }
        }
    }

    /**
     * isEditable and withDivider decide which rows addAll builds, so changing them needs a new
     * addAll. The other flags, and isEditable again for the name text, are read in bind.
     */
    var translucentBack = false
    var withContextMenu = false
    var withDivider = false
    var isEditable = true
    var flatStyleButton = true
    var hasDeleteFunction = false
    /**
     * Rows in display order, three per set when isEditable and withDivider are both true. For sets
     * A and B that gives A-set, A-edit, A-divider, B-set, B-edit, B-divider, so six rows.
     */
    private val printedList = arrayListOf<DeliveryShoppingCartItem>()
    /**
     * Filled and cleared together with printedList on the main thread, so both always come from
     * the same addAll.
     */
    private val productSets = arrayListOf<Entry.ProductSet>()
    var appliedProductPromotions: List<CartProductPromotion> = emptyList()

    init {
        addAll(toShopItems)
    }

    fun addAll(myEntries: List<Entry>) {
        // An empty list clears and refreshes right away on the calling thread, without starting a
        // coroutine.
        if (myEntries.isEmpty()) {
            clear()
            notifyDataSetChanged()
        } else {
            // Rows are built off the main thread; the refresh is posted back to it
            GlobalScope.launch {
                // Entries go through applyPromotions with the current appliedProductPromotions,
                // then asProductSets and groupByEqualsSets. This runs in the background, and
                // isEditable and withDivider are read here too.
                val newSets = myEntries.applyPromotions(promotions = appliedProductPromotions)
                    .asProductSets().groupByEqualsSets()
                // Rows are collected in a local list so that printedList is never changed off the
                // main thread.
                val newItems = arrayListOf<DeliveryShoppingCartItem>()
                newSets.forEach {
                    newItems.add(DeliveryShoppingCartItem.SetItem(it))
                    if (isEditable) newItems.add(DeliveryShoppingCartItem.EditQuantityButtonItem(it))
                    if (withDivider) newItems.add(DeliveryShoppingCartItem.DividerItem(it))
                }
                // Swapping on Main keeps the old rows on screen until the new ones are ready. If
                // two calls overlap, whichever finishes last fills the lists.
                withContext(Dispatchers.Main) {
                    clear()
                    productSets.addAll(newSets)
                    printedList.addAll(newItems)
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun clear() {
        productSets.clear()
        printedList.clear()
    }

    /**
     * Only flags the items; bound editors change only after the caller refreshes. A later
     * non-empty addAll builds new items with isFreezed false.
     */
    fun frezee() {
        printedList.forEach {
            if (it is DeliveryShoppingCartItem.EditQuantityButtonItem) it.isFreezed = true
        }
    }

    fun unfrezee() {
        printedList.forEach {
            if (it is DeliveryShoppingCartItem.EditQuantityButtonItem) it.isFreezed = false
        }
    }

    override fun onBindViewHolder(holder: ToShopItemVH, position: Int) {
        when (holder) {
            is ProductSetVH -> {
                // The lambda reads printedList[position] when the menu fires, not at bind time. It
                // ignores its first argument and reports the set's own entry: DELETE becomes
                // DELETE_ALL and any other menu action becomes EDIT.
                holder.bind(
                    commerceMV,
                    printedList[position].toShopItem,
                ) { it, menuDraggActions ->
                    with(printedList[position].toShopItem) {
                        onChangeItemListener?.invoke(
                            this.product,
                            this.complements,
                            if (menuDraggActions == DraggHolder.MenuDraggActions.DELETE) {
                                ItemCartActions.DELETE_ALL
                            } else ItemCartActions.EDIT,
                            this.product.quantity
                        )
                    }
                }
            }
            is EditQuantityVH -> {
                // The safe cast gives false for any row that is not an editor item. The new
                // quantity from the editor is passed on unchanged with CHANGE_QUANTITY.
                holder.bind(
                    printedList[position].toShopItem,
                    (printedList[position] as? DeliveryShoppingCartItem.EditQuantityButtonItem)?.isFreezed ?: false
                ) { newQuantity ->
                    printedList[position].toShopItem.apply {
                        onChangeItemListener?.invoke(
                            this.product,
                            this.complements,
                            ItemCartActions.CHANGE_QUANTITY,
                            newQuantity
                        )
                    }
                }
            }
            is DividerVH -> {
                holder.bind()
            }
        }
    }

    /**
     * Each layout is inflated without attaching to the parent, which the RecyclerView contract
     * requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToShopItemVH {
        return when (viewType) {
            DeliveryShoppingCartItem.SetItem.type -> {
                val binding = MarketItemShoppingCartProductBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent,
                    false
                )
                ProductSetVH(binding)
            }
            DeliveryShoppingCartItem.EditQuantityButtonItem.type -> {
                val binding = DeliveryItemShoppingCarEditQuantityBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent,
                    false
                )
                EditQuantityVH(binding)
            }
            DeliveryShoppingCartItem.DividerItem.type -> {
                val binding = MarketItemShoppingCartDividerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent,
                    false
                )
                DividerVH(binding)
            }
            else -> {
                // For an unknown type a bare View serves as both the item and its row content; no
                // branch of onBindViewHolder matches it, so the row stays blank.
                ToShopItemVH(View(parent.context), parent)
            }
        }
    }

    /**
     * rowContent is the view that slides to reveal the action buttons behind it, and isOpen
     * records whether it is currently slid.
     */
    open class ToShopItemVH(val v: View, val rowContent: View) : RecyclerView.ViewHolder(v) {
        var isOpen = false
        /**
         * Toggles on each call. The first call slides rowContent to -100 dp over 500 ms and the
         * next one slides it back to 0.
         */
        val dragToLeft = {
            isOpen = !isOpen
            ObjectAnimator.ofFloat(
                rowContent,
                "translationX",
                PaintUtils.dp2px(rowContent.context, if (isOpen) -100 else 0)
            )
                .apply {
                    duration = 500
                    start()
                }
        }

        /**
         * Does nothing when the row is closed. It animates the view found by R.id.row_content in
         * itemView back to 0 and resets isOpen.
         */
        val closeDragger: () -> Unit = {
            if (isOpen) {
                isOpen = false
                ObjectAnimator.ofFloat(
                    itemView.findViewById<View>(R.id.row_content),
                    "translationX",
                    PaintUtils.dp2px(itemView.context, 0)
                )
                    .apply {
                        duration = 500
                        start()
                    }
            }
        }
    }

    inner class EditQuantityVH(val binding: DeliveryItemShoppingCarEditQuantityBinding) :
        ToShopItemVH(binding.root, binding.rowContent) {
        /**
         * The editor shows the entry's quantity converted to Short, whichever way the freeze goes.
         */
        fun bind(toShopItem: Entry.ProductSet, freezed: Boolean, onChangeAmountListener: ((Short) -> Unit)?) {
            binding.apply {
                if (translucentBack) {
                    rowContent.background = null
                }
                if (flatStyleButton) {
                    pmDishAmount.styleCustom()
                }
                // A frozen row still shows its own product quantity but stops accepting changes.
                if (freezed) {
                    pmDishAmount.amount = toShopItem.product.quantity.toShort()
                    pmDishAmount.frezze()
                } else {
                    pmDishAmount.unfrezee()
                    pmDishAmount.amount = toShopItem.product.quantity.toShort()
                }
                // newAmount is ignored; only the sign of oldAmount picks the direction, counted
                // from originalQuantity. With originalQuantity 3, a negative oldAmount reports 2
                // and any other value reports 4.
                pmDishAmount.onChangeAmonutlistener = { oldAmount, newAmount ->
                    onChangeAmountListener?.invoke(
                        if (oldAmount < 0) {
                            //Subtracting
                            toShopItem.product.originalQuantity.dec()
                        } else {
                            //adding
                            toShopItem.product.originalQuantity.inc()
                        }
                    )
                }
            }
        }
    }

    inner class DividerVH(val binding: MarketItemShoppingCartDividerBinding) :
        ToShopItemVH(binding.root, binding.rowContent) {
        /**
         * Dividers carry no data; binding only drops the background when translucentBack is set.
         */
        fun bind() {
            binding.apply {
                if (translucentBack) {
                    rowContent.background = null
                }
            }
        }
    }

    inner class ProductSetVH(val binding: MarketItemShoppingCartProductBinding) :
        ToShopItemVH(binding.root, binding.rowContent) {
        fun bind(
            commerceMV: MarketCommerceMV,
            toShopItem: Entry.ProductSet,
            onMenuAction: ((Entry, DraggHolder.MenuDraggActions) -> Unit)?
        ) {
            // Holds the holder so the click lambdas inside binding.apply can call its slide
            // functions.
            val vh = this
            binding.apply {
                if (translucentBack) {
                    rowContent.background = null
                }
                if (withContextMenu) {
                    btnMenu.visible()
                }
                val quantity = toShopItem.product.quantity
                // Example: quantity 3 gives the prefix "x3 ". A quantity of 1 or less gives no
                // prefix, and the prefix appears only when isEditable is false.
                val stringQuantity = if (quantity > 1) "x${quantity.toInt()} " else ""
                tvDishName.text = if (isEditable) toShopItem.product.product?.name else {
                    stringQuantity + toShopItem.product.product?.name
                }
                // With no complements the description is hidden and its text is set to "".
                // Otherwise it is shown with the names joined by ", ", and a missing name adds an
                // empty string.
                val complements = toShopItem.complements.ifEmpty {
                    tvDishDescription.gone()
                    null
                }?.joinToString { it.product?.name ?: "" }?.apply {
                    tvDishDescription.visible()
                } ?: ""
                tvDishDescription.text = complements
                // A missing basePrice counts as no discount, which hides the promo image and the
                // old price.
                val priceHasDiscount =
                    toShopItem.product.basePrice?.priceHasDiscount ?: false
                ivPromoImage.visibleIf { priceHasDiscount }
                tvDishPriceBefore.visibleIf { priceHasDiscount }
                // The old price is filled and struck through even when hidden. Example: value 50
                // and quantity 2 gives 100 formatted by toMoney(2).
                tvDishPriceBefore.apply {
                    text = toShopItem.product.basePrice?.value?.times(toShopItem.product.quantity)
                        ?.toMoney(2)
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // With priceWithDiscount 40 and quantity 2 the shown price is 80, otherwise value
                // times quantity. A missing price leaves the text null.
                tvDishPrice.text = if (priceHasDiscount) toShopItem.product.basePrice?.priceWithDiscount?.times(
                    toShopItem.product.quantity
                )
                    ?.toMoney(2) else toShopItem.product.basePrice?.value?.times(toShopItem.product.quantity)
                    ?.toMoney(2)
                // Complement prices are read but not added to the shown price
                toShopItem.complements.forEach { extra ->
                    extra.basePrice?.value?.toFloat()
                    toShopItem.product.originalQuantity
                }
                // The product's own image is fitted first. It is replaced when a point of service
                // whose id matches deliveryPointOfService.name holds the product. A missing
                // product id is searched as "".
                toShopItem.product.product?.image?.let { fitImage(binding.ivFoodImage, it) }
                val pointOfService =
                    commerceMV.business.value?.data?.pointsOfService?.firstOrNull {
                        it.id == toShopItem.product.deliveryPointOfService.name
                    }
                val product = pointOfService?.findProduct(toShopItem.product.product?.id ?: "")
                product?.let {
                    binding.ivFoodImage.loadImage(it.productImages.product)
                }

                // Click handlers are set only when hasDeleteFunction is true.
                when (hasDeleteFunction) {
                    true -> {
                        // Each tap makes the action buttons visible and toggles the slide.
                        binding.root.setOnClickListener {
                            binding.actionButtons.root.visible()
                            vh.dragToLeft()
                        }
                        binding.actionButtons.apply {
                            // In this mode only the delete control is left, so the edit icon and
                            // view9 are hidden.
                            icEdit.gone()
                            view9.gone()
                            // Reports DELETE_ALL with the entry's current quantity, then hides the
                            // buttons and slides the row back.
                            view12.setOnClickListener {
                                onChangeItemListener?.invoke(
                                    toShopItem.product,
                                    toShopItem.complements,
                                    ItemCartActions.DELETE_ALL,
                                    toShopItem.product.quantity
                                )
                                binding.actionButtons.root.gone()
                                vh.closeDragger()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Counts rows, not sets, so one set can account for up to three items.
     */
    override fun getItemCount(): Int {
        return printedList.size
    }

    /**
     * Takes the constant stored on the row, which matches a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return printedList[position].viewType
    }
}
