/*
 * Forces a 16:9 shape on a RelativeLayout by deriving its height from the measured width, so the
 * incoming height constraint plays no part in the final size.
 */
package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/** Maintains a specific aspect ratio for the view. */
public class AspectRatioRelativeLayout extends RelativeLayout {

  public AspectRatioRelativeLayout(final Context context) {
    super(context);
  }

  public AspectRatioRelativeLayout(final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
  }

  public AspectRatioRelativeLayout(
      final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onMeasure(final int widthSpec, final int heightSpec) {
    // Height is the width times 0.5625, truncated by the int cast. For example, a width of 1080
    // gives 607.5, which becomes 607. Both specs are EXACTLY, so children are laid out in exactly
    // that box.
    final int w = MeasureSpec.getSize(widthSpec);
    MeasureSpec.getSize(heightSpec);

    // NOTE: Currently hardcoded for a 16:9 aspect ratio.
    super.onMeasure(
        MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec((int) (w * 0.5625f), MeasureSpec.EXACTLY));
  }
}
