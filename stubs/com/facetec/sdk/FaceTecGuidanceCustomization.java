// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

import android.graphics.Typeface;

public class FaceTecGuidanceCustomization {
    public int backgroundColors;
    public int buttonBackgroundDisabledColor;
    public int buttonBackgroundHighlightColor;
    public int buttonBackgroundNormalColor;
    public int buttonBorderColor;
    public int buttonBorderWidth;
    public int buttonCornerRadius;
    public Typeface buttonFont;
    public int buttonTextDisabledColor;
    public int buttonTextHighlightColor;
    public int buttonTextNormalColor;
    public int cameraPermissionsScreenImage;
    public boolean enableRetryScreenSlideshowShuffle;
    public int foregroundColor;
    public Typeface headerFont;
    public Typeface readyScreenHeaderFont;
    public int readyScreenHeaderTextColor;
    public int readyScreenOvalFillColor;
    public Typeface readyScreenSubtextFont;
    public int readyScreenSubtextTextColor;
    public int readyScreenTextBackgroundColor;
    public int readyScreenTextBackgroundCornerRadius;
    public Typeface retryScreenHeaderFont;
    public int retryScreenHeaderTextColor;
    public int retryScreenImageBorderColor;
    public int retryScreenImageBorderWidth;
    public int retryScreenImageCornerRadius;
    public int retryScreenOvalStrokeColor;
    public int retryScreenSlideshowInterval;
    public Typeface retryScreenSubtextFont;
    public int retryScreenSubtextTextColor;
    public Typeface subtextFont;
}
