/*
 * Binds the HTML5 screen layout to typed view fields. inflate inflates the layout unattached,
 * optionally adds it to a parent, then hands the root to bind. bind looks up the close frame, the
 * login avatar, the content frame, the close icon and the toolbar by id. It either returns a
 * binding holding all five views plus the LinearLayout root, or throws naming the first id it
 * could not find.
 */
package mx.rensatix.market.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

import mx.vellarel.le27fa135.widget.AvatarView;
import mx.rensatix.market.app.R;

public final class ActivityHtml5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBarClose;

  @NonNull
  public final AvatarView actionBarLogin;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView iconToClose;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHtml5Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionBarClose, @NonNull AvatarView actionBarLogin,
      @NonNull FrameLayout content, @NonNull ImageView iconToClose, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarClose = actionBarClose;
    this.actionBarLogin = actionBarLogin;
    this.content = content;
    this.iconToClose = iconToClose;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtml5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added afterwards, so bind always receives the
    // layout's own root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.core4__activity_html5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtml5Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this block leaves it holding the id of
    // the view that was not found.
    missingId: {
      id = R.id.action_bar_close;
      FrameLayout actionBarClose = ViewBindings.findChildViewById(rootView, id);
      if (actionBarClose == null) {
        break missingId;
      }

      id = R.id.action_bar_login;
      AvatarView actionBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLogin == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_to_close;
      ImageView iconToClose = ViewBindings.findChildViewById(rootView, id);
      if (iconToClose == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a layout with another root type fails with
      // ClassCastException after every child was found.
      return new ActivityHtml5Binding((LinearLayout) rootView, actionBarClose, actionBarLogin,
          content, iconToClose, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("122863").concat(missingId));
  }
}
