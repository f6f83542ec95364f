// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

import android.graphics.Typeface;

public class FaceTecIdScanCustomization {
    public int activeTorchButtonImage;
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
    public int captureFrameCornerRadius;
    public int captureFrameStrokeColor;
    public int captureFrameStrokeWidth;
    public int captureScreenBackgroundColor;
    public Typeface captureScreenFocusMessageFont;
    public int captureScreenFocusMessageTextColor;
    public int captureScreenForegroundColor;
    public int captureScreenTextBackgroundBorderColor;
    public int captureScreenTextBackgroundBorderWidth;
    public int captureScreenTextBackgroundColor;
    public int captureScreenTextBackgroundCornerRadius;
    public int customNFCScanningAnimation;
    public int customNFCSkipOrErrorAnimation;
    public int customNFCStartingAnimation;
    public int customStaticNFCScanningAnimation;
    public int customStaticNFCSkipOrErrorAnimation;
    public int customStaticNFCStartingAnimation;
    public Typeface headerFont;
    public int inactiveTorchButtonImage;
    public int reviewScreenBackgroundColors;
    public int reviewScreenForegroundColor;
    public int reviewScreenTextBackgroundBorderColor;
    public int reviewScreenTextBackgroundBorderWidth;
    public int reviewScreenTextBackgroundColor;
    public int reviewScreenTextBackgroundCornerRadius;
    public int selectionScreenBackgroundColors;
    public int selectionScreenBrandingImage;
    public int selectionScreenDocumentImage;
    public int selectionScreenForegroundColor;
    public boolean showSelectionScreenBrandingImage;
    public boolean showSelectionScreenDocumentImage;
    public Typeface subtextFont;
}
