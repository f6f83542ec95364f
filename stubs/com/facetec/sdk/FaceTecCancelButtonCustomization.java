// Stand-in for the FaceTec face-scan SDK (device SDK, not served): look-and-feel settings, only kept.
package com.facetec.sdk;

public class FaceTecCancelButtonCustomization {
    public enum ButtonLocation {
        TOP_LEFT
    }

    private ButtonLocation location = ButtonLocation.TOP_LEFT;

    public int customImage;

    public void setLocation(ButtonLocation location) {
        this.location = location;
    }

    public ButtonLocation getLocation() {
        return location;
    }
}
