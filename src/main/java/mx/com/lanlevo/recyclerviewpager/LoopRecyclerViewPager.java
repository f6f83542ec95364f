package mx.com.lanlevo.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A RecyclerViewPager whose positions run on past the last page and back to the first: a
 * position of the pager maps to the page of its adapter by getActualPosition.
 */
public class LoopRecyclerViewPager extends RecyclerViewPager {

    public LoopRecyclerViewPager(@NonNull Context context) {
        super(context);
    }

    public LoopRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoopRecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The adapter's page for a pager position, e.g. position 7 of 5 pages is page 2. */
    public int getActualPosition(int position) {
        Adapter<?> adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) return position;
        return ((position % count) + count) % count;
    }
}
