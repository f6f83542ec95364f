/*
 * Shows one image per page from a PageRenderer in a RecyclerView, taking the item count from
 * renderer.pageCount. Each bind clears the holder's image view, then asks the renderer for that
 * page with a callback. When a bitmap arrives, the callback shows it and fades it in.
 */
package mx.vellarel.le27fa135.zoomview

import document.viewer.ui.databinding.PageItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringDecoder
class PageAdapter(val renderer: PageRenderer) : RecyclerView.Adapter<PageAdapter.PageViewHolder>() {

    /**
     * This field is overwritten on every onCreateViewHolder, so it refers only to the most
     * recently inflated item; each holder keeps its own binding in item.
     */
    internal lateinit var binding: PageItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {

        binding = PageItemBinding.inflate(LayoutInflater.from(parent.context))
        return PageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(position)
    }


    override fun getItemCount(): Int {
        return renderer.pageCount.also {
            // Log message is built but never emitted
            "${StringDecoder.decode("128346")}${it}"
        }
    }

    inner class PageViewHolder(val item: PageItemBinding) : ViewHolder(item.root) {

        fun bind(position: Int) {
            // Clearing first stops a recycled holder from showing its previous page while the new
            // page renders.
            item.pageView.setImageBitmap(null)

            renderer.renderPage(position) { bitmap, width ->
                bitmap?.let {

                    item.pageView.setImageBitmap(it)
                    // Fade the rendered page in
                    item.pageView.animation =
                        AlphaAnimation(0.0f, 1.0f).apply {
                            interpolator = LinearInterpolator()
                            duration = 300
                        }

                    "${StringDecoder.decode("128330")}$position${StringDecoder.decode("128331")}${item.pageView.layoutParams.height}:${item.pageView.layoutParams.width}"
                }
            }

        }
    }



}
