// Stand-in for the ExoMedia video library (not served): a video view over ExoPlayer (served),
// with the calls the app's players make: set a video, start, pause, seek, stop, release and the
// prepared, completion and error listeners.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.devbrackets.android.exomedia.core.ListenerMux;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public class VideoView extends FrameLayout {

    private final ListenerMux listenerMux = new ListenerMux();
    private StyledPlayerView playerView;
    private ExoPlayer player;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;

    public VideoView(@NonNull Context context) {
        super(context);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListenerMux getListenerMux() {
        return listenerMux;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    /** The player is made with the first video, so a view that never plays holds none. */
    private ExoPlayer player() {
        if (player == null) {
            player = new ExoPlayer.Builder(getContext()).build();
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_READY && !listenerMux.isPreparedNotified()) {
                        listenerMux.setNotifiedPrepared(true);
                        if (preparedListener != null) preparedListener.onPrepared();
                    } else if (state == Player.STATE_ENDED && completionListener != null) {
                        completionListener.onCompletion();
                    }
                }

                @Override
                public void onPlayerError(@NonNull PlaybackException error) {
                    onError(error);
                }
            });
            playerView = new StyledPlayerView(getContext());
            playerView.setUseController(false);
            playerView.setPlayer(player);
            addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return player;
    }

    /** Loads the video and prepares it; the prepared listener is told once it can play. */
    public void setVideoURI(@Nullable Uri uri) {
        ExoPlayer p = player();
        listenerMux.setNotifiedPrepared(false);
        if (uri == null) {
            p.clearMediaItems();
            return;
        }
        p.setMediaItem(MediaItem.fromUri(uri));
        p.prepare();
    }

    /** Hands a playback error to the error listener; true when it handled it. */
    public boolean onError(Exception e) {
        return errorListener != null && errorListener.onError(e);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void start() {
        player().play();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void seekTo(long milliSeconds) {
        player().seekTo(milliSeconds);
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : Math.max(player.getDuration(), 0);
    }

    /** Stops playing and drops the video; setVideoURI loads one again. */
    public void stopPlayback() {
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
        listenerMux.setNotifiedPrepared(false);
    }

    /** Frees the player; the view makes a new one if it is given a video again. */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
            if (playerView != null) {
                playerView.setPlayer(null);
                removeView(playerView);
                playerView = null;
            }
        }
    }
}
