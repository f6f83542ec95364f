// Stand-in for ExoPlayer's IMA extension (ads; not served): the address of a stream with ads.
package com.google.android.exoplayer2.ext.ima;

import android.net.Uri;

/** Builds the ssai:// address that DefaultMediaSourceFactory hands to the ad-insertion factory. */
public final class ImaServerSideAdInsertionUriBuilder {
    private String assetKey;
    private int format;

    public ImaServerSideAdInsertionUriBuilder setAssetKey(String assetKey) {
        this.assetKey = assetKey;
        return this;
    }

    public ImaServerSideAdInsertionUriBuilder setFormat(int format) {
        this.format = format;
        return this;
    }

    public Uri build() {
        Uri.Builder builder = new Uri.Builder().scheme("ssai").authority("ads");
        if (assetKey != null) {
            builder.appendQueryParameter("assetKey", assetKey);
        }
        return builder.appendQueryParameter("format", String.valueOf(format)).build();
    }
}
