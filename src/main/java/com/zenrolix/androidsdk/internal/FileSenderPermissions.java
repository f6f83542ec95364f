package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.site.SiteInfo;

/**
 * Both flags stay false unless set, so an unset value reports that sender as not allowed.
 */
public class FileSenderPermissions implements SiteInfo.AllowedFileSenders {
    @zf.c_2("operator")
    private boolean operatorAllowed;
    @zf.c_2("visitor")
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
