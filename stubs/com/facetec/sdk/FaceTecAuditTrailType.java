// Stand-in for the FaceTec face-scan SDK (device SDK, not served): audit-trail image sizes.
package com.facetec.sdk;

public enum FaceTecAuditTrailType {
    HEIGHT_640
}
