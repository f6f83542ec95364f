/*
 * Gives typed access to the views of the zalvifen_curtain_job layout through the data binding
 * library. Either inflate method builds the layout and returns a binding whose six final fields
 * point at its views. The three-argument form passes the library's default component to the
 * four-argument form, which delegates to ViewDataBinding.inflateInternal. Only the constructor
 * fills the fields, and subclasses call it with views already found in the layout.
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
 * Solicitud de datos laborales para un dialog curtain design (Capas superpuestas)
 */
public abstract class CurtainJobBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheetMenu;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout cardArea;

  @NonNull
  public final LinearLayout containerFragmentBottomCard;

  @NonNull
  public final EditText edtJob;

  @NonNull
  public final View hanger;

  /**
   * Views are stored exactly as given, with no lookup or null check, so the caller must pass views
   * already resolved from the inflated layout; _localFieldCount goes to the superclass unchanged.
   */
  public CurtainJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomSheetMenu, TextView btnOk, ConstraintLayout cardArea,
      LinearLayout containerFragmentBottomCard, EditText edtJob, View hanger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetMenu = bottomSheetMenu;
    this.btnOk = btnOk;
    this.cardArea = cardArea;
    this.containerFragmentBottomCard = containerFragmentBottomCard;
    this.edtJob = edtJob;
    this.hanger = hanger;
  }

  @NonNull
  public static CurtainJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set on DataBindingUtil, possibly null,
    // and it is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurtainJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached only when attachToRoot is true; the result is the binding built for
    // zalvifen_curtain_job, cast to this type.
    return ViewDataBinding.<CurtainJobBinding>inflateInternal(inflater, R.layout.zalvifen_curtain_job, root, attachToRoot, component);
  }
}
