// Stand-in for the video library's media-source provider (ExoMedia's MediaSourceProvider, here
// under the minified name the live TV screen imports): no registry serves a version of it built on
// ExoPlayer 2. ExoPlayer's own DefaultMediaSourceFactory picks the source for the uri's type (HLS,
// DASH, SmoothStreaming or a plain file).
package lc17729c1.v1.q6482221b.vd4530ac4;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import lc17729c1.v1.q6482221b.vd4530ac4.n2b2a38e8.k2696510d;

public class ba81a54d0 extends k2696510d {

    /** The media source that plays the attributes' uri, through their data sources and DRM. */
    @NonNull
    public MediaSource generate(@NonNull k2696510d.xaa18a052 attributes) {
        return build(attributes);
    }

    @NonNull
    @Override
    public MediaSource build(@NonNull k2696510d.xaa18a052 attributes) {
        DataSource.Factory dataSourceFactory = attributes.dataSourceFactoryProvider
                .provide(attributes.context, attributes.userAgent, attributes.transferListener);
        DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(dataSourceFactory);
        if (attributes.drmSessionManagerProvider != null) {
            factory.setDrmSessionManagerProvider(attributes.drmSessionManagerProvider);
        }
        return factory.createMediaSource(MediaItem.fromUri(attributes.uri));
    }
}
