package app.pager;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The page marks under a horizontal carousel drawn as short lines: one line per item, the first
 * visible item's line in blue and the others in grey. The bottom of each item is kept free for
 * them.
 */
public class LineIndicatorDecoration extends RecyclerView.ItemDecoration {

    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    private final float lineWidth = 16 * DP;
    private final float gap = 4 * DP;
    private final int height = (int) (24 * DP);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineIndicatorDecoration() {
        paint.setStrokeWidth(2 * DP);
        paint.setStrokeCap(Paint.Cap.ROUND);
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
        float total = count * lineWidth + (count - 1) * gap;
        float x = (parent.getWidth() - total) / 2f;
        float y = parent.getHeight() - height / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? 0xFF1A76D2 : 0xFFE0E0E0);
            float start = x + i * (lineWidth + gap);
            c.drawLine(start, y, start + lineWidth, y, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = height;
    }
}
