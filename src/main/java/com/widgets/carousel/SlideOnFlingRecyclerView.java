package com.widgets.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The prepaid package carousel: core.ui.recycler.SlideOnFlingRecyclerView (one item per fling)
 * under the package the prepaid payment screen names.
 */
public class SlideOnFlingRecyclerView extends core.ui.recycler.SlideOnFlingRecyclerView {

    public SlideOnFlingRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SlideOnFlingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideOnFlingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
