package com.media.player.video.listener;

/**
 * The video view's prepared listener as the VOD detail screen names it: ExoMedia's
 * OnPreparedListener (told once the video is ready to play).
 */
public interface OnPreparedListener extends com.devbrackets.android.exomedia.listener.OnPreparedListener {
}
