/*
 * Binds the views of a send-code fragment layout: a Toolbar, a FrameLayout, a NestedScrollView,
 * two TextViews, two ImageViews, two LinearLayouts and a Button. inflate creates the view tree,
 * and bind resolves ten required children in a fixed sequence. bind returns a binding only when
 * all ten are present; otherwise it throws with the resource name of the first absent view. Every
 * field is final and set once in the constructor, and getRoot returns the outer LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.TotalPlay.totalplay.R;

public final class SendCodeFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBarClose;

  @NonNull
  public final NestedScrollView mScrollContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalplayContentEmail;

  @NonNull
  public final TextView totalplayContentPhone;

  @NonNull
  public final ImageView wifiTotalplayCheckEmail;

  @NonNull
  public final ImageView wifiTotalplayCheckPhone;

  @NonNull
  public final Button wifiTotalplayNext;

  @NonNull
  public final LinearLayout wifiTotalplayRllEmail;

  @NonNull
  public final LinearLayout wifiTotalplayRllPhone;

  public SendCodeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionBarClose, @NonNull NestedScrollView mScrollContent,
      @NonNull Toolbar toolbar, @NonNull TextView totalplayContentEmail,
      @NonNull TextView totalplayContentPhone, @NonNull ImageView wifiTotalplayCheckEmail,
      @NonNull ImageView wifiTotalplayCheckPhone, @NonNull Button wifiTotalplayNext,
      @NonNull LinearLayout wifiTotalplayRllEmail, @NonNull LinearLayout wifiTotalplayRllPhone) {
    this.rootView = rootView;
    this.actionBarClose = actionBarClose;
    this.mScrollContent = mScrollContent;
    this.toolbar = toolbar;
    this.totalplayContentEmail = totalplayContentEmail;
    this.totalplayContentPhone = totalplayContentPhone;
    this.wifiTotalplayCheckEmail = wifiTotalplayCheckEmail;
    this.wifiTotalplayCheckPhone = wifiTotalplayCheckPhone;
    this.wifiTotalplayNext = wifiTotalplayNext;
    this.wifiTotalplayRllEmail = wifiTotalplayRllEmail;
    this.wifiTotalplayRllPhone = wifiTotalplayRllPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only shapes the layout parameters. When attachToParent
    // is true, the explicit addView attaches the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.wifi_totalplay__fragment_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCodeFragmentBinding bind(@NonNull View rootView) {
    // id holds the last attempted id, so the code after the labeled block can report which lookup
    // broke out.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, with action_bar_close
      // and mScrollContent present but toolbar missing, id ends as R.id.toolbar and the seven
      // later views are never searched.
      id = R.id.action_bar_close;
      FrameLayout actionBarClose = ViewBindings.findChildViewById(rootView, id);
      if (actionBarClose == null) {
        break missingId;
      }

      id = R.id.mScrollContent;
      NestedScrollView mScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (mScrollContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable's type is the androidx.appcompat Toolbar, so a view of another class under
      // this id fails the cast inserted at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalplay_content_email;
      TextView totalplayContentEmail = ViewBindings.findChildViewById(rootView, id);
      if (totalplayContentEmail == null) {
        break missingId;
      }

      id = R.id.totalplay_content_phone;
      TextView totalplayContentPhone = ViewBindings.findChildViewById(rootView, id);
      if (totalplayContentPhone == null) {
        break missingId;
      }

      id = R.id.wifi_totalplay__check_email;
      ImageView wifiTotalplayCheckEmail = ViewBindings.findChildViewById(rootView, id);
      if (wifiTotalplayCheckEmail == null) {
        break missingId;
      }

      id = R.id.wifi_totalplay__check_phone;
      ImageView wifiTotalplayCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (wifiTotalplayCheckPhone == null) {
        break missingId;
      }

      id = R.id.wifi_totalplay__next;
      // The view under wifi_totalplay__next must be a Button or a subclass of it for this
      // assignment to succeed.
      Button wifiTotalplayNext = ViewBindings.findChildViewById(rootView, id);
      if (wifiTotalplayNext == null) {
        break missingId;
      }

      id = R.id.wifi_totalplay__rll_email;
      LinearLayout wifiTotalplayRllEmail = ViewBindings.findChildViewById(rootView, id);
      if (wifiTotalplayRllEmail == null) {
        break missingId;
      }

      id = R.id.wifi_totalplay__rll_phone;
      LinearLayout wifiTotalplayRllPhone = ViewBindings.findChildViewById(rootView, id);
      if (wifiTotalplayRllPhone == null) {
        break missingId;
      }

      // The arguments follow the constructor order, which matches the lookup order, and the root
      // cast requires a LinearLayout root.
      return new SendCodeFragmentBinding((LinearLayout) rootView, actionBarClose, mScrollContent,
          toolbar, totalplayContentEmail, totalplayContentPhone, wifiTotalplayCheckEmail,
          wifiTotalplayCheckPhone, wifiTotalplayNext, wifiTotalplayRllEmail, wifiTotalplayRllPhone);
    }
    // This is reached only via a break, with id naming the missing view; the failure is reported
    // as a NullPointerException instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
