package mx.com.lanlevo.security.model;

import json.Expose;
import json.JsonField;

/**
 * Parsed SafetyNet attestation fields. timestampMs is a primitive long and can never be null,
 * unlike the Boolean integrity flags.
 */
public class SafetyNetResponse {
    @Expose
    @JsonField("apkCertificateDigestSha256")
    public String[] apkCertificateDigestSha256;
    @Expose
    @JsonField("apkPackageName")
    public String apkPackageName;
    @Expose
    @JsonField("basicIntegrity")
    public Boolean basicIntegrity;
    @Expose
    @JsonField("ctsProfileMatch")
    public Boolean ctsProfileMatch;
    @Expose
    @JsonField("nonce")
    public String nonce;
    @Expose
    @JsonField("timestampMs")
    public long timestampMs;
}
