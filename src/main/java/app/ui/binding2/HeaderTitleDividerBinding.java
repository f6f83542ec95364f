/*
 * Abstract data-binding base that exposes two text views and a divider view from one layout. It
 * has no inflate method, so an instance comes only from a subclass constructor that passes in
 * views already found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderTitleDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viDivider;

  public HeaderTitleDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader, TextView tvTitle, View viDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.viDivider = viDivider;
  }
}
