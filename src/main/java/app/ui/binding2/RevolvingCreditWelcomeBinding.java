/*
 * Binds the layout of the revolving credit welcome fragment. It exposes a coordinator, an action
 * text, three CustomStatusView items, a plain view, and the bindings of two included layouts. Both
 * inflate methods end in ViewDataBinding.inflateInternal; the three-argument method supplies
 * DataBindingUtil's default component. The constructor only stores what it receives, so subclasses
 * must resolve every view and nested binding before calling it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.zoomview.CustomStatusView;

/**
 * <p>
 * Layout base del <i>fragment</i> de bienvenida del crédito revolvente.</p>
 */
public abstract class RevolvingCreditWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final TextView contentDetailAction;

  /**
   * genericWelcome and zalviFenData are bindings of included layouts, not views; their views are
   * reached through those bindings.
   */
  @NonNull
  public final GenericWelcomeBinding genericWelcome;

  @NonNull
  public final BottomCardBinding zalviFenData;

  @NonNull
  public final View zalvifenCurtaninData;

  @NonNull
  public final CustomStatusView txtPrivacy;

  @NonNull
  public final CustomStatusView txtSics;

  @NonNull
  public final CustomStatusView txtTermsConditions;

  /**
   * No argument is checked, so a null passed for a nested binding would surface only when a caller
   * dereferences it.
   */
  public RevolvingCreditWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout contentCoordinator, TextView contentDetailAction,
      GenericWelcomeBinding genericWelcome, BottomCardBinding zalviFenData, View zalvifenCurtaninData,
      CustomStatusView txtPrivacy, CustomStatusView txtSics, CustomStatusView txtTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCoordinator = contentCoordinator;
    this.contentDetailAction = contentDetailAction;
    this.genericWelcome = genericWelcome;
    this.zalviFenData = zalviFenData;
    this.zalvifenCurtaninData = zalvifenCurtaninData;
    this.txtPrivacy = txtPrivacy;
    this.txtSics = txtSics;
    this.txtTermsConditions = txtTermsConditions;
  }

  @NonNull
  public static RevolvingCreditWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null and is forwarded unchanged to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RevolvingCreditWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true,
    // following LayoutInflater; the resulting binding is returned cast to this type.
    return ViewDataBinding.<RevolvingCreditWelcomeBinding>inflateInternal(inflater, R.layout.zalvifen_totalplay__fragment_revolving_credit_welcome, root, attachToRoot, component);
  }
}
