// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

import android.graphics.Typeface;

public class FaceTecFeedbackCustomization {
    public int backgroundColors;
    public int cornerRadius;
    public int elevation;
    public int textColor;
    public Typeface textFont;
}
