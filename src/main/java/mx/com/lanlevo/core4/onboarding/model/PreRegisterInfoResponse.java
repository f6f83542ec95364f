package mx.com.lanlevo.core4.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreRegisterInfoResponse implements Parcelable {

    @Expose
    @SerializedName("client")
    public Client client;

    @Expose
    @SerializedName("bundle")
    public Bundle bundle;

    @Expose
    @SerializedName("account")
    public String account;

    /**
     * Starts with empty Client and Bundle objects so their fields can be set right away. account
     * stays null.
     */
    public PreRegisterInfoResponse(){
        client = new Client();
        bundle = new Bundle();
    }

    /**
     * Save the current object's fields in a {@link Parcel}.
     *
     * @param dest Parcel
     * @param flags int
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeParcelable also records the class name so the reader can rebuild the right type. A
        // null client or bundle is written and read back as null.
        dest.writeParcelable(client, flags);
        dest.writeParcelable(bundle, flags);
        dest.writeString(account);

    }

    /**
     * Instantiate an object of type {@link PreRegisterInfoResponse} inside a specific {@link Parcel}
     *
     * @param parcel Parcel
     */
    public PreRegisterInfoResponse(Parcel parcel){

        // The class loader lets the nested type be found on read. The read order must match
        // writeToParcel.
        client = parcel.readParcelable(Client.class.getClassLoader());
        bundle = parcel.readParcelable(Bundle.class.getClassLoader());
        account = parcel.readString();

    }

    /**
     * Describe the kinds of special objects contained in the Parcelable instance.
     *
     * @return int
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PreRegisterInfoResponse> CREATOR = new Creator<PreRegisterInfoResponse>(){

        @Override
        public PreRegisterInfoResponse createFromParcel(Parcel in) {
            return new PreRegisterInfoResponse(in);
        }

        @Override
        public PreRegisterInfoResponse[] newArray(int size) {
            return new PreRegisterInfoResponse[size];
        }
    };

}
