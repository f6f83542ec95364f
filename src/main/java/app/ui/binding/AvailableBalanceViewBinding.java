/*
 * Gives typed access to the seven child views of a layout that is inflated straight into a
 * caller-supplied parent. inflate adds the layout's views to parent and then hands parent itself
 * to bind, so the binding's root is that parent, not a newly created view. bind looks up each
 * child by id in a fixed order and builds the binding only when every lookup succeeds. The first
 * absent id ends the search, and its resource name is appended to the thrown
 * NullPointerException's message.
 */
package app.ui.binding;

import acfc889b8.e1d93adb1.g64b849e0.R;
import app.ui.payment.checkout.SplitBalanceToggleView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

public final class AvailableBalanceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView balanceAmountTv;

  @NonNull
  public final SplitBalanceToggleView customBalanceToggleSwitchView;

  @NonNull
  public final ImageView errorStateImg;

  @NonNull
  public final TextView expandedErrorTv;

  @NonNull
  public final Guideline horizontalGuide;

  @NonNull
  public final View paddingView;

  @NonNull
  public final ImageView pplogo2;

  private AvailableBalanceViewBinding(@NonNull View rootView, @NonNull TextView balanceAmountTv,
      @NonNull SplitBalanceToggleView customBalanceToggleSwitchView,
      @NonNull ImageView errorStateImg, @NonNull TextView expandedErrorTv,
      @NonNull Guideline horizontalGuide, @NonNull View paddingView, @NonNull ImageView pplogo2) {
    this.rootView = rootView;
    this.balanceAmountTv = balanceAmountTv;
    this.customBalanceToggleSwitchView = customBalanceToggleSwitchView;
    this.errorStateImg = errorStateImg;
    this.expandedErrorTv = expandedErrorTv;
    this.horizontalGuide = horizontalGuide;
    this.paddingView = paddingView;
    this.pplogo2 = pplogo2;
  }

  @Override
  @NonNull
  public View getRoot() {
    if (1 == 0) {
      int i = 1 & 1;
    }
    return rootView;
  }

  @NonNull
  public static AvailableBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // The layout is inflated into parent and parent becomes the root, so a null parent is rejected
    // with a NullPointerException before inflation starts.
    if (parent == null) {
      throw new NullPointerException(StringVault.decryptSafe("77265"));
    }
    // The two-argument inflate attaches the views to parent because the root is non-null; its
    // return value is not needed, since bind then searches parent.
    inflater.inflate(R.layout.available_paypal_balance_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AvailableBalanceViewBinding bind(@NonNull View rootView) {
    if (1 == 0) {
      int i = 1 & 1;
    }
    // Assigned just before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.balance_amount_tv;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when nothing matches. Because lookups run in field order, only
      // the first missing id is reported.
      TextView balanceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmountTv == null) {
        break missingId;
      }

      id = R.id.custom_balance_toggle_switch_view;
      SplitBalanceToggleView customBalanceToggleSwitchView =
          ViewBindings.findChildViewById(rootView, id);
      if (customBalanceToggleSwitchView == null) {
        break missingId;
      }

      id = R.id.error_state_img;
      ImageView errorStateImg = ViewBindings.findChildViewById(rootView, id);
      if (errorStateImg == null) {
        break missingId;
      }

      id = R.id.expanded_error_tv;
      TextView expandedErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (expandedErrorTv == null) {
        break missingId;
      }

      id = R.id.horizontal_guide;
      Guideline horizontalGuide = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide == null) {
        break missingId;
      }

      id = R.id.padding_view;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.pplogo2;
      ImageView pplogo2 = ViewBindings.findChildViewById(rootView, id);
      if (pplogo2 == null) {
        break missingId;
      }

      return new AvailableBalanceViewBinding(rootView, balanceAmountTv,
          customBalanceToggleSwitchView, errorStateImg, expandedErrorTv, horizontalGuide,
          paddingView, pplogo2);
    }
    // Reached only through a break. The failing numeric id is turned into its full resource name;
    // for example, a missing error image yields that id's name at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringVault.decryptSafe("77264").concat(missingId));
  }
}
