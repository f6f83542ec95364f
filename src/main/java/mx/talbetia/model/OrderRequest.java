/*
 * Carries the identifiers, flags and URLs of a request, filled by Gson from the serialized names
 * and able to be written to and rebuilt from an Android Parcel. writeToParcel and the parcel
 * constructor walk one fixed sequence: six longs, then strings with int-encoded booleans between
 * them, then containerPopup as JSON, then an optional extras block. The extras block is a flag int
 * followed by a Base64 string. That string wraps a separate marshalled parcel holding the extras'
 * class name and then the object, so the reader can find a class loader for whatever Parcelable
 * type was stored.
 */
package mx.talbetia.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import app.strings.StringVault;
import app.reflect.ReflectUtil;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.nio.charset.Charset;

import mx.lantafen.ui.model.content.ContentElement;

public class OrderRequest extends Product implements Parcelable {

    /**
     * Public constants whose text comes from StringVault.decode when the class is initialised.
     */
    public static final String EXTRA_URL    = StringVault.decode("95685");
    public static final String EXTRA_VOD_ID = StringVault.decode("95686");

    public static final Creator<OrderRequest> CREATOR         = new Creator() {
        @Override public OrderRequest createFromParcel(Parcel parcel)    { return new OrderRequest(parcel); }
        @Override public OrderRequest[] newArray(int i)                  { return new OrderRequest[i]; }
    };

    /**
     * A single shared Gson instance, used only to turn containerPopup to and from JSON inside the
     * parcel.
     */
    private static final Gson gson = new Gson();

    @SerializedName("useInterSite") public boolean useInterSite;
    @SerializedName("isLiveVideo")  public boolean isLiveVideo;
    @SerializedName("openChat")     public boolean openChat;
    @SerializedName("flag")         public boolean flag;

    @SerializedName("phoneNumber")      public String phoneNumber;
    @SerializedName("containerAlias")   public String containerAlias;
    @SerializedName("sellerId")         public String sellerId;
    @SerializedName("eventId")          public String eventId;
    @SerializedName("storeCorporate")   public String storeCorporate;
    @SerializedName("sellerName")       public String sellerName;
    @SerializedName("productId")        public String productId;
    @SerializedName("payCardId")        public String payCardId;
    @SerializedName("vendorId")         public String vendorId;
    @SerializedName("baseUrl")          public String baseUrl;
    @SerializedName("commerceId")       public String commerceId;
    @SerializedName("requestId")        public String requestId;
    @SerializedName("idProduct")        public String idProduct;
    @SerializedName("urlBase64")        public String urlBase64;
    @SerializedName("qId")              public String qId;
    @SerializedName("ordenId")          public String ordenId;
    @SerializedName("pageAlias")        public String pageAlias;
    @SerializedName("account")          public String account;
    @SerializedName("service")          public String service;
    @SerializedName("tag")              public String tag;
    @SerializedName("idStore")          public String idStore;
    @SerializedName("cuenta")           public String cuenta;
    @SerializedName("categoryId")       public String categoryId;
    /**
     * Typed as any Parcelable, which is why it is parceled behind its class name in a nested
     * parcel rather than written directly.
     */
    @SerializedName("extras")           public Parcelable        extras;
    @SerializedName("dishId")           public String dishId;
    @SerializedName("alias")            public String alias;
    @SerializedName("phone")            public String phone;
    @SerializedName("cart")             public String cart;
    @SerializedName("url")              public String url;
    @SerializedName("idot")             public long   idot;
    @SerializedName("lchId")            public long   lchId;
    @SerializedName("vodId")            public long   vodId;
    @SerializedName("idos")             public long   idos;
    @SerializedName("channel")          public long   channel;
    @SerializedName("epgId")            public long   epgId;
    @SerializedName("key")              public String key;

    /**
     * Has no SerializedName, so Gson uses the field name. Inside a parcel it travels as a JSON
     * string.
     */
    public ContentElement containerPopup;

    /**
     * Leaves every field at its Java default, for code that fills a request field by field.
     */
    public OrderRequest() {}

