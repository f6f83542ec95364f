package mx.indicator.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The page dots under a horizontal carousel: one dot per item, the first visible item's dot in the
 * active colour and the others in the inactive one. The bottom of each item is kept free for them.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    private final int inactiveColor;
    private final int activeColor;
    private final float radius = 4 * DP;
    private final float spacing = 12 * DP;
    private final int height = (int) (24 * DP);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemSpacingDecoration(int inactiveColor, int activeColor) {
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
    }

    /** Grey dots and a blue active dot, the colours that every caller giving colours passes. */
    public ItemSpacingDecoration() {
        this(0xFFE0E0E0, 0xFF1A76D2);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) return;
        int count = adapter.getItemCount();
        if (count == 0) return;
        int active = 0;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            active = Math.max(0, ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition());
        }
        float total = (count - 1) * spacing;
        float x = (parent.getWidth() - total) / 2f;
        float y = parent.getHeight() - height / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? activeColor : inactiveColor);
            c.drawCircle(x + i * spacing, y, radius, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = height;
    }
}
