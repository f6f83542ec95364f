// Stand-in for the DiscreteScrollView library (not served by any registry here): a horizontal
// RecyclerView that settles on one item at a time, with the members this project calls.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * A horizontal list whose scrolling stops with an item in the centre: one item per swipe, or,
 * with slide on fling, as far as the fling carries.
 */
public class DiscreteScrollView extends RecyclerView {

    private SnapHelper snapHelper;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setSnapHelper(new PagerSnapHelper());
    }

    public void setSlideOnFling(boolean slideOnFling) {
        setSnapHelper(slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper());
    }

    private void setSnapHelper(SnapHelper helper) {
        if (snapHelper != null) snapHelper.attachToRecyclerView(null);
        snapHelper = helper;
        helper.attachToRecyclerView(this);
    }
}
