// Stand-in for the video library's player holder whose companion gives the default user agent (as
// the live TV screen uses it; named here by that use): no registry serves a version of that
// library built on ExoPlayer 2. The default user agent is ExoPlayer's own name and version.
package com.devbrackets.android.exomedia.util;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

public class UserAgentProvider {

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
