// Stand-in for the video library's media-source builder (ExoMedia's MediaSourceBuilder, here under
// the minified name the live TV screen imports): no registry serves a version of it built on
// ExoPlayer 2. Only what its callers use: the attributes a media source is built from.
package lc17729c1.v1.q6482221b.vd4530ac4.n2b2a38e8;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import acfc889b8.fabd017a9.f190b41a7.mf485fd76.d2e3858cd.vd4530ac4.e6ba921c0.p2bdfb227;

public abstract class k2696510d {

    /** Builds the media source that plays the given attributes' uri. */
    @NonNull
    public abstract MediaSource build(@NonNull xaa18a052 attributes);

    /**
     * What a media source is built from: the uri, the handler its events are posted on, the user
     * agent of its HTTP requests, the listener of its transfers (a bandwidth meter), the DRM
     * session managers and the factory of its data sources.
     */
    public static final class xaa18a052 {
        public final Context context;
        public final Uri uri;
        public final Handler handler;
        public final String userAgent;
        @Nullable public final TransferListener transferListener;
        @Nullable public final DrmSessionManagerProvider drmSessionManagerProvider;
        public final p2bdfb227 dataSourceFactoryProvider;

        public xaa18a052(Context context, Uri uri, Handler handler, String userAgent,
                         @Nullable TransferListener transferListener,
                         @Nullable DrmSessionManagerProvider drmSessionManagerProvider,
                         p2bdfb227 dataSourceFactoryProvider) {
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
