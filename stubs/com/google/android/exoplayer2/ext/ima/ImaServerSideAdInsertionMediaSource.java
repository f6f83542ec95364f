// Stand-in for ExoPlayer's IMA extension (ads; not served): no ad server, so no stream with ads.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.SilenceMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

/**
 * Plain stand-in for server-side ad insertion. A stream with ads can't be had without the ad
 * server, so asking for one reports a load error to the ads loader's error listener (on the main
 * thread), the path the app takes when the ad server fails, and plays silence meanwhile.
 */
public final class ImaServerSideAdInsertionMediaSource {
    private ImaServerSideAdInsertionMediaSource() {
    }

    public static final class AdsLoader {
        private final AdErrorEvent.AdErrorListener adErrorListener;
        private Player player;

        private AdsLoader(AdErrorEvent.AdErrorListener adErrorListener) {
            this.adErrorListener = adErrorListener;
        }

        public void setPlayer(Player player) {
            this.player = player;
        }

        void reportUnavailable() {
            if (adErrorListener == null) {
                return;
            }
            final AdError error = new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.INTERNAL_ERROR,
                    "No ad server in this build");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    adErrorListener.onAdError(new AdErrorEvent() {
                        @Override
                        public AdError getError() {
                            return error;
                        }

                        @Override
                        public Object getUserRequestContext() {
                            return null;
                        }
                    });
                }
            });
        }

        public static final class Builder {
            private AdErrorEvent.AdErrorListener adErrorListener;

            public Builder(Context context, AdViewProvider adViewProvider) {
            }

            public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) {
                this.adErrorListener = listener;
                return this;
            }

            public AdsLoader build() {
                return new AdsLoader(adErrorListener);
            }
        }
    }

    public static final class Factory implements MediaSource.Factory {
        private final AdsLoader adsLoader;
        private final MediaSource.Factory contentMediaSourceFactory;

        public Factory(AdsLoader adsLoader, MediaSource.Factory contentMediaSourceFactory) {
            this.adsLoader = adsLoader;
            this.contentMediaSourceFactory = contentMediaSourceFactory;
        }

        @Override
        public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
            contentMediaSourceFactory.setDrmSessionManagerProvider(drmSessionManagerProvider);
            return this;
        }

        @Override
        public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
            contentMediaSourceFactory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
            return this;
        }

        @Override
        public int[] getSupportedTypes() {
            return contentMediaSourceFactory.getSupportedTypes();
        }

        @Override
        public MediaSource createMediaSource(MediaItem mediaItem) {
            adsLoader.reportUnavailable();
            return new SilenceMediaSource.Factory().setDurationUs(1_000_000L).setTag(mediaItem).createMediaSource();
        }
    }
}
