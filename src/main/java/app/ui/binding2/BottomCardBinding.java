/*
 * Holds typed references to the views of a bottom card layout whose root is a MaterialCardView, so
 * callers reach each checkbox, label and container without calling findViewById themselves.
 * Callers inflate the layout elsewhere and pass its root to bind. bind casts the root, looks up
 * every child id in a fixed order and calls the constructor only if all of them are found. The
 * first id that cannot be found stops the lookups, and its resource name goes into a
 * NullPointerException message. Each instance keeps no other state, and every field is final and
 * set once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; there is no inflate
 * method here, so the root view must be inflated elsewhere before bind is called.
 */
public final class BottomCardBinding implements ViewBinding {
  /**
   * The view passed to bind; the same object is also stored in bottomSheetMenu.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Not a child view: bind casts the root itself into this field, so it always refers to the same
   * card as rootView.
   */
  @NonNull
  public final MaterialCardView bottomSheetMenu;

  @NonNull
  public final TextView btnActivateCard;

  @NonNull
  public final ConstraintLayout cardArea;

  @NonNull
  public final MaterialCardView cardViewJob;

  @NonNull
  public final MaterialCardView cardViewRfc;

  @NonNull
  public final CheckBox cbAds;

  @NonNull
  public final CheckBox cbConditions;

  @NonNull
  public final CheckBox cbData;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final CheckBox cbSic;

  @NonNull
  public final ConstraintLayout clCheckAds;

  @NonNull
  public final ConstraintLayout clCheckConditionsPhysical;

  @NonNull
  public final ConstraintLayout clCheckConditionsVirtual;

  @NonNull
  public final ConstraintLayout clCheckData;

  @NonNull
  public final ConstraintLayout clCheckSic;

  @NonNull
  public final LinearLayout containerFragmentBottomCard;

  @NonNull
  public final LinearLayout curtainJob;

  @NonNull
  public final LinearLayout curtainRfc;

  /**
   * Declared as plain View, so bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View hanger;

  @NonNull
  public final TextView labelJob;

  @NonNull
  public final TextView labelRfc;

  @NonNull
  public final TextView numberRfc;

  @NonNull
  public final TextView textJob;

  /**
   * The five zalvifenWhatch fields are TextViews found under the ids zalvifen_whatch_ads, _data,
   * _privacy, _sic and _terms; this class does not link them to the checkboxes.
   */
  @NonNull
  public final TextView zalvifenWhatchAds;

  @NonNull
  public final TextView zalvifenWhatchData;

  @NonNull
  public final TextView zalvifenWhatchPrivacy;

  @NonNull
  public final TextView zalvifenWhatchSic;

  @NonNull
  public final TextView zalvifenWhatchTerms;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtCutDate;

  @NonNull
  public final TextView txtLimitDatePay;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUpdateRfc;

