/*
 * Holds one inflated detail row and makes it expandable. Tapping the arrow toggles the hidden text
 * between visible and gone, animates the card's size change and swaps the arrow icon to match. The
 * listener is attached once, at construction, so it stays with the holder as rows are rebound.
 */
package mx.com.lanlevo.core41.cash.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.TotalPlay.totalplay.R
import com.facebook.drawee.view.SimpleDraweeView

class ViewHolder(adapter: OnboardingGenericAdapter,
                 inflater: LayoutInflater,
                 viewGroup: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.zalvifen__list_detail_item, viewGroup, false)) {

    val cardView: CardView = itemView.findViewById(R.id.card_view)
    val imageIcon: SimpleDraweeView = itemView.findViewById(R.id.disney__expandable_ico)
    val headerText: TextView = itemView.findViewById(R.id.disney__expandable_header)
    val hiddenText: TextView = itemView.findViewById(R.id.disney__expandable_hidden)
    val arrow: ImageView = itemView.findViewById(R.id.disney__expandable_arrow)

    init {
        arrow.setOnClickListener{

            // The hidden text's visibility is the only record of whether the row is expanded;
            // INVISIBLE falls into the else branch and is treated like GONE.
            if (hiddenText.visibility == android.view.View.VISIBLE) {
                // The transition must start before the visibility change so that AutoTransition
                // captures the card's layout and animates the change.
                TransitionManager.beginDelayedTransition(cardView,
                    AutoTransition())
                hiddenText.visibility = android.view.View.GONE
                arrow.setImageResource(R.drawable.delivery_ic_navigation_expand)
            } else {
                TransitionManager.beginDelayedTransition(cardView,
                    AutoTransition())
                hiddenText.visibility = android.view.View.VISIBLE
                // While the text is open, the arrow shows the collapse icon.
                arrow.setImageResource(R.drawable.delivery_ic_navigation_collapse)
            }
        }
    }
}
