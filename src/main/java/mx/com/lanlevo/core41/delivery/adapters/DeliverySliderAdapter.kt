/*
 * Shows intro slides as image pages. Each row inflates one layout and finds its image view once in
 * the holder, and on bind the slide's icon is loaded into that view through fitImage.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.fitImage
import mx.com.lanlevo.core41.delivery.webservices.pojo.IntroSlide

class DeliverySliderAdapter(
    private var intoSlider: List<IntroSlide>
) : RecyclerView.Adapter<DeliverySliderAdapter.IntroSlideViewHolder>() {


    inner class IntroSlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per inflated row, so rebinding a recycled holder reuses the
         * same reference.
         */
        val itemImage: SimpleDraweeView = view.findViewById(R.id.ivImage)

        fun bind(introSlide: IntroSlide) {
            fitImage(itemImage, introSlide.icon)
        }
    }

    override fun onBindViewHolder(holder: IntroSlideViewHolder, position: Int) {
        holder.bind(intoSlider[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroSlideViewHolder {
        return IntroSlideViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.delivery__item_delivery_page,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return intoSlider.size
    }

}
