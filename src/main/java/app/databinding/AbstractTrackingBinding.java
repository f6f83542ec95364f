/*
 * Holds references to a layout's guideline view, back image and drawee illustration, plus a nested
 * TrackingCardBaseBinding for an included layout. The subclass finds or builds all four and passes
 * them in. The nested binding is kept here so the subclass can register it as a contained binding
 * and drive it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AbstractTrackingBinding extends ViewDataBinding {
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SimpleDraweeView illustrationImage;

  @NonNull
  public final TrackingCardBaseBinding stateBinding;

  public AbstractTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline, ImageView backImage, SimpleDraweeView illustrationImage,
      TrackingCardBaseBinding stateBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.backImage = backImage;
    this.illustrationImage = illustrationImage;
    this.stateBinding = stateBinding;
  }
}
