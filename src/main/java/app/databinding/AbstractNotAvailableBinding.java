/*
 * Keeps final references to the views of a not-available screen: a close ImageView, a
 * SimpleDraweeView image, two TextViews and a Button. A subclass passes in the views it found in
 * the inflated layout, and callers reach them as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AbstractNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseAvalable;

  @NonNull
  public final SimpleDraweeView ivNotAvalable;

  @NonNull
  public final TextView labe2;

  @NonNull
  public final Button zalviFenOk;

  @NonNull
  public final TextView tvEnjoy;

  public AbstractNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseAvalable, SimpleDraweeView ivNotAvalable, TextView labe2, Button zalviFenOk,
      TextView tvEnjoy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseAvalable = btnCloseAvalable;
    this.ivNotAvalable = ivNotAvalable;
    this.labe2 = labe2;
    this.zalviFenOk = zalviFenOk;
    this.tvEnjoy = tvEnjoy;
  }
}
