/*
 * Binds the three-ds header layout, a RelativeLayout root holding a back arrow image and a title
 * text. bind looks up the two children by id and reuses the root itself as the header container,
 * so threeDsHeaderContainer and getRoot return the same object. A missing child makes bind throw
 * with that child's resource name.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;
import com.paypal.pyplcheckout.R.ViewIds;

public final class PaypalThreeDsV1HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView threeDsBackArrowImg;

  /**
   * Always the same object as rootView, since bind fills both from the cast root.
   */
  @NonNull
  public final RelativeLayout threeDsHeaderContainer;

  @NonNull
  public final TextView threeDsTitleTxt;

  private PaypalThreeDsV1HeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView threeDsBackArrowImg,
      @NonNull RelativeLayout threeDsHeaderContainer, @NonNull TextView threeDsTitleTxt) {
    this.rootView = rootView;
    this.threeDsBackArrowImg = threeDsBackArrowImg;
    this.threeDsHeaderContainer = threeDsHeaderContainer;
    this.threeDsTitleTxt = threeDsTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalThreeDsV1HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalThreeDsV1HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paypal_three_ds_v1_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalThreeDsV1HeaderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = ViewIds.three_ds_back_arrow_img;
      ImageView threeDsBackArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (threeDsBackArrowImg == null) {
        break missingId;
      }

      // No lookup and no null check here, and id is left as set above. The header container is the
      // root itself, so it is taken by cast and can only fail with ClassCastException, not with
      // the missing-view error.
      RelativeLayout threeDsHeaderContainer = (RelativeLayout) rootView;

      id = ViewIds.three_ds_title_txt;
      TextView threeDsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (threeDsTitleTxt == null) {
        break missingId;
      }

      // The first and third constructor arguments are both the root, cast twice.
      return new PaypalThreeDsV1HeaderLayoutBinding((RelativeLayout) rootView, threeDsBackArrowImg,
          threeDsHeaderContainer, threeDsTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
