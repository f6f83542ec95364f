// Stand-in for the video library's default data-source factory provider (ExoMedia's
// DefaultDataSourceFactoryProvider, here under the minified name the live TV screen imports): no
// registry serves a version of it built on ExoPlayer 2. It hands on to ExoPlayer's DefaultDataSource
// (local files, assets, content uris) over DefaultHttpDataSource (http and https).
package acfc889b8.fabd017a9.f190b41a7.mf485fd76.d2e3858cd.vd4530ac4.e6ba921c0;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class p2bdfb227 {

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
