/*
 * Request body that groups a Client, a ProductBundle and an account string. Gson serializes it to
 * JSON, and it is Parcelable so it can pass between Android components.
 */
package mx.talrolor.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountRequest implements Parcelable {

    @SerializedName("client")
    @Expose
    public Client client;
    @SerializedName("bundle")
    @Expose
    public ProductBundle bundle;
    @SerializedName("account")
    @Expose
    public String account;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other misreads every later field.
     */
    public AccountRequest(Parcel in) {
        client = in.readParcelable(Client.class.getClassLoader());
        bundle = in.readParcelable(ProductBundle.class.getClassLoader());
        account = in.readString();
    }

    public static final Creator<AccountRequest> CREATOR = new Creator<AccountRequest>() {
        @Override
        public AccountRequest createFromParcel(Parcel in) {
            return new AccountRequest(in);
        }

        @Override
        public AccountRequest[] newArray(int size) {
            return new AccountRequest[size];
        }
    };

    /**
     * Starts with empty Client and ProductBundle objects so callers can fill their fields
     * directly; account stays null.
     */
    public AccountRequest() {
        this.client = new Client();
        this.bundle = new ProductBundle();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(client, flags);
        dest.writeParcelable(bundle, flags);
        dest.writeString(account);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
