package mx.vellarel.le27fa135.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts density-independent pixels to screen pixels for the given context's display.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /** Scales by densityDpi/160 and truncates: 10 dp at 420 dpi gives 26 px. */
    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) (dp * (displayMetrics.densityDpi / 160f));
    }

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }
}
