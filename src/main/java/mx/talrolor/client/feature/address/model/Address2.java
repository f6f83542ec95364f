/*
 * Carries one address as Gson-mapped fields, read and written through getters and setters that do
 * no checks or conversion. Every field can be null: latitude and longitude are strings rather than
 * numbers, and billAddress is a boxed Boolean, so an absent key stays null instead of false.
 */
package mx.talrolor.client.feature.address.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Address Model
 */

public class Address2 {

    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("county")
    @Expose
    private String county;
    @SerializedName("neighborhood")
    @Expose
    private String neighborhood;
    @SerializedName("street")
    @Expose
    private String street;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("internalNumber")
    @Expose
    private String internalNumber;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    @SerializedName("reference")
    @Expose
    private String reference;

    /**
     * Coordinates are kept as text, so the caller must parse them and handle null or malformed
     * values. Coordinates stores the same data as Double.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * Null here means the key was absent or never set, and a caller testing the flag must treat
     * that apart from false.
     */
    @SerializedName("billAddress")
    @Expose
    private Boolean billAddress;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getInternalNumber() {
        return internalNumber;
    }

    public void setInternalNumber(String internalNumber) {
        this.internalNumber = internalNumber;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the boxed value; unboxing it directly throws NullPointerException when it is null.
     */
    public Boolean getBillAddress() {
        return billAddress;
    }

    public void setBillAddress(Boolean billAddress) {
        this.billAddress = billAddress;
    }
}
