// Stand-in for the video library's default data-source factory provider (ExoMedia's
// DefaultDataSourceFactoryProvider, as the live TV screen uses it): no registry serves a version of
// it built on ExoPlayer 2. It hands on to ExoPlayer's DefaultDataSource (local files, assets,
// content uris) over DefaultHttpDataSource (http and https).
package com.devbrackets.android.exomedia.core.source.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class DefaultDataSourceFactoryProvider {

    /** The factory of the data sources a media source reads, sending the given user agent. */
    @NonNull
    public DataSource.Factory provide(@NonNull Context context, @NonNull String userAgent,
                                      @Nullable TransferListener listener) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setTransferListener(listener);
        return new DefaultDataSource.Factory(context, http).setTransferListener(listener);
    }
}
