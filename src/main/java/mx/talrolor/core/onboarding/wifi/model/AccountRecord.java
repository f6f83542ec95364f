package mx.talrolor.core.onboarding.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class used to keep record of the account.
 */
public class AccountRecord {

    /**
     * Keeps record of the identifier.
     */
    @Expose
    @SerializedName("id")
    public int id;

    /**
     * Keeps record of the account.
     */
    @Expose
    @SerializedName("account")
    public String account;

    /**
     * Keeps record of the type.
     */
    @Expose
    @SerializedName("type")
    public String type;

}
