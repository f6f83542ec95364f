/*
 * Gives typed access to a home screen layout rooted at a SwipeRefreshLayout. inflate builds the
 * core5__home_fragment layout and passes its root to bind. bind looks up six child ids in order
 * and builds the instance only if every one is found. The first missing id becomes a
 * NullPointerException that names it. The root also fills the swipeRefreshLayout field, and all
 * fields are final.
 */
package app.ui.binding2;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView core41HomeNewNotifications;

  @NonNull
  public final FrameLayout homeNotificationsBtn;

  @NonNull
  public final FrameLayout homeScannerBtn;

  @NonNull
  public final ImageView homeSearchBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public HomeFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView core41HomeNewNotifications, @NonNull FrameLayout homeNotificationsBtn,
      @NonNull FrameLayout homeScannerBtn, @NonNull ImageView homeSearchBtn,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.core41HomeNewNotifications = core41HomeNewNotifications;
    this.homeNotificationsBtn = homeNotificationsBtn;
    this.homeScannerBtn = homeScannerBtn;
    this.homeSearchBtn = homeSearchBtn;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, and then adds the
   * view itself when asked. parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException. Binding happens after the view is attached.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.core5__home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // A break jumps past the return to the error code, with id still holding the lookup that
    // failed. For example, a layout lacking recyclerView stops after four successful lookups.
    missingId: {
      id = R.id.core41__home_new_notifications;
      TextView core41HomeNewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (core41HomeNewNotifications == null) {
        break missingId;
      }

      id = R.id.home__notifications_btn;
      FrameLayout homeNotificationsBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeNotificationsBtn == null) {
        break missingId;
      }

      id = R.id.home__scanner_btn;
      FrameLayout homeScannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeScannerBtn == null) {
        break missingId;
      }

      id = R.id.home__search_btn;
      ImageView homeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id comes from the com.facetec.sdk R class rather than the app's own, so the lookup
      // uses that library's scrollView id.
      id = com.facetec.sdk.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This is the root itself, not a child. It is cast only after all lookups, so a missing id
      // is reported before a root of the wrong type would throw ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new HomeFragmentBinding((SwipeRefreshLayout) rootView, core41HomeNewNotifications,
          homeNotificationsBtn, homeScannerBtn, homeSearchBtn, recyclerView, scrollView,
          swipeRefreshLayout);
    }
    // getResourceName gives the package:type/name form of the failed id, and the message prefix
    // comes from StringVault.decryptSafe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("82377").concat(missingId));
  }
}
