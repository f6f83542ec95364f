/*
 * Frame layout that forces a fixed aspect ratio, chosen by mOrientation: 5:2 (wide) for
 * LinearLayout.HORIZONTAL and 1:1.225 (tall) for any other value. onMeasure takes whichever side
 * the parent bounds, derives the other side, and remeasures with both sides EXACTLY.
 */
package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.StringVault;

public class AspectRatioFrameLayout2 extends FrameLayout {
    /**
     * Rewritten on every measure pass; true means the last height was derived from the width.
     */
    public boolean scaleToWidth = false;
    @ViewDebug.ExportedProperty(category = "measurement")
    public int mOrientation;

    public AspectRatioFrameLayout2(@NonNull Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioFrameLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout is requested only on a change, since the ratio is applied only in onMeasure.
     */
    public void setOrientation(int orientation) {
        if (mOrientation != orientation) {
            mOrientation = orientation;
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Width wins when both sides are bounded. If both are UNSPECIFIED there is nothing to
        // scale from, so it throws.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            scaleToWidth = true;
        } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            scaleToWidth = false;
        } else
            throw new IllegalStateException(StringVault.decryptSafe("130471"));

        if (scaleToWidth) {
            // Each factor pair is inverse (0.4 and 2.5, 1.225 and 1/1.225). For example, width
            // 1000 gives height 400 when horizontal and 1225 otherwise, truncated by the int cast.
            heightSize = (int) ((mOrientation == LinearLayout.HORIZONTAL ? 0.4d : 1.225d) * widthSize);
        } else {
            widthSize = (int) ((mOrientation == LinearLayout.HORIZONTAL ? 2.5d : 0.816326530612245d) * heightSize);
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    }
}
