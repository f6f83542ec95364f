/*
 * Abstract data-binding base for a credit-activation screen that exposes its buttons, image
 * buttons and text labels as final fields. Callers reach it through the static inflate pair. The
 * three-argument form supplies the default binding component, and the four-argument form runs the
 * shared data-binding inflation for this layout, which yields the concrete binding generated for
 * it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

/**
 * Data-binding base for the layout zalvifen_fragment_revolving_credit_activate. Obtain it through
 * inflate rather than the constructor.
 */
public abstract class RevolvingCreditActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnRequestCardTracking;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView creditNumber;

  @NonNull
  public final ImageView imgHomeBtn;

  @NonNull
  public final ImageView imgWalletBtn;

  @NonNull
  public final TextView labelClick;

  @NonNull
  public final TextView labelNoPedido;

  @NonNull
  public final TextView labelThenNext;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView txtConcept;

  /**
   * Takes each child view already resolved by the caller and stores it unchanged. The base
   * constructor receives the binding component, the root and the count of observed local fields.
   */
  public RevolvingCreditActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, Button btnRequestCardTracking, ImageView btnShare,
      TextView creditNumber, ImageView imgHomeBtn, ImageView imgWalletBtn, TextView labelClick,
      TextView labelNoPedido, TextView labelThenNext, ImageView ok, TextView textView30,
      TextView txtConcept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnRequestCardTracking = btnRequestCardTracking;
    this.btnShare = btnShare;
    this.creditNumber = creditNumber;
    this.imgHomeBtn = imgHomeBtn;
    this.imgWalletBtn = imgWalletBtn;
    this.labelClick = labelClick;
    this.labelNoPedido = labelNoPedido;
    this.labelThenNext = labelThenNext;
    this.ok = ok;
    this.textView30 = textView30;
    this.txtConcept = txtConcept;
  }

  @NonNull
  public static RevolvingCreditActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so bindings made here share whichever
    // component was set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RevolvingCreditActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, this passes attachToRoot straight through, so inflation
    // itself attaches the view to root when it is true.
    return (RevolvingCreditActivateBinding)ViewDataBinding.<RevolvingCreditActivateBinding>inflateInternal(inflater, R.layout.zalvifen_fragment_revolving_credit_activate, root, attachToRoot, component);
  }
}
