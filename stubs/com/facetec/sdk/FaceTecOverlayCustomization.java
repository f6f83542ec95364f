// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

public class FaceTecOverlayCustomization {
    public int backgroundColor;
    public int brandingImage;
    public boolean showBrandingImage;
}
