package mx.com.lanlevo.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends {@link TotalBaseDrawee} and sets its height from its measured width
 * and the aspect ratio, when the aspect ratio is not zero.
 */
public class SquareImageView extends TotalBaseDrawee {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * A non-zero aspectRatio sets height to measured width times aspectRatio, so 300 wide at 1.5
     * gives 450. Zero keeps the base height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int sideWith = (int) (getMeasuredWidth() * mAspectRatio);

        int sideHight = getMeasuredHeight();
        int width = getMeasuredWidth();

        setMeasuredDimension(getMeasuredWidth(), mAspectRatio != 0.0f ? sideWith : getMeasuredHeight());
    }
}
