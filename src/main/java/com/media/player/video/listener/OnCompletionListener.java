package com.media.player.video.listener;

/**
 * The video view's completion listener as the VOD detail screen names it: ExoMedia's
 * OnCompletionListener (told when playback reaches the end).
 */
public interface OnCompletionListener extends com.devbrackets.android.exomedia.listener.OnCompletionListener {
}
