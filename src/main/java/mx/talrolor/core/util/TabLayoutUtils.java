package mx.talrolor.core.util;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Ties a tab row to a pager: one tab a page, titled with the adapter's page titles. */
public final class TabLayoutUtils {

    private TabLayoutUtils() {
    }

    public static void setupWithViewPager(@NonNull TabLayout tabLayout, @NonNull ViewPager viewPager,
                                          @NonNull PagerAdapter adapter) {
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        tabLayout.setupWithViewPager(viewPager);
    }
}
