package mx.indicator.decoration;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.com.lanlevo.recyclerviewpager.RecyclerViewPager;

/**
 * The TV pager of TvPlusFragment under the name it imports: the project's one-page-at-a-time
 * RecyclerViewPager.
 */
public class PagerCarousel extends RecyclerViewPager {

    public PagerCarousel(@NonNull Context context) {
        super(context);
    }

    public PagerCarousel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerCarousel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
