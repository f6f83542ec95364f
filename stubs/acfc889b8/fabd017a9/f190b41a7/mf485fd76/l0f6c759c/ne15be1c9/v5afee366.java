// Stand-in for the video library's player holder whose companion gives the default user agent
// (here under the minified name the live TV screen imports): no registry serves a version of that
// library built on ExoPlayer 2. The default user agent is ExoPlayer's own name and version.
package acfc889b8.fabd017a9.f190b41a7.mf485fd76.l0f6c759c.ne15be1c9;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

public class v5afee366 {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The user agent of the player's HTTP requests when the caller gives none. */
        @NonNull
        public String getDefaultUserAgent() {
            return ExoPlayerLibraryInfo.VERSION_SLASHY;
        }
    }
}
