/*
 * Provides screen-geometry helpers for RecyclerViews, plus a dp-to-pixel conversion and a colour
 * animator factory. The find and position methods scan the attached children in child order. They
 * return the first child whose on-screen span covers the RecyclerView's middle line, tested
 * through isHorizontallyCentered or isVerticallyCentered. Only children currently laid out are
 * checked, so the results change as the list scrolls.
 */
package app.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHelper {
    /**
     * Returns null when no child is attached or when none covers the middle.
     */
    public static View findHorizontalCenterChild(RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();

        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View currChild = recyclerView.getChildAt(i);
                if (isHorizontallyCentered(recyclerView, currChild))
                    return currChild;
            }
        }

        return null;
    }

    /**
     * Returns the adapter position of the first centred child, or the child count when none is
     * centred, which is 0 for an empty view.
     */
    public static int getHorizontalCenterPosition(RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();

        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View currChild = recyclerView.getChildAt(i);
                if (isHorizontallyCentered(recyclerView, currChild))
                    return recyclerView.getChildAdapterPosition(currChild);
            }
        }

        return childCount;
    }

    public static View findVerticalCenterChild(RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();

        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View currChild = recyclerView.getChildAt(i);
                if (isVerticallyCentered(recyclerView, currChild))
                    return currChild;
            }
        }

        return null;
    }

    public static int getVerticalCenterPosition(RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();

        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View currChild = recyclerView.getChildAt(i);
                if (isVerticallyCentered(recyclerView, currChild))
                    return recyclerView.getChildAdapterPosition(currChild);
            }
        }

        return childCount;
    }

    /**
     * Both spans are measured in screen coordinates, so the test holds wherever the RecyclerView
     * sits on screen. Edges count as covering: with the view at x 0 and width 1080, middleX is
     * 540, and a child at x 400 with width 140 (ending at 540) counts as centred.
     */
    public static boolean isHorizontallyCentered(RecyclerView recyclerView, View encapsulatingView) {
        int childCount = recyclerView.getChildCount();
        int[] recyclerLocation = new int[2];
        int[] childLocation = new int[2];

        int middleX;

        recyclerView.getLocationOnScreen(recyclerLocation);
        middleX = recyclerLocation[0] + (recyclerView.getWidth() / 2);

        if (childCount > 0) {
            encapsulatingView.getLocationOnScreen(childLocation);

            // When two neighbouring children meet exactly at the middle, both pass; the scanning
            // methods take whichever comes first in child order.
            if (childLocation[0] <= middleX && (childLocation[0] + encapsulatingView.getWidth()) >= middleX)
                return true;
        }

        return false;
    }

    /**
     * Applies the same test on the vertical axis, using screen y and height.
     */
    public static boolean isVerticallyCentered(RecyclerView recyclerView, View encapsulatingView) {
        int childCount = recyclerView.getChildCount();
        int[] recyclerLocation = new int[2];
        int[] childLocation = new int[2];

        int middleY;

        recyclerView.getLocationOnScreen(recyclerLocation);
        middleY = recyclerLocation[1] + (recyclerView.getHeight() / 2);

        if (childCount > 0) {
            encapsulatingView.getLocationOnScreen(childLocation);

            if (childLocation[1] <= middleY && (childLocation[1] + encapsulatingView.getHeight()) >= middleY)
                return true;
        }

        return false;
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by densityDpi relative to 160 dpi and truncates the result; e.g. 16 dp at 480 dpi
        // gives 48 px, and 1 dp at 120 dpi gives 0.
        int px = (int) (dp * (displayMetrics.densityDpi / 160f));
        return px;
    }

    /**
     * Builds an animator that is not yet started and that moves the named int property from one
     * ARGB colour to another. changeColor must name a property with a matching setter on target,
     * e.g. "backgroundColor" for setBackgroundColor. ObjectAnimator.ofArgb needs API level 21 or
     * later.
     */
    public static ObjectAnimator animateColor(View target, String changeColor, @ColorInt int from,
                                              @ColorInt int to) {
        return ObjectAnimator.ofArgb(target, changeColor, new int[]{ from, to });
    }
}
