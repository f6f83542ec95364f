/*
 * View binding for a layout rooted at a LinearLayout that holds a frame-layout app bar, a close
 * image and a fragment container. inflate inflates the layout, optionally adds it to the parent,
 * and passes the root to bind. bind resolves the three child views in a fixed order and builds the
 * binding only if all three are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TotalPlay.totalplay.R;

public final class HistoryActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout appBarLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public HistoryActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout appBarLayout, @NonNull ImageView closeButton,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootLayout = rootLayout;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.valnetor__activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.Ids.appBarLayout;
      FrameLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Checks stop at the first missing view, so if both close and fragmentContainer are absent,
      // the error names close.
      id = R.Ids.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.Ids.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new HistoryActivityBinding((LinearLayout) rootView, appBarLayout, closeButton,
          fragmentContainer);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message. A
    // missing view therefore surfaces as a NullPointerException rather than as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
