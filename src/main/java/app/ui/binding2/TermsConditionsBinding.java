/*
 * Abstract data-binding base for the terms-and-conditions layout. It stores six view references: a
 * close image, a next button, a title, a subtitle and two CustomStatusView fields. It passes the
 * component, root and local field count to ViewDataBinding, and subclasses locate the views and
 * supply them here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mx.vellarel.le27fa135.zoomview.CustomStatusView;

public abstract class TermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseTerms;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView labelTermsSubtitle;

  @NonNull
  public final TextView labelTermsTitle;

  @NonNull
  public final CustomStatusView txtTermsConditionsPhysical;

  @NonNull
  public final CustomStatusView txtTermsConditionsVirtual;

  /**
   * The views are stored as given, and _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public TermsConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseTerms, Button btnNext, TextView labelTermsSubtitle,
      TextView labelTermsTitle, CustomStatusView txtTermsConditionsPhysical,
      CustomStatusView txtTermsConditionsVirtual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseTerms = btnCloseTerms;
    this.btnNext = btnNext;
    this.labelTermsSubtitle = labelTermsSubtitle;
    this.labelTermsTitle = labelTermsTitle;
    this.txtTermsConditionsPhysical = txtTermsConditionsPhysical;
    this.txtTermsConditionsVirtual = txtTermsConditionsVirtual;
  }
}
