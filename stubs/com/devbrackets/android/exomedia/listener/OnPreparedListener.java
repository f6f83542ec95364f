// Stand-in for the ExoMedia video library (not served): told once a set video is ready to play.
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
