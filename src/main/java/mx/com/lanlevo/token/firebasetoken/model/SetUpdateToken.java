/*
 * Device record serialized to JSON for token registration, holding the app id, model, type, last
 * session time, app token, FCM token and ANDROID_ID.
 */
package mx.com.lanlevo.token.firebasetoken.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetUpdateToken {
    @Expose
    @SerializedName("appFirebaseId")
    public String appFirebaseId;
    @Expose
    @SerializedName("deviceModel")
    public String deviceModel;
    @Expose
    @SerializedName("deviceType")
    public String deviceType;
    @Expose
    @SerializedName("lastSession")
    public String lastSession;
    @Expose
    @SerializedName("token")
    public String token;
    @Expose
    @SerializedName("tokenFirebase")
    public String tokenFirebase;
    /**
     * The JSON key starts with an uppercase V, unlike the field name.
     */
    @Expose
    @SerializedName("VerificationCode")
    public String verificationCode;
}