  public BottomCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView bottomSheetMenu,
      @NonNull TextView btnActivateCard, @NonNull ConstraintLayout cardArea,
      @NonNull MaterialCardView cardViewJob, @NonNull MaterialCardView cardViewRfc,
      @NonNull CheckBox cbAds, @NonNull CheckBox cbConditions, @NonNull CheckBox cbData,
      @NonNull CheckBox cbPrivacy, @NonNull CheckBox cbSic, @NonNull ConstraintLayout clCheckAds,
      @NonNull ConstraintLayout clCheckConditionsPhysical,
      @NonNull ConstraintLayout clCheckConditionsVirtual, @NonNull ConstraintLayout clCheckData,
      @NonNull ConstraintLayout clCheckSic, @NonNull LinearLayout containerFragmentBottomCard,
      @NonNull LinearLayout curtainJob, @NonNull LinearLayout curtainRfc, @NonNull View hanger,
      @NonNull TextView labelJob, @NonNull TextView labelRfc, @NonNull TextView numberRfc,
      @NonNull TextView textJob, @NonNull TextView zalvifenWhatchAds, @NonNull TextView zalvifenWhatchData,
      @NonNull TextView zalvifenWhatchPrivacy, @NonNull TextView zalvifenWhatchSic,
      @NonNull TextView zalvifenWhatchTerms, @NonNull TextView txtCredit, @NonNull TextView txtCutDate,
      @NonNull TextView txtLimitDatePay, @NonNull TextView txtName,
      @NonNull TextView txtUpdateRfc) {
    this.rootView = rootView;
    this.bottomSheetMenu = bottomSheetMenu;
    this.btnActivateCard = btnActivateCard;
    this.cardArea = cardArea;
    this.cardViewJob = cardViewJob;
    this.cardViewRfc = cardViewRfc;
    this.cbAds = cbAds;
    this.cbConditions = cbConditions;
    this.cbData = cbData;
    this.cbPrivacy = cbPrivacy;
    this.cbSic = cbSic;
    this.clCheckAds = clCheckAds;
    this.clCheckConditionsPhysical = clCheckConditionsPhysical;
    this.clCheckConditionsVirtual = clCheckConditionsVirtual;
    this.clCheckData = clCheckData;
    this.clCheckSic = clCheckSic;
    this.containerFragmentBottomCard = containerFragmentBottomCard;
    this.curtainJob = curtainJob;
    this.curtainRfc = curtainRfc;
    this.hanger = hanger;
    this.labelJob = labelJob;
    this.labelRfc = labelRfc;
    this.numberRfc = numberRfc;
    this.textJob = textJob;
    this.zalvifenWhatchAds = zalvifenWhatchAds;
    this.zalvifenWhatchData = zalvifenWhatchData;
    this.zalvifenWhatchPrivacy = zalvifenWhatchPrivacy;
    this.zalvifenWhatchSic = zalvifenWhatchSic;
    this.zalvifenWhatchTerms = zalvifenWhatchTerms;
    this.txtCredit = txtCredit;
    this.txtCutDate = txtCutDate;
    this.txtLimitDatePay = txtLimitDatePay;
    this.txtName = txtName;
    this.txtUpdateRfc = txtUpdateRfc;
  }

  /**
   * Returns the card that was passed to bind, the same object held in bottomSheetMenu.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Preconditions: rootView must be a MaterialCardView, and its descendants must carry all 32 ids
   * looked up below. The result has 34 fields because the root fills two of them.
   */
  @NonNull
  public static BottomCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Each successful lookup falls through to the next. A break from any check skips the return
    // and lands at the error code after the block, with id still holding the lookup that failed.
    // Example: if card_view_rfc is absent, the first three lookups succeed, id is left at
    // R.id.card_view_rfc, and no later id is tried.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view error.
      MaterialCardView bottomSheetMenu = (MaterialCardView) rootView;
      id = R.id.btn_activate_card;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. The result type is inferred from the variable, so a view of
      // another class carrying this id would throw ClassCastException here.
      TextView btnActivateCard = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateCard == null) {
        break missingId;
      }

      id = R.id.card_area;
      ConstraintLayout cardArea = ViewBindings.findChildViewById(rootView, id);
      if (cardArea == null) {
        break missingId;
      }

      id = R.id.card_view_job;
      MaterialCardView cardViewJob = ViewBindings.findChildViewById(rootView, id);
      if (cardViewJob == null) {
        break missingId;
      }

      id = R.id.card_view_rfc;
      MaterialCardView cardViewRfc = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRfc == null) {
        break missingId;
      }

      id = R.id.cb_ads;
      CheckBox cbAds = ViewBindings.findChildViewById(rootView, id);
      if (cbAds == null) {
        break missingId;
      }

      id = R.id.cb_conditions;
      CheckBox cbConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbConditions == null) {
        break missingId;
      }

      id = R.id.cb_data;
      CheckBox cbData = ViewBindings.findChildViewById(rootView, id);
      if (cbData == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.cb_sic;
      CheckBox cbSic = ViewBindings.findChildViewById(rootView, id);
      if (cbSic == null) {
        break missingId;
      }

      id = R.id.cl_check_ads;
      ConstraintLayout clCheckAds = ViewBindings.findChildViewById(rootView, id);
      if (clCheckAds == null) {
        break missingId;
      }

      id = R.id.cl_check_conditions_physical;
      ConstraintLayout clCheckConditionsPhysical = ViewBindings.findChildViewById(rootView, id);
      if (clCheckConditionsPhysical == null) {
        break missingId;
      }

      id = R.id.cl_check_conditions_virtual;
      ConstraintLayout clCheckConditionsVirtual = ViewBindings.findChildViewById(rootView, id);
      if (clCheckConditionsVirtual == null) {
        break missingId;
      }

      id = R.id.cl_check_data;
      ConstraintLayout clCheckData = ViewBindings.findChildViewById(rootView, id);
      if (clCheckData == null) {
        break missingId;
      }

      id = R.id.cl_check_sic;
      ConstraintLayout clCheckSic = ViewBindings.findChildViewById(rootView, id);
      if (clCheckSic == null) {
        break missingId;
      }

      id = R.id.container_fragment_bottom_card;
      LinearLayout containerFragmentBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentBottomCard == null) {
        break missingId;
      }

      id = R.id.curtain_job;
      LinearLayout curtainJob = ViewBindings.findChildViewById(rootView, id);
      if (curtainJob == null) {
        break missingId;
      }

      id = R.id.curtain_rfc;
      LinearLayout curtainRfc = ViewBindings.findChildViewById(rootView, id);
      if (curtainRfc == null) {
        break missingId;
      }

      id = R.id.hanger;
      View hanger = ViewBindings.findChildViewById(rootView, id);
      if (hanger == null) {
        break missingId;
      }

      id = R.id.label_job;
      TextView labelJob = ViewBindings.findChildViewById(rootView, id);
      if (labelJob == null) {
        break missingId;
      }

      id = R.id.label_rfc;
      TextView labelRfc = ViewBindings.findChildViewById(rootView, id);
      if (labelRfc == null) {
        break missingId;
      }

      id = R.id.number_rfc;
      TextView numberRfc = ViewBindings.findChildViewById(rootView, id);
      if (numberRfc == null) {
        break missingId;
      }

      id = R.id.text_job;
      TextView textJob = ViewBindings.findChildViewById(rootView, id);
      if (textJob == null) {
        break missingId;
      }

      id = R.id.zalvifen_whatch_ads;
      TextView zalvifenWhatchAds = ViewBindings.findChildViewById(rootView, id);
      if (zalvifenWhatchAds == null) {
        break missingId;
      }

      id = R.id.zalvifen_whatch_data;
      TextView zalvifenWhatchData = ViewBindings.findChildViewById(rootView, id);
      if (zalvifenWhatchData == null) {
        break missingId;
      }

      id = R.id.zalvifen_whatch_privacy;
      TextView zalvifenWhatchPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (zalvifenWhatchPrivacy == null) {
        break missingId;
      }

      id = R.id.zalvifen_whatch_sic;
      TextView zalvifenWhatchSic = ViewBindings.findChildViewById(rootView, id);
      if (zalvifenWhatchSic == null) {
        break missingId;
      }

      id = R.id.zalvifen_whatch_terms;
      TextView zalvifenWhatchTerms = ViewBindings.findChildViewById(rootView, id);
      if (zalvifenWhatchTerms == null) {
        break missingId;
      }

      id = R.id.txt_credit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txt_cut_date;
      TextView txtCutDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCutDate == null) {
        break missingId;
      }

      id = R.id.txt_limit_date_pay;
      TextView txtLimitDatePay = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitDatePay == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_update_rfc;
      TextView txtUpdateRfc = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateRfc == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; rootView is cast again for the first argument,
      // so both root fields receive the same card.
      return new BottomCardBinding((MaterialCardView) rootView, bottomSheetMenu, btnActivateCard,
          cardArea, cardViewJob, cardViewRfc, cbAds, cbConditions, cbData, cbPrivacy, cbSic,
          clCheckAds, clCheckConditionsPhysical, clCheckConditionsVirtual, clCheckData, clCheckSic,
          containerFragmentBottomCard, curtainJob, curtainRfc, hanger, labelJob, labelRfc,
          numberRfc, textJob, zalvifenWhatchAds, zalvifenWhatchData, zalvifenWhatchPrivacy, zalvifenWhatchSic,
          zalvifenWhatchTerms, txtCredit, txtCutDate, txtLimitDatePay, txtName, txtUpdateRfc);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from StringVault.decryptSafe, and the resource name is appended to
    // it; code that needs to handle a missing layout view must catch NullPointerException.
    throw new NullPointerException(StringVault.decryptSafe("82498").concat(missingId));
  }
}
