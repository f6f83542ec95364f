// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

import android.graphics.Typeface;

public class FaceTecResultScreenCustomization {
    public int activityIndicatorColor;
    public float animationRelativeScale;
    public int backgroundColors;
    public int customActivityIndicatorAnimation;
    public int customActivityIndicatorImage;
    public int customActivityIndicatorRotationInterval;
    public int customResultAnimationSuccess;
    public int customResultAnimationUnsuccess;
    public int customStaticResultAnimationSuccess;
    public int customStaticResultAnimationUnsuccess;
    public int foregroundColor;
    public Typeface messageFont;
    public int resultAnimationBackgroundColor;
    public int resultAnimationForegroundColor;
    public int resultAnimationSuccessBackgroundImage;
    public int resultAnimationUnsuccessBackgroundImage;
    public boolean showUploadProgressBar;
    public int uploadProgressFillColor;
    public int uploadProgressTrackColor;
}
