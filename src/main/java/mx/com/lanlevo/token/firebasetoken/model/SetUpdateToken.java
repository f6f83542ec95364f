package mx.com.lanlevo.token.firebasetoken.model;

import json.Expose;
import json.JsonField;

public class SetUpdateToken {
    @Expose
    @JsonField("appFirebaseId")
    public String appFirebaseId;
    @Expose
    @JsonField("deviceModel")
    public String deviceModel;
    @Expose
    @JsonField("deviceType")
    public String deviceType;
    @Expose
    @JsonField("lastSession")
    public String lastSession;
    @Expose
    @JsonField("token")
    public String token;
    @Expose
    @JsonField("tokenFirebase")
    public String tokenFirebase;
    /**
     * The JSON key starts with a capital V, unlike the field name and every other key here.
     */
    @Expose
    @JsonField("VerificationCode")
    public String verificationCode;
}
