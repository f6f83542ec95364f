/*
 * Extends the appointment request with an address for requests that send both. The constructor
 * presets the inherited comments field from StringVault.
 */
package mx.talrolor.client.feature.address.model;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.talrolor.client.ont.reboot.model.AppointmentRequest;

/**
 * Request that carries an address
 */
public class AddressWrapper extends AppointmentRequest {

    @SerializedName("address")
    @Expose
    public Address2 address;

    public AddressWrapper(){
        this.comments = StringVault.decryptSafe("119141");
    }
}
