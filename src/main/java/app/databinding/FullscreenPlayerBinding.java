/*
 * View binding for a layout whose root is a CoordinatorLayout holding an ExoPlayer PlayerView.
 * inflate builds the view tree, optionally attaches it, and hands it to bind. bind looks up the
 * player view by id and either returns a binding or throws an exception naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TotalPlay.totalplay.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FullscreenPlayerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final PlayerView playerView;

  public FullscreenPlayerBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CoordinatorLayout contentLayout, @NonNull PlayerView playerView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent supply layout params.
    // Attaching is done by the addView below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.core41__activity_fullscreen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenPlayerBinding bind(@NonNull View rootView) {
    // The root itself must be a CoordinatorLayout; otherwise this cast throws ClassCastException.
    CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.Ids.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The same root object fills both rootLayout and contentLayout.
      return new FullscreenPlayerBinding(rootLayout, rootLayout, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
