// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

public class FaceTecFrameCustomization {
    public int backgroundColor;
    public int borderColor;
    public int borderWidth;
    public int cornerRadius;
    public int elevation;
}
