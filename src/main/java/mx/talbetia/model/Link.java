/*
 * Describes a link target, made of a ref, an id, a LinkType, OrderRequest parameters and a legal
 * text. Gson fills it from JSON, and it moves between Android components as a Parcelable. The
 * Parcel constructor reads the three strings, then parameters, then type through ParcelUtils,
 * matching the order writeToParcel writes them. toString joins each field with label strings
 * fetched from StringVault.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import mx.com.lanlevo.core4.home.model.LinkType;
import mx.vellarel.le27fa135.util.ParcelUtils;

public class Link implements Parcelable {

    @SerializedName("ref")  public String ref;
    @SerializedName("id") public String id;
    @SerializedName("type") public LinkType type;
    @SerializedName("parameters") public OrderRequest parameters;

    @SerializedName("legal") public String legal;

    public static final Creator<Link> CREATOR = new Creator<Link>() {

        @Override public Link createFromParcel(Parcel source) {
            return new Link(source);
        }

        @Override public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    public Link(Parcel parcel) {
        ref = parcel.readString();
        id = parcel.readString();
        legal = parcel.readString();
        // parameters was written with writeParcelable, so reading it back needs OrderRequest's
        // class loader to rebuild the nested object.
        parameters = parcel.readParcelable(OrderRequest.class.getClassLoader());
        type = ParcelUtils.readEnum(parcel, LinkType.class);
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ref);
        dest.writeString(id);
        dest.writeString(legal);
        dest.writeParcelable(parameters, flags);
        ParcelUtils.write(dest, type);
    }

    @Override public int describeContents() { return 0; }

    @Override
    public String toString() {
        // ref, id and legal are each followed by a quote character, while type and parameters are
        // appended bare through their own toString.
        return StringVault.getString("95580") + ref + '\'' +
                StringVault.getString("95581") + id + '\'' +
                StringVault.getString("95582") + type +
                StringVault.getString("95583") + parameters +
                StringVault.getString("95584") + legal + '\'' +
                '}';
    }
}
