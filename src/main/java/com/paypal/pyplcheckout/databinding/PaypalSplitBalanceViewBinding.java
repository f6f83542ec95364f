/*
 * Binds a LinearLayout root that contains two sub-layouts, exposing them as nested binding objects
 * rather than raw views: one for the primary split balance container and one for the secondary.
 * inflate creates the layout and hands its root to bind. bind finds each container view by id and
 * passes it to the matching nested binding's bind. If either container view is absent, it throws
 * naming that id.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.R.ViewIds;

public final class PaypalSplitBalanceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaypalPrimarySplitBalanceViewBinding primarySplitBalanceContainer;

  @NonNull
  public final PaypalSecondarySplitBalanceViewBinding secondarySplitBalanceContainer;

  private PaypalSplitBalanceViewBinding(@NonNull LinearLayout rootView,
      @NonNull PaypalPrimarySplitBalanceViewBinding primarySplitBalanceContainer,
      @NonNull PaypalSecondarySplitBalanceViewBinding secondarySplitBalanceContainer) {
    this.rootView = rootView;
    this.primarySplitBalanceContainer = primarySplitBalanceContainer;
    this.secondarySplitBalanceContainer = secondarySplitBalanceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalSplitBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalSplitBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.paypal_split_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalSplitBalanceViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = ViewIds.primary_split_balance_container;
      View primarySplitBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (primarySplitBalanceContainer == null) {
        break missingId;
      }
      // The primary container is bound here, before the secondary one is even looked up, and the
      // nested binding is built from the found child view, not from this root.
      PaypalPrimarySplitBalanceViewBinding binding_primarySplitBalanceContainer = PaypalPrimarySplitBalanceViewBinding.bind(primarySplitBalanceContainer);

      id = ViewIds.secondary_split_balance_container;
      View secondarySplitBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondarySplitBalanceContainer == null) {
        break missingId;
      }
      PaypalSecondarySplitBalanceViewBinding binding_secondarySplitBalanceContainer = PaypalSecondarySplitBalanceViewBinding.bind(secondarySplitBalanceContainer);

      // The root must be a LinearLayout, or this cast throws ClassCastException after both nested
      // bindings were already built.
      return new PaypalSplitBalanceViewBinding((LinearLayout) rootView,
          binding_primarySplitBalanceContainer, binding_secondarySplitBalanceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
