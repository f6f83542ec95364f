// Stand-in for the ExoMedia video library (not served): the view's listener hub, with the flag that
// says the prepared listener was told.
package com.devbrackets.android.exomedia.core;

public class ListenerMux {

    private boolean notifiedPrepared;

    /** Sets whether the current video's prepared listener was already told (false: tell it again). */
    public void setNotifiedPrepared(boolean notified) {
        notifiedPrepared = notified;
    }

    public boolean isPreparedNotified() {
        return notifiedPrepared;
    }
}
