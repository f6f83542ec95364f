/*
 * Gson-mapped record describing one device's registration; each JSON key is fixed by
 * SerializedName, and FcmTokenService fills these fields and serializes the whole object.
 */
package mx.lormeza.core.mobile.messaging.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"all", "unused", "WeakerAccess"})
public class DeviceRegistration {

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
    @SerializedName("token")
    public String token;

    @Expose
    @SerializedName("lastSession")
    public String lastSession;


    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("tokenFirebase")
    public String tokenFirebase;

    // The JSON key starts with a capital letter, unlike the field name and every other key.
    @Expose
    @SerializedName("VerificationCode")
    public String verificationCode;

}
