// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

import android.graphics.Typeface;

public class FaceTecOcrConfirmationCustomization {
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
    public int customScrollIndicatorAnimation;
    public int customStaticScrollIndicatorAnimation;
    public boolean enableFixedConfirmButton;
    public boolean enableScrollIndicator;
    public boolean enableScrollIndicatorTextAnimation;
    public Typeface fieldLabelFont;
    public int fieldLabelTextColor;
    public Typeface fieldValueFont;
    public int fieldValueTextColor;
    public int inputFieldBackgroundColor;
    public int inputFieldBorderColor;
    public int inputFieldBorderWidth;
    public int inputFieldCornerRadius;
    public Typeface inputFieldFont;
    public Typeface inputFieldPlaceholderFont;
    public int inputFieldPlaceholderTextColor;
    public int inputFieldTextColor;
    public int mainHeaderDividerLineColor;
    public int mainHeaderDividerLineWidth;
    public Typeface mainHeaderFont;
    public int mainHeaderTextColor;
    public int scrollIndicatorBackgroundHighlightColor;
    public int scrollIndicatorBackgroundNormalColor;
    public int scrollIndicatorBorderColor;
    public int scrollIndicatorBorderWidth;
    public int scrollIndicatorCornerRadius;
    public int scrollIndicatorElevation;
    public Typeface scrollIndicatorFont;
    public int scrollIndicatorForegroundHighlightColor;
    public int scrollIndicatorForegroundNormalColor;
    public Typeface sectionHeaderFont;
    public int sectionHeaderTextColor;
    public boolean showInputFieldBottomBorderOnly;
    public boolean showScrollIndicatorImage;
}
