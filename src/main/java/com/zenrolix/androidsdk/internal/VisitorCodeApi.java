/*
 * Declares a visitor-code request whose path holds a site id and a visitor id. The fixed header
 * strings set the accepted media type, the JSON content type and the user agent; the authorization
 * value is supplied per call.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.omnibrowse.VisitorCode;

public interface VisitorCodeApi {

    @ox.f_2("sites/{site_id}/visitor_code/{VISITOR_ID}")
    @ox.k_2({"Accept: application/vnd.salemove.v1+json", "Content-Type: application/json", "User-Agent: SaleMove Android SDK 0.24.4"})
    mx.b_2<VisitorCode> fetchVisitorCode(@ox.i("Authorization") String authToken, @ox.s_2("site_id") String siteId, @ox.s_2("VISITOR_ID") String visitorId);

}
