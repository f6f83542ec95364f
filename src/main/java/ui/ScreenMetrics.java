package ui;

import android.content.Context;

import payments.client.com.services.ui.util.ScreenDetector;

/**
 * The screen's size bucket (Configuration.SCREENLAYOUT_SIZE_SMALL 1 to XLARGE 4): ScreenDetector
 * under the name these screens use, with the names they read it by.
 */
public class ScreenMetrics extends ScreenDetector {

    public int getScreenSize(Context context) {
        return screenDetect(context);
    }

    public int getSpanCount(Context context) {
        return screenDetect(context);
    }

    public int getDeviceType(Context context) {
        return screenDetect(context);
    }

    public int sizeClass(Context context) {
        return screenDetect(context);
    }
}
