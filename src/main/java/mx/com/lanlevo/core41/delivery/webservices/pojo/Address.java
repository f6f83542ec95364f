/*
 * Gson model of a delivery address from the service. Boolean flags mark which roles it has
 * (default, billing, shipping, contact), and a helper copies its street part into a
 * TPDeliveryAddress.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

    @Expose
    @SerializedName("firstName")
    public String firstName;

    @SerializedName("contactAddress")
    public boolean contactAddress;

    @SerializedName("id")
    public String id;

    @SerializedName("streetname")
    public String streetname;

    @SerializedName("fullName")
    public String fullName;

    @SerializedName("defaultAddress")
    public boolean defaultAddress;

    @SerializedName("visibleInAddressBook")
    public boolean visibleInAddressBook;

    @SerializedName("shippingAddress")
    public boolean shippingAddress;

    @SerializedName("phone")
    public String phone;

    /**
     * Gson runs the implicit no-argument constructor, so this default stays when the JSON omits
     * the key; district behaves the same way.
     */
    @SerializedName("postalCode")
    public String postalCode = "x";

    @SerializedName("district")
    public String district = "x";

    @SerializedName("country")
    public Country country;

    @SerializedName("line1")
    public String line1;

    @SerializedName("line2")
    public String line2;

    @SerializedName("appartment")
    public String appartment;

    @SerializedName("region")
    public Region region;

    @SerializedName("town")
    public String town;

    @SerializedName("billingAddress")
    public boolean billingAddress;

    @SerializedName("streetnumber")
    public String streetnumber;

    @SerializedName("formattedAddress")
    public String formattedAddress;

    @Expose
    @SerializedName("latitude")
    public float latitude;

    @Expose
    @SerializedName("longitude")
    public float longitude;

    /**
     * Copies street name, number, town and postal code. Setting the region name dereferences
     * getRegion() directly, so TPDeliveryAddress must supply a non-null region or this throws
     * NullPointerException.
     */
    public TPDeliveryAddress getCompleteAddres() {
        TPDeliveryAddress address = new TPDeliveryAddress();
        address.setStreetname(this.streetname);
        address.setStreetnumber(this.streetnumber);
        address.setTown(this.town);
        address.getRegion().setName("");
        address.setPostalCode(postalCode);
        return address;
    }
}
