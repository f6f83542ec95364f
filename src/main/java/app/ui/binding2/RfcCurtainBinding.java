/*
 * Abstract data-binding base for a bottom-sheet layout with a text input and a confirm control. It
 * is reached through two inflate overloads. The shorter one fills in the default binding
 * component, and the longer one performs the inflation and returns the layout's concrete binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.TotalPlay.totalplay.R;

/**
 * Data-binding base for the zalvifen_curtain_rfc layout, holding the sheet container, card area, RFC
 * input and confirm control.
 */
public abstract class RfcCurtainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetMenu;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout cardArea;

  @NonNull
  public final LinearLayout containerFragmentBottomCard;

  @NonNull
  public final EditText edtRfc;

  @NonNull
  public final View hanger;

  /**
   * Stores the six child views handed in by the generated subclass. No lookup or null check
   * happens here, so the caller must pass views that belong to this layout.
   */
  public RfcCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheetMenu, TextView btnOk, ConstraintLayout cardArea,
      LinearLayout containerFragmentBottomCard, EditText edtRfc, View hanger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetMenu = bottomSheetMenu;
    this.btnOk = btnOk;
    this.cardArea = cardArea;
    this.containerFragmentBottomCard = containerFragmentBottomCard;
    this.edtRfc = edtRfc;
    this.hanger = hanger;
  }

  @NonNull
  public static RfcCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Sets the component to DataBindingUtil's default before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RfcCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is to this base type, while the object that inflateInternal returns is the binding
    // generated for zalvifen_curtain_rfc.
    return (RfcCurtainBinding)ViewDataBinding.<RfcCurtainBinding>inflateInternal(inflater, R.layout.zalvifen_curtain_rfc, root, attachToRoot, component);
  }
}
