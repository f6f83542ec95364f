/*
 * Shows one row per dish for rating it, where the like and dislike icons set a score of 5 or 1 and
 * a chip group offers tags for that score. The adapter binds each BaseProduct through
 * DishesItemVH. Every tap on the like icon, the dislike icon, a chip or the comments area changes
 * the product in place. It then reports the product through onClick, along with the shared
 * top-level basProductTempList and a flag that is true only for the comments area.
 * onBindViewHolder refreshes that shared list on each bind, so the handlers read whichever list
 * was bound most recently.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishScoreBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct

class DeliveryDishesScoreAdapter(var baseProductsList: ArrayList<BaseProduct> = arrayListOf(),
                                 val onClick: (BaseProduct, Int, ArrayList<BaseProduct>, Boolean) -> Unit) : RecyclerView.Adapter<DeliveryDishesScoreAdapter.DishesItemVH>() {

    /**
     * Binds first and then stores the list in the top-level variable; the click lambdas read that
     * variable only when tapped, so they see this assignment.
     */
    override fun onBindViewHolder(holder: DishesItemVH, position: Int) {
        holder.bind(baseProductsList.get(position), onClick)
        basProductTempList = baseProductsList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishesItemVH {
        val view = DeliveryItemDishScoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DishesItemVH(view)
    }

    override fun getItemCount(): Int {
        return baseProductsList.size
    }

    class DishesItemVH(val item: DeliveryItemDishScoreBinding) : RecyclerView.ViewHolder(item.root) {

        /**
         * Inside this nested holder, position is the ViewHolder's own property, so callbacks pass
         * the row index the holder last had, not a value handed in by the adapter.
         */
        fun bind(data: BaseProduct, onClick: (BaseProduct, Int, ArrayList<BaseProduct>, Boolean) -> Unit) {

            // Any product whose isLike is false gets rating 1 and the negative tags here,
            // including a product with neither icon selected.
            if (data.isLike) {
                data.raitingDishes = 5
                val listTag = ArrayList<String>()
                listTag.add("Excelente calidad")
                listTag.add("Bien empacado")
                listTag.add("Rapidez")
                listTag.add("Vale lo que cuesta")
                listTag.add("Cumplieron mis indicaciones")
                item.cvChipsPromotion.visible()
                item.cvChipsPromotion.deleteAllElements()
                item.cvChipsPromotion.addElments(listTag)
            } else {
                data.raitingDishes = 1
                val listTag = ArrayList<String>()
                listTag.add("Falta sazón")
                listTag.add("Mal aspecto")
                listTag.add("Porción pequeña")
                listTag.add("Frío o derretido")
                item.cvChipsPromotion.visible()
                item.cvChipsPromotion.deleteAllElements()
                item.cvChipsPromotion.addElments(listTag)
            }


            // The chip callback's text becomes the product's TagsList, and the row is then
            // reported with flag false.
            item.cvChipsPromotion.clickedElment { text ->
                data.TagsList = text
                onClick(data, position, basProductTempList,false)
            }
            // Reapplies the stored tags after the chips were rebuilt above, so a recycled row
            // shows this product's selection.
            item.cvChipsPromotion.setSelectedElements(data.TagsList)
            item.txtDishName.text = data.name
            item.imgLike.setImageDrawable(item.root.resources.getDrawable(if (data.isLike) R.drawable.ic_like_on else R.drawable.ic_like_off))
            item.imgDislike.setImageDrawable(item.root.resources.getDrawable(if (data.isDislike) R.drawable.ic_dislike_on else R.drawable.ic_dislike_off))
            // Liking clears any dislike and the chosen tags, both on the chips and on the product
            // at this position in the shared list. The chips themselves only switch to the
            // positive tag set on the next bind.
            item.imgLike.setOnClickListener {
               data.raitingDishes = 5
                if (!data.isLike) {
                    if (data.isDislike) {
                        data.isDislike = false
                        item.imgDislike.setImageDrawable(item.root.resources.getDrawable(R.drawable.ic_dislike_off))
                    }
                    data.isLike = true
                    item.imgLike.setImageDrawable(item.root.resources.getDrawable(R.drawable.ic_like_on))
                }
                item.cvChipsPromotion.deleteAllElementsOnclick()
                basProductTempList.get(position).TagsList = ArrayList<String>()
                onClick(data, position, basProductTempList,false)

            }
            // Example: a title and body that are both empty join to "", so the edit link hides and
            // the placeholder prompt shows; otherwise the two are joined with a space.
            if (data.commentsTitleDishes + data.commentsDishes != "") {
                item.txtChangeCommentaries.visible()
                item.txtCommentaries.text = data.commentsTitleDishes + " " + data.commentsDishes
            } else {
                item.txtChangeCommentaries.gone()
                item.txtCommentaries.text = "Deja tus comenarios"
            }
            // Mirrors the like handler with rating 1, clearing any like instead.
            item.imgDislike.setOnClickListener {
                data.raitingDishes = 1
                if (!data.isDislike) {
                    if (data.isLike) {
                        data.isLike = false
                        item.imgLike.setImageDrawable(item.root.resources.getDrawable(R.drawable.ic_like_off))
                    }
                    data.isDislike = true
                    item.imgDislike.setImageDrawable(item.root.resources.getDrawable(R.drawable.ic_dislike_on))
                }
                item.cvChipsPromotion.deleteAllElementsOnclick()
                basProductTempList.get(position).TagsList = ArrayList<String>()
                onClick(data, position, basProductTempList,false)
            }
            // The true flag lets the receiver tell a comments tap apart from rating or tag
            // changes.
            item.containerCommentaries.setOnClickListener {
                onClick(data, position, basProductTempList, true)
            }
        }
    }

    /**
     * Swaps in a new empty list without notifying, so the caller must refresh the RecyclerView
     * itself.
     */
    fun removeList() {
        baseProductsList = ArrayList()
    }
}

// Last list bound by the adapter, read by the item click callbacks
var basProductTempList : ArrayList<BaseProduct> = ArrayList()
