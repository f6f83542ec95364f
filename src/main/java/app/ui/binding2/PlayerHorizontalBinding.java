/*
 * Gives typed access to a layout whose CoordinatorLayout root holds a StyledPlayerView. inflate
 * builds the tree from valnetor__fragment_player_horizontal and always hands it to bind. bind
 * finds the player by id and either builds the binding or throws.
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

public final class PlayerHorizontalBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout playerContainer;

  @NonNull
  public final StyledPlayerView playerView;

  public PlayerHorizontalBinding(@NonNull CoordinatorLayout rootView,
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
  public static PlayerHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. This way the root passed to bind is
    // always the inflated view itself, not the parent.
    View root = inflater.inflate(R.layout.valnetor__fragment_player_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view skip the return and fall through to the shared error
    // path below.
    missingId: {
      // The root is the container itself, so rootView and playerContainer are the same object. A
      // root of any other type throws ClassCastException.
      CoordinatorLayout playerContainer = (CoordinatorLayout) rootView;

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new PlayerHorizontalBinding((CoordinatorLayout) rootView, playerContainer, playerView);
    }
    // id still holds the id that failed the lookup, so the message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("82421").concat(missingId));
  }
}
