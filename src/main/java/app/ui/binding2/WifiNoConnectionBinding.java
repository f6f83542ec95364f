/*
 * View binding for a no-connection layout: inflate builds the tree unattached, adds it to the
 * parent when asked, and passes the root to bind. bind resolves a scroll area, an HTML text view
 * and a button by id in a fixed order. It returns the binding only when all three exist and
 * otherwise throws a NullPointerException that names the missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.widget.HtmlTextView;

public final class WifiNoConnectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView mScrollContent;

  @NonNull
  public final HtmlTextView soundboxHelpOpticCable;

  @NonNull
  public final Button wifiTotalplayNext;

  public WifiNoConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView mScrollContent, @NonNull HtmlTextView soundboxHelpOpticCable,
      @NonNull Button wifiTotalplayNext) {
    this.rootView = rootView;
    this.mScrollContent = mScrollContent;
    this.soundboxHelpOpticCable = soundboxHelpOpticCable;
    this.wifiTotalplayNext = wifiTotalplayNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens below, so that bind works on this
    // layout's own root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.wifi_totalplay__fragment_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiNoConnectionBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mScrollContent;
      NestedScrollView mScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (mScrollContent == null) {
        break missingId;
      }

      // After a break, id holds the child that was absent. For example, if mScrollContent is
      // present but this view is missing, the message names soundbox__help_optic_cable and the
      // button lookup is skipped.
      id = R.id.soundbox__help_optic_cable;
      HtmlTextView soundboxHelpOpticCable = ViewBindings.findChildViewById(rootView, id);
      if (soundboxHelpOpticCable == null) {
        break missingId;
      }

      id = R.id.wifi_totalplay__next;
      Button wifiTotalplayNext = ViewBindings.findChildViewById(rootView, id);
      if (wifiTotalplayNext == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new WifiNoConnectionBinding((LinearLayout) rootView, mScrollContent,
          soundboxHelpOpticCable, wifiTotalplayNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decryptSafe("82132").concat(missingId));
  }
}
