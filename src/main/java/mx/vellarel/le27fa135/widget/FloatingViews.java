package mx.vellarel.le27fa135.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A floating view (tooltip) shown beside an anchor view, on the side that the gravity names.
 * A tap outside it closes it.
 */
public class FloatingViews {

    private final PopupWindow popup;
    private final View anchor;
    private final int gravity;
    private final int[] margin;

    FloatingViews(Context context, View anchor, View layout, int backgroundColor, int gravity, int[] margin) {
        this.anchor = anchor;
        this.gravity = gravity;
        this.margin = margin;
        popup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popup.setOutsideTouchable(true);
    }

    public void show() {
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + margin[0] - margin[2];
        int y = location[1] + anchor.getHeight() + margin[1];
        switch (gravity) {
            case Gravity.TOP:
                y = location[1] - height - margin[3];
                break;
            case Gravity.START:
            case Gravity.LEFT:
                x = location[0] - width - margin[2];
                y = location[1] + margin[1];
                break;
            case Gravity.END:
            case Gravity.RIGHT:
                x = location[0] + anchor.getWidth() + margin[0];
                y = location[1] + margin[1];
                break;
            default:
                break;
        }
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static class Builder extends BaseBuilder<Builder> {
        public Builder(Context context) {
            super(context);
        }
    }

    public static class FloatingViewBuilder extends BaseBuilder<FloatingViewBuilder> {
        public FloatingViewBuilder(Context context) {
            super(context);
        }
    }

    @SuppressWarnings("unchecked")
    abstract static class BaseBuilder<B extends BaseBuilder<B>> {
        private final Context context;
        private View anchor;
        private View layout;
        private int backgroundColor;
        private int gravity = Gravity.BOTTOM;
        private final int[] margin = new int[4];

        BaseBuilder(Context context) {
            this.context = context;
        }

        public B withAnchor(View anchor) {
            this.anchor = anchor;
            return (B) this;
        }

        public B withLayout(View layout) {
            this.layout = layout;
            return (B) this;
        }

        public B withBackgroundColor(int color) {
            this.backgroundColor = color;
            return (B) this;
        }

        public B withGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setMargin(int left, int top, int right, int bottom) {
            margin[0] = left;
            margin[1] = top;
            margin[2] = right;
            margin[3] = bottom;
            return (B) this;
        }

        public FloatingViews build() {
            return new FloatingViews(context, anchor, layout, backgroundColor, gravity, margin.clone());
        }
    }
}