    /**
     * Reads in exactly the order writeToParcel writes. The inherited poid sits between qId and
     * baseUrl, so a field added or moved must change both methods at the same position.
     */
    public OrderRequest(Parcel in) {
        idot            = in.readLong();
        idos            = in.readLong();
        vodId           = in.readLong();
        epgId           = in.readLong();
        lchId           = in.readLong();
        channel         = in.readLong();
        alias           = in.readString();
        // Booleans travel as ints; only 1 reads back as true, and any other value reads back as
        // false.
        useInterSite    = (in.readInt() == 1);
        account         = in.readString();
        cuenta          = in.readString();
        requestId       = in.readString();
        tag             = in.readString();
        phone           = in.readString();
        commerceId      = in.readString();
        categoryId      = in.readString();
        vendorId        = in.readString();
        dishId          = in.readString();
        productId       = in.readString();
        url             = in.readString();
        urlBase64       = in.readString();
        qId             = in.readString();
        poid            = in.readString();
        baseUrl         = in.readString();
        service         = in.readString();
        pageAlias       = in.readString();
        containerAlias  = in.readString();
        key             = in.readString();
        eventId         = in.readString();
        ordenId         = in.readString();
        phoneNumber     = in.readString();
        openChat        = (in.readInt() == 1);
        isLiveVideo     = (in.readInt() == 1);
        flag            = (in.readInt() == 1);
        storeCorporate  = in.readString();
        idStore         = in.readString();
        cart            = in.readString();
        idProduct       = in.readString();
        sellerName      = in.readString();
        sellerId        = in.readString();
        payCardId       = in.readString();

        // Gson writes a null popup as the text null, which reads back here as null.
        containerPopup = gson.fromJson(in.readString(), ContentElement.class);

        // extras are stored as a Base64 string of a marshalled parcel holding the class name and the object
        if(in.readInt() != 0) {
            String stringExtras = in.readString();
            // Turns the Base64 text back into the raw bytes that marshall produced on the writing
            // side.
            byte[] base64Extras = Base64.decode(stringExtras.getBytes(Charset.forName(StringVault.decode("95687"))), Base64.DEFAULT);
            new String(base64Extras);

            Parcel extrasParcel = Parcel.obtain();
            // Loads the bytes into a fresh parcel, then resets the position to 0 so reading starts
            // at the stored class name.
            extrasParcel.unmarshall(base64Extras, 0, base64Extras.length);
            extrasParcel.setDataPosition(0);

            try {
                // Reads the class name first and resolves it with ReflectUtil.classForName, whose
                // class loader then rebuilds the Parcelable stored after it.
                extras = extrasParcel.readParcelable(ReflectUtil.classForName(extrasParcel.readString()).getClassLoader());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Recycles the temporary parcel whether or not reading succeeded.
                extrasParcel.recycle();
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes six longs first, then the strings, with each boolean written as 1 or 0.
        dest.writeLong(idot);
        dest.writeLong(idos);
        dest.writeLong(vodId);
        dest.writeLong(epgId);
        dest.writeLong(lchId);
        dest.writeLong(channel);
        dest.writeString(alias);
        dest.writeInt(useInterSite ? 1 : 0);
        dest.writeString(account);
        dest.writeString(cuenta);
        dest.writeString(requestId);
        dest.writeString(tag);
        dest.writeString(phone);
        dest.writeString(commerceId);
        dest.writeString(categoryId);
        dest.writeString(vendorId);
        dest.writeString(dishId);
        dest.writeString(productId);
        dest.writeString(url);
        dest.writeString(urlBase64);
        dest.writeString(qId);
        dest.writeString(poid);
        dest.writeString(baseUrl);
        dest.writeString(service);
        dest.writeString(pageAlias);
        dest.writeString(containerAlias);
        dest.writeString(key);
        dest.writeString(eventId);
        dest.writeString(ordenId);
        dest.writeString(phoneNumber);
        dest.writeInt(openChat     ? 1 : 0);
        dest.writeInt(isLiveVideo  ? 1 : 0);
        dest.writeInt(flag         ? 1 : 0);
        dest.writeString(storeCorporate);
        dest.writeString(idStore);
        dest.writeString(cart);
        dest.writeString(idProduct);
        dest.writeString(sellerName);
        dest.writeString(sellerId);
        dest.writeString(payCardId);

        dest.writeString(gson.toJson(containerPopup));

        // Writes a leading flag so the reader knows whether an extras block follows.
        if(extras == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);

            // Puts the class name ahead of the object in a separate parcel so the reader can pick
            // a class loader before unparceling. marshall then flattens that parcel to bytes.
            Parcel extrasParcel = Parcel.obtain();
            extrasParcel.writeString(extras.getClass().getName());
            extrasParcel.writeParcelable(extras, 0);

            byte[] byteArrayExtras = extrasParcel.marshall();
            // Base64 flag 0 is Base64.DEFAULT, the same flag the reader uses for decoding.
            dest.writeString(new String(Base64.encode(byteArrayExtras, 0), Charset.forName(StringVault.decode("95695"))));

            // Recycles the temporary parcel once its bytes are copied out, since only the Base64
            // string is kept.
            extrasParcel.recycle();
        }
    }

    @Override
    public String toString() {
        // Joins vodId, epgId, lchId, channel, alias and account, each followed by a quote, with
        // labels taken from StringVault.decode.
        return StringVault.decode("95688") + vodId   + '\'' +
               StringVault.decode("95689") + epgId   + '\'' +
               StringVault.decode("95690") + lchId   + '\'' +
               StringVault.decode("95691") + channel + '\'' +
               StringVault.decode("95692") + alias   + '\'' +
               StringVault.decode("95693") + account + '\'' +
               StringVault.decode("95694");
    }
}
