// Stand-in for the video library's media-source builder (ExoMedia's MediaSourceBuilder, as the live
// TV screen uses it): no registry serves a version of it built on ExoPlayer 2. Only what its
// callers use: the attributes a media source is built from.
package com.devbrackets.android.exomedia.core.source.builder;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.core.source.data.DefaultDataSourceFactoryProvider;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public abstract class MediaSourceBuilder {

    /** Builds the media source that plays the given attributes' uri. */
    @NonNull
    public abstract MediaSource build(@NonNull MediaSourceAttributes attributes);

    /**
     * What a media source is built from: the uri, the handler its events are posted on, the user
     * agent of its HTTP requests, the listener of its transfers (a bandwidth meter), the DRM
     * session managers and the factory of its data sources.
     */
    public static final class MediaSourceAttributes {
        public final Context context;
        public final Uri uri;
        public final Handler handler;
        public final String userAgent;
        @Nullable public final TransferListener transferListener;
        @Nullable public final DrmSessionManagerProvider drmSessionManagerProvider;
        public final DefaultDataSourceFactoryProvider dataSourceFactoryProvider;

        public MediaSourceAttributes(Context context, Uri uri, Handler handler, String userAgent,
                                     @Nullable TransferListener transferListener,
                                     @Nullable DrmSessionManagerProvider drmSessionManagerProvider,
                                     DefaultDataSourceFactoryProvider dataSourceFactoryProvider) {
            this.context = context;
            this.uri = uri;
            this.handler = handler;
            this.userAgent = userAgent;
            this.transferListener = transferListener;
            this.drmSessionManagerProvider = drmSessionManagerProvider;
            this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        }
    }
}
