/*
 * Binds a discover-list business row by treating its commerce image URI as a video. Kohii, fetched
 * once per holder from the root context, sets that media up with preload and repeat options and
 * binds it into the image view. A click anywhere on the row hands the business to the callback.
 */
package mx.com.lanlevo.core41.delivery.adapters

import android.net.Uri
import util.UriUtils
import kohii.v1.core.Scope
import kohii.v1.core.Playback
import kohii.v1.exoplayer.Kohii
import kohii.v1.media.MediaItem
import kohii.v1.media.VolumeInfo
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDiscoverBusinessVideoBinding
import mx.com.lanlevo.core41.delivery.webservices.pojo.Carousel

class MarketDiscoverBusinessVideoVH(val binding: MarketItemDiscoverBusinessVideoBinding) :
    BaseDiscoverBusinessVH(binding.root) {
    private val kohii: Kohii = Kohii.get(binding.root.context)

    override fun bind(data: DiscoverItemVM, onClickItem: (Carousel) -> Unit) {
        AppLogger.d("Extension", UriUtils.getFileExtension(Uri.parse(data.business.imageCommerce)))
        val mediaItem = MediaItem(Uri.parse(data.business.imageCommerce))
        // The same imageCommerce URI is both the media source and the value handed to options.tag.
        kohii.setUp(mediaItem) {
            val options = this
            options.tag = data.business.imageCommerce
            options.preload = true
            options.repeatMode = 2
            // The hint's only effect is to apply VolumeInfo(true, 1f) to the playback that
            // reported it, scoped to that playback.
            options.artworkHintListener = object : Playback.ArtworkHintListener {
                override fun onArtworkHint(playback: Playback, hasArtwork: Boolean, height: Long, posterRect: Int) {
                    kohii.applyVolumeInfo(VolumeInfo(true, 1f), playback, Scope.PLAYBACK)
                }
            }
        }.bind(binding.ivDiscoverBussiness)
        // The listener is replaced on every bind, so a recycled holder reports only the business
        // it was bound with last.
        binding.root.setOnClickListener {
            onClickItem(data.business)
        }
    }
}
