package core.ui.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, with slide-on-fling on, moves one item per fling and settles with that item
 * centred (the tip and package pickers of the pay screens).
 */
public class SlideOnFlingRecyclerView extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private boolean slideOnFling;

    public SlideOnFlingRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SlideOnFlingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideOnFlingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSlideOnFling(boolean slideOnFling) {
        if (this.slideOnFling == slideOnFling) return;
        this.slideOnFling = slideOnFling;
        snapHelper.attachToRecyclerView(slideOnFling ? this : null);
    }

    public boolean isSlideOnFling() {
        return slideOnFling;
    }
}
