/*
 * Sizes itself to a fixed aspect ratio chosen by orientation, deriving one side from whichever
 * side the parent constrains. onMeasure prefers width: an exact or at-most width spec fixes the
 * width and the height is computed from it. Otherwise a bounded height fixes the height and the
 * width is computed; with neither side bounded, it throws. Children are then measured against the
 * exact computed size.
 */
package mx.com.lanlevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuItemLayout extends FrameLayout {
    @ViewDebug.ExportedProperty(category = "measurement")
    public int orientation;
    /**
     * Recomputed on every measure pass; true when the width drove the size.
     */
    public boolean matchWidth = false;

    public MenuItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public MenuItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        if (widthMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.AT_MOST) {
            matchWidth = true;
        } else if (heightMode == View.MeasureSpec.EXACTLY || heightMode == View.MeasureSpec.AT_MOST) {
            matchWidth = false;
        } else {
            // When both specs are UNSPECIFIED, there is no side to derive the size from.
            throw new IllegalStateException("width or height needs to be set to match_parent or a specific dimension");
        }

        int width;
        int height;

        if (matchWidth) {
            width = widthSize;
            // Horizontal items are 5:2, so a width of 200 gives a height of 80; vertical items of
            // width 200 get a height of 245.
            height = (int) (width * (orientation == LinearLayout.HORIZONTAL ? 0.4 : 1.225));
        } else {
            height = heightSize;
            // Uses the inverse ratios of the width case, truncated: a horizontal height of 80
            // gives a width of 200, and a vertical height of 100 gives a width of 81.
            width = (int) (height * (orientation == LinearLayout.HORIZONTAL ? 2.5 : 0.816326530612245));
        }

        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        );
    }

    public void setOrientation(int orientation) {
        // Requests layout only on a real change, since the aspect ratio depends on orientation.
        if (this.orientation != orientation) {
            this.orientation = orientation;
            requestLayout();
        }
    }
}
