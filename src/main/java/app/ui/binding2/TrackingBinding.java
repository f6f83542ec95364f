/*
 * Declares four public final fields for a layout: a View, an ImageView, a SimpleDraweeView and a
 * nested TrackingCardBinding2, so this binding also exposes a second binding object. A subclass
 * passes all four in after ViewDataBinding is initialised with the component, the root and the
 * local field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TrackingBinding extends ViewDataBinding {
  @NonNull
  public final View guideline40;

  @NonNull
  public final ImageView tpNavToBack;

  @NonNull
  public final SimpleDraweeView tpTrackStateIlustration;

  @NonNull
  public final TrackingCardBinding2 trackingCardContainer;

  public TrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline40, ImageView tpNavToBack, SimpleDraweeView tpTrackStateIlustration,
      TrackingCardBinding2 trackingCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline40 = guideline40;
    this.tpNavToBack = tpNavToBack;
    this.tpTrackStateIlustration = tpTrackStateIlustration;
    this.trackingCardContainer = trackingCardContainer;
  }
}
