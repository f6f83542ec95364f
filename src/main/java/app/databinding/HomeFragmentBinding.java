/*
 * View binding for a layout whose root is a SwipeRefreshLayout containing a notifications badge
 * text, a notifications frame, a search image, a RecyclerView and a NestedScrollView. inflate
 * creates the tree, optionally attaches it, and calls bind. bind resolves the five children in
 * order and throws on the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TotalPlay.totalplay.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRoot;

  @NonNull
  public final TextView newNotificationsText;

  @NonNull
  public final FrameLayout notificationsButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public HomeFragmentBinding(@NonNull SwipeRefreshLayout swipeRoot,
      @NonNull TextView newNotificationsText, @NonNull FrameLayout notificationsButton,
      @NonNull ImageView searchButton, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.swipeRoot = swipeRoot;
    this.newNotificationsText = newNotificationsText;
    this.notificationsButton = notificationsButton;
    this.searchButton = searchButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return swipeRoot;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // The explicit addView does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.core5__home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order. If several views are missing, only the first one checked,
      // starting here, is named in the exception.
      id = R.Ids.core41__home_new_notifications;
      TextView newNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (newNotificationsText == null) {
        break missingId;
      }

      id = R.Ids.home__notifications_btn;
      FrameLayout notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.Ids.home__search_btn;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.Ids.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is taken from com.zenrolix.widgets.R, not from the app's R.
      id = com.zenrolix.widgets.R.id.scrollView;
      // findChildViewById searches the root's descendants, so the scroll view only has to carry
      // this id somewhere below the root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // No lookup is needed here because the swipe layout is the root itself, cast again.
      // swipeRoot and swipeRefresh therefore always hold the same object, and the cast throws
      // ClassCastException if the root is of another type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new HomeFragmentBinding((SwipeRefreshLayout) rootView, newNotificationsText,
          notificationsButton, searchButton, recyclerView, scrollView, swipeRefresh);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
