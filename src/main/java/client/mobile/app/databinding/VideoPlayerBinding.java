package client.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TotalPlay.totalplay.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * View binding of layout/video_player: the root is the player's container, playerView the player.
 */
public final class VideoPlayerBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout playerContainer;

    @NonNull
    public final StyledPlayerView playerView;

    private VideoPlayerBinding(@NonNull CoordinatorLayout rootView, @NonNull StyledPlayerView playerView) {
        this.rootView = rootView;
        this.playerContainer = rootView;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View rootView) {
        StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.playerView)));
        }
        return new VideoPlayerBinding((CoordinatorLayout) rootView, playerView);
    }
}
