/*
 * Parameter object for JSON-RPC requests. Its boxed fields stay null until set, and a default Gson
 * omits null fields, so a request carries only what the caller assigned. Only ssid and key survive
 * parcelling.
 */
package mx.velraria.setup.net;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RpcParams implements Parcelable {


  public static final Parcelable.Creator<RpcParams> CREATOR = new Parcelable.Creator() {
        public RpcParams createFromParcel(Parcel in) {
        return new RpcParams(in);
    }

    public RpcParams[] newArray(int size) {
        return new RpcParams[size];
    }
  };
  @SerializedName("ssid")
  @Expose
  public String ssid;

  @SerializedName("key")
  @Expose
  public String key;

  @SerializedName("status")
  @Expose
  public String status;

  @SerializedName("alerts")
  @Expose
  public Integer alerts;

  @SerializedName("speaker")
  @Expose
  public Integer speaker;
  @SerializedName("all")
  @Expose
  public Boolean all;

  @SerializedName("code")
  @Expose
  public String code;

  @SerializedName("client_id")
  @Expose
  public String clientId;

  @SerializedName("state")
  @Expose
  public String state;

  @SerializedName("redirect_uri")
  @Expose
  public String redirectUri;


  /**
   * Needed because declaring the Parcel constructor removes the implicit no-arg one, which
   * JsonRpcCommand uses.
   */
  public RpcParams() {

  }
    /**
     * Reads ssid then key, matching writeToParcel; every other field stays null after a round
     * trip.
     */
    public RpcParams(Parcel in) {
        ssid = in.readString();
        key = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ssid);
        parcel.writeString(key);
    }

    /**
     * Lists every field between decoded labels. ssid, key, status, code, clientId, redirectUri and
     * state are each followed by a quote, while all, speaker and alerts are not.
     */
    public String toString() {
    return StringVault.decryptSafe("98963")+ssid+"'"+ StringVault.decryptSafe("98964")+key+"'"+ StringVault.decryptSafe("98965")+status+"'"+ StringVault.decryptSafe("98966")+code+"'"+ StringVault.decryptSafe("98967")+clientId+"'"
	           + StringVault.decryptSafe("98968") +redirectUri+"'"+ StringVault.decryptSafe("98969") +all+ StringVault.decryptSafe("98970") +speaker+ StringVault.decryptSafe("98971") +alerts+ StringVault.decryptSafe("98972") +
            state+ "'}";
    }

}
