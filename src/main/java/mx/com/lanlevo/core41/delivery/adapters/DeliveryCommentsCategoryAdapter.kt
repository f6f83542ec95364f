/*
 * Shows vendor reviews, each row with the customer name, a satisfaction score, the vendor name and
 * the comment text. setCommentList can swap commentList, and removeList can empty it. Neither
 * method notifies the adapter, so getItemCount and binding see the new list only after the caller
 * triggers a refresh.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentCommentaryBinding
import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.VendorReviewsItem

class DeliveryCommentsCategoryAdapter(var commentList: ArrayList<VendorReviewsItem>)
    : RecyclerView.Adapter<DeliveryCommentsCategoryAdapter.deliverCommentsCategoryViewHolder>(){

    /**
     * Setter-style call for commentList; the caller notifies the adapter when the rows change.
     */
    @JvmName("updateCommentList")
    fun setCommentList(commentList: ArrayList<VendorReviewsItem>) {
        this.commentList = commentList
    }


    override fun onBindViewHolder(holder: deliverCommentsCategoryViewHolder, position: Int) {
        holder.bind(commentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): deliverCommentsCategoryViewHolder {
        val binding = DeliveryComponentCommentaryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return deliverCommentsCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return commentList.size
    }

    /**
     * Assigns a new empty list instead of clearing the current one, so a list the caller passed in
     * keeps its items.
     */
    fun removeList() {
        commentList = arrayListOf()
    }

    class deliverCommentsCategoryViewHolder (val item:DeliveryComponentCommentaryBinding) : RecyclerView.ViewHolder(item.root) {

        fun bind (data:VendorReviewsItem) {
            // A null customer or vendor leads to setText(null), which leaves that TextView blank.
            item.nameUser.text = data.customer?.name
            // The score is formatted as, for example, "(4 de 5)" for a satisfaction of 4.
            item.tvRaiting.text = "(${data.satisfaction} de 5)"
            item.txtTitle.text = data.vendor?.name
            item.txtBody.text = data.comment
        }
    }

}
