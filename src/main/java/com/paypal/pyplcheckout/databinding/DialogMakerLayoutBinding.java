/*
 * Binds the dialog layout, a ConstraintLayout root with four text views, a progress bar, a linear
 * layout, three radio buttons and an edit text, all exposed as public final fields. Both inflate
 * overloads funnel into bind, which resolves the ten children one by one. It returns a binding
 * only when every lookup succeeds; otherwise it throws naming the first missing ID.
 */
package com.paypal.pyplcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.paypal.pyplcheckout.R;

public final class DialogMakerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addFeedbackEt;

  @NonNull
  public final RadioButton changeOrder;

  @NonNull
  public final TextView dialogDescriptionTv;

  @NonNull
  public final TextView dialogNegativeTv;

  @NonNull
  public final ProgressBar dialogPb;

  @NonNull
  public final TextView dialogPositiveTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final RadioButton preferNotSay;

  @NonNull
  public final RadioButton somethingNotRight;

  private DialogMakerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addFeedbackEt, @NonNull RadioButton changeOrder,
      @NonNull TextView dialogDescriptionTv, @NonNull TextView dialogNegativeTv,
      @NonNull ProgressBar dialogPb, @NonNull TextView dialogPositiveTv,
      @NonNull TextView dialogTitleTv, @NonNull LinearLayout feedbackContainer,
      @NonNull RadioButton preferNotSay, @NonNull RadioButton somethingNotRight) {
    this.rootView = rootView;
    this.addFeedbackEt = addFeedbackEt;
    this.changeOrder = changeOrder;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogNegativeTv = dialogNegativeTv;
    this.dialogPb = dialogPb;
    this.dialogPositiveTv = dialogPositiveTv;
    this.dialogTitleTv = dialogTitleTv;
    this.feedbackContainer = feedbackContainer;
    this.preferNotSay = preferNotSay;
    this.somethingNotRight = somethingNotRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching is done explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_maker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one so a break leaves the
    // failing ID in place. If dialog_pb and dialog_title_tv were both missing, only dialog_pb
    // would be reported.
    missingId: {
      id = R.id.add_feedback_et;
      EditText addFeedbackEt = ViewBindings.findChildViewById(rootView, id);
      if (addFeedbackEt == null) {
        break missingId;
      }

      id = R.id.change_order;
      RadioButton changeOrder = ViewBindings.findChildViewById(rootView, id);
      if (changeOrder == null) {
        break missingId;
      }

      id = R.id.dialog_description_tv;
      TextView dialogDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_negative_tv;
      TextView dialogNegativeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeTv == null) {
        break missingId;
      }

      id = R.id.dialog_pb;
      ProgressBar dialogPb = ViewBindings.findChildViewById(rootView, id);
      if (dialogPb == null) {
        break missingId;
      }

      id = R.id.dialog_positive_tv;
      TextView dialogPositiveTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      LinearLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.prefer_not_say;
      RadioButton preferNotSay = ViewBindings.findChildViewById(rootView, id);
      if (preferNotSay == null) {
        break missingId;
      }

      id = R.id.something_not_right;
      RadioButton somethingNotRight = ViewBindings.findChildViewById(rootView, id);
      if (somethingNotRight == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout, or a ClassCastException follows.
      return new DialogMakerLayoutBinding((ConstraintLayout) rootView, addFeedbackEt, changeOrder,
          dialogDescriptionTv, dialogNegativeTv, dialogPb, dialogPositiveTv, dialogTitleTv,
          feedbackContainer, preferNotSay, somethingNotRight);
    }
    // Turns the numeric ID of the first missing view into its resource name, so the
    // NullPointerException message identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
