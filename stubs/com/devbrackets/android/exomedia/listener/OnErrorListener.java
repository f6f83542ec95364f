// Stand-in for the ExoMedia video library (not served): told of a playback error; true when handled.
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {
    boolean onError(Exception e);
}
