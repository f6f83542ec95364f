/*
 * Binds the fullscreen player layout, whose root is a CoordinatorLayout holding a
 * StyledPlayerView. inflate builds the layout unattached, adds it to the parent if asked, and
 * passes the root to bind. bind looks up the player view by id. If that view is absent, it throws
 * a NullPointerException that names the missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binding del layout del reproductor de video en pantalla completa
 */
public final class FullscreenPlayerBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout playerContainer;

    @NonNull
    public final StyledPlayerView playerView;

    public FullscreenPlayerBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull CoordinatorLayout playerContainer, @NonNull StyledPlayerView playerView) {
        this.rootView = rootView;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view afterwards means bind receives the layout root
        // rather than the parent; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.core41__activity_fullscreen_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullscreenPlayerBinding bind(@NonNull View rootView) {

        // The container is the root view itself, so rootView and playerContainer are the same
        // object.
        CoordinatorLayout playerContainer = (CoordinatorLayout) rootView;

        // findChildViewById searches only below the root, so the root itself can never match this
        // id.
        StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.playerView);
        if (playerView == null) {
            // getResourceName turns the numeric id into its full resource name for the error
            // message.
            String missingId = rootView.getResources().getResourceName(R.id.playerView);
            throw new NullPointerException(StringVault.getString("82351").concat(missingId));
        }

        return new FullscreenPlayerBinding((CoordinatorLayout) rootView, playerContainer, playerView);
    }
}
