/*
 * Parses a visitor code and its expiry, and reports the remaining lifetime counted from when this
 * object was created.
 */
package com.zenrolix.androidsdk.omnibrowse;

import com.zenrolix.androidsdk.internal.GliaLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class VisitorCode {

    @SerializedName("code")
    private String code;

    @SerializedName("expires_at")
    private String expiresAt;

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private Date createdAt = new Date();

    private VisitorCode() {
    }

    /**
     * Milliseconds from creation to expiry: created at 12:00:00.000 and expiring at 12:05:00.000
     * gives 300000, and an unparsable expiry is logged and also yields 300000.
     */
    public Long getDuration() {
        try {
            return dateFormat.parse(this.expiresAt).getTime() - this.createdAt.getTime();
        } catch (ParseException e) {
            GliaLog.error("Glia:VisitorCode", "Failed to parse data", e);
            return 300000L;
        }
    }

    public String getCode() {
        return code;
    }
}
