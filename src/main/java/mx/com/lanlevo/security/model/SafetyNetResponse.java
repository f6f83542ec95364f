/*
 * Gson model for a SafetyNet attestation result: the app's package name and certificate digests,
 * the basicIntegrity and ctsProfileMatch verdicts, the nonce and a timestamp in milliseconds.
 */
package mx.com.lanlevo.security.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SafetyNetResponse {
    @Expose
    @SerializedName("apkCertificateDigestSha256")
    public String[] apkCertificateDigestSha256;
    @Expose
    @SerializedName("apkPackageName")
    public String apkPackageName;
    @Expose
    @SerializedName("basicIntegrity")
    public Boolean basicIntegrity;
    /**
     * The two verdicts are boxed Booleans, so a missing key leaves them null rather than false.
     */
    @Expose
    @SerializedName("ctsProfileMatch")
    public Boolean ctsProfileMatch;
    @Expose
    @SerializedName("nonce")
    public String nonce;
    /**
     * timestampMs is a primitive long, so a missing key leaves it 0.
     */
    @Expose
    @SerializedName("timestampMs")
    public long timestampMs;
}
