// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

public class FaceTecOvalCustomization {
    public int progressColor1;
    public int progressColor2;
    public int strokeColor;
}
