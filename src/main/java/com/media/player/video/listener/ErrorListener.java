package com.media.player.video.listener;

import com.devbrackets.android.exomedia.listener.OnErrorListener;

/**
 * The video view's error listener as the VOD detail screen names it: ExoMedia's OnErrorListener
 * (told of a playback error; true when handled).
 */
public interface ErrorListener extends OnErrorListener {
}
