// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

import android.graphics.Typeface;

public class FaceTecInitialLoadingAnimationCustomization {
    public float animationRelativeScale;
    public int backgroundColors;
    public int customAnimation;
    public int customAnimationImage;
    public int customAnimationImageRotationInterval;
    public int defaultAnimationBackgroundColor;
    public int defaultAnimationForegroundColor;
    public int foregroundColor;
    public Typeface messageFont;
}
