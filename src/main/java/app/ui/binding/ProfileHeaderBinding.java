/*
 * Binds the profile header layout, rooted in a FrameLayout, to its back-arrow image and layout, a
 * CircleImageView, the circle's enclosing layout and an initials text view. inflate creates the
 * tree and hands it to bind. bind first takes the header container from the root by cast, then
 * looks up the five children by id, throwing on the first one missing. The container field and
 * getRoot therefore return the same FrameLayout.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;
import app.ui.payment.checkout.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout payPalProfileHeaderContainer;

  @NonNull
  public final ImageView userProfileBackArrowImageView;

  @NonNull
  public final RelativeLayout userProfileBackArrowLayout;

  /**
   * Typed as the app's own CircleImageView, so a view of another class under
   * userProfileCircleImageView makes bind throw ClassCastException at that lookup.
   */
  @NonNull
  public final CircleImageView userProfileCircleImageView;

  @NonNull
  public final RelativeLayout userProfileCircleLayout;

  @NonNull
  public final TextView userProfileInitialCircleTextView;

  private ProfileHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout payPalProfileHeaderContainer,
      @NonNull ImageView userProfileBackArrowImageView,
      @NonNull RelativeLayout userProfileBackArrowLayout,
      @NonNull CircleImageView userProfileCircleImageView,
      @NonNull RelativeLayout userProfileCircleLayout,
      @NonNull TextView userProfileInitialCircleTextView) {
    this.rootView = rootView;
    this.payPalProfileHeaderContainer = payPalProfileHeaderContainer;
    this.userProfileBackArrowImageView = userProfileBackArrowImageView;
    this.userProfileBackArrowLayout = userProfileBackArrowLayout;
    this.userProfileCircleImageView = userProfileCircleImageView;
    this.userProfileCircleLayout = userProfileCircleLayout;
    this.userProfileInitialCircleTextView = userProfileInitialCircleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated FrameLayout, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.paypal_profile_header_view_layout, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any child is checked. id is still unassigned here; every break
      // below follows an assignment, which is what lets the code after the block read it.
      FrameLayout payPalProfileHeaderContainer = (FrameLayout) rootView;

      // Lookups start with the back arrow. For example, if only userProfileCircleLayout is absent,
      // the first three checks pass, the fourth breaks, and id ends at userProfileCircleLayout.
      id = R.id.userProfileBackArrowImageView;
      ImageView userProfileBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBackArrowImageView == null) {
        break missingId;
      }

      id = R.id.userProfileBackArrowLayout;
      RelativeLayout userProfileBackArrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileBackArrowLayout == null) {
        break missingId;
      }

      id = R.id.userProfileCircleImageView;
      CircleImageView userProfileCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCircleImageView == null) {
        break missingId;
      }

      id = R.id.userProfileCircleLayout;
      RelativeLayout userProfileCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileCircleLayout == null) {
        break missingId;
      }

      id = R.id.userProfileInitialCircleTextView;
      TextView userProfileInitialCircleTextView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileInitialCircleTextView == null) {
        break missingId;
      }

      // rootView is cast again here; the result is the same object as the container taken in the
      // first step.
      return new ProfileHeaderBinding((FrameLayout) rootView, payPalProfileHeaderContainer,
          userProfileBackArrowImageView, userProfileBackArrowLayout, userProfileCircleImageView,
          userProfileCircleLayout, userProfileInitialCircleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is StringDecoder's text for a fixed key with the missing
    // view's full resource name appended.
    throw new NullPointerException(StringDecoder.decryptSafe("77152").concat(missingId));
  }
}
