/*
 * Holds a prepaid plan that travels as an encrypted JSON string. The constructor decrypts and
 * parses such a string, and encChain serializes and encrypts the current fields.
 */
package mx.com.lanlevo.core4.prepaid.model;

import com.google.gson.Gson;

import crypto.CryptoUtil;

import com.google.gson.annotations.Expose;

public class PrepaidPlan {
    private static final Gson gson = new Gson();

    public PrepaidPlan(String s) {
        // Gson builds this temporary object without running this constructor, and its six fields
        // are then copied across.
        PrepaidPlan pp = gson.fromJson(CryptoUtil.decrypt(s), PrepaidPlan.class);
        this.id = pp.id;
        this.days = pp.days;
        this.price = pp.price;
        this.tvAdds = pp.tvAdds;
        this.bundleCode = pp.bundleCode;
        this.bundleName = pp.bundleName;
    }

    public String encChain() {
        return CryptoUtil.encrypt(gson.toJson(this));
    }

    public String id;
    public String days;
    public double price;
    @Expose
    public int tvAdds;
    public String bundleCode;
    public String bundleName;

}
