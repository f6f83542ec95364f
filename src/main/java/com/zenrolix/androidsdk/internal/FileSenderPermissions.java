/*
 * Reads from JSON whether operators and visitors may send files; a key missing from the JSON
 * leaves its flag at the Java default of false.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.site.SiteInfo;
import com.google.gson.annotations.SerializedName;

public class FileSenderPermissions implements SiteInfo.AllowedFileSenders {
    @SerializedName("operator")
    private boolean operatorAllowed;
    @SerializedName("visitor")
    private boolean visitorAllowed;

    @Override
    public boolean isOperatorAllowed() {
        return operatorAllowed;
    }

    @Override
    public boolean isVisitorAllowed() {
        return visitorAllowed;
    }
}
