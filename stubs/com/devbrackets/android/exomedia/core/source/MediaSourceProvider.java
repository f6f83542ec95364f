// Stand-in for the video library's media-source provider (ExoMedia's MediaSourceProvider, as the
// live TV screen uses it): no registry serves a version of it built on ExoPlayer 2. ExoPlayer's own
// DefaultMediaSourceFactory picks the source for the uri's type (HLS, DASH, SmoothStreaming or a
// plain file).
package com.devbrackets.android.exomedia.core.source;

import androidx.annotation.NonNull;

import com.devbrackets.android.exomedia.core.source.builder.MediaSourceBuilder;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public class MediaSourceProvider extends MediaSourceBuilder {

    /** The media source that plays the attributes' uri, through their data sources and DRM. */
    @NonNull
    public MediaSource generate(@NonNull MediaSourceBuilder.MediaSourceAttributes attributes) {
        return build(attributes);
    }

    @NonNull
    @Override
    public MediaSource build(@NonNull MediaSourceBuilder.MediaSourceAttributes attributes) {
        DataSource.Factory dataSourceFactory = attributes.dataSourceFactoryProvider
                .provide(attributes.context, attributes.userAgent, attributes.transferListener);
        DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(dataSourceFactory);
        if (attributes.drmSessionManagerProvider != null) {
            factory.setDrmSessionManagerProvider(attributes.drmSessionManagerProvider);
        }
        return factory.createMediaSource(MediaItem.fromUri(attributes.uri));
    }
}
