package mx.com.lanlevo.core41.delivery.adapters

import android.net.Uri
import g4.g_2
import jn.c_2
import jn.i0_2
import jn.x_2
import app.resources3.e_2
import kohii.v1.media.MediaItem
import kohii.v1.media.VolumeInfo
import app.util.j_2
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDiscoverBusinessVideoBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel

class MarketDiscoverBusinessVideoVH(val binding: MarketItemDiscoverBusinessVideoBinding) :
    BaseDiscoverBusinessVH(binding.root) {
    private val kohii: e_2 = e_2.d.a(binding.root.context)

    override fun bind(data: DiscoverItemVM, onClickItem: (Carousel) -> Unit) {
        j_2.c("Extension", g_2.a(Uri.parse(data.business.imageCommerce)))
        val mediaItem = MediaItem(Uri.parse(data.business.imageCommerce))
        // The same imageCommerce URI is both the media source and the value handed to options.r.
        c_2(kohii, mediaItem).also { binder ->
            val options = binder.d()
            options.r(data.business.imageCommerce)
            options.p(true)
            options.q(2)
            options.l(object : x_2.a_2 {
                // Each artwork hint reapplies VolumeInfo(true, 1f) to this playback.
                override fun onArtworkHint(playback: x_2, hasArtwork: Boolean, height: Long, posterRect: Int) {
                    kohii.a(VolumeInfo(true, 1f), playback, i0_2.PLAYBACK)
                }
            })
        }.c(binding.ivDiscoverBussiness)
        // The click hands back the whole business Carousel, not the media.
        binding.root.setOnClickListener {
            onClickItem(data.business)
        }
    }
}
