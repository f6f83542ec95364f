/*
 * Shows a fixed list of cart line items in a RecyclerView: onCreateViewHolder inflates one row
 * layout and keeps its three text views in ItemViewHolder, and onBindViewHolder fills them from
 * the item at each position.
 */
package cart.adapter

import acfc889b8.e1d93adb1.g64b849e0.R
import app.checkout.model.LineItem2

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.strings.StringVault

internal class CartItemsAdapter(private val itemsList: List<LineItem2>) :
    RecyclerView.Adapter<CartItemsAdapter.ItemViewHolder>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemsList[position]
        holder.itemNameTv.setText(item.name)
        // The price line comes from a pattern looked up in StringVault, formatted with the item's
        // quantity and then its currency-formatted total, in that argument order.
        holder.itemPriceTv.setText(
            String.format(
                StringVault.getString("77491"),
                item.quantity,
                item.total.currencyFormatSymbolISOCurrency
            )
        )
        val description = item.description
        // Rows are recycled, so both branches set visibility. A null or empty description hides
        // the view; otherwise a row reused from a described item would keep showing its old text.
        if (TextUtils.isEmpty(description)) {
            holder.itemDescriptionTv.visibility = View.GONE
        } else {
            holder.itemDescriptionTv.text = description
            holder.itemDescriptionTv.visibility = View.VISIBLE
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.paypal_cart_list_item_view, parent, false)
        return ItemViewHolder(view)
    }

    public override fun getItemCount(): Int {
        return itemsList.size
    }

    internal class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemNameTv: TextView = itemView.findViewById(R.id.item_name_tv)
        val itemPriceTv: TextView = itemView.findViewById(R.id.item_price_tv)
        val itemDescriptionTv: TextView = itemView.findViewById(R.id.item_description_tv)
    }
}
