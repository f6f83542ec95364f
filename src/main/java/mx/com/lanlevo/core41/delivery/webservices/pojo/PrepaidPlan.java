/*
 * Round-trips a prepaid plan through an encrypted JSON string. encChain serializes the plan with
 * Gson and encrypts the text; the String constructor decrypts it, parses a temporary plan and
 * copies each field across.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.Gson;

import crypto.CryptoUtil;

import com.google.gson.annotations.Expose;

public class PrepaidPlan {
    private static final Gson gson = new Gson();

    public String id;
    public String days;
    public double price;
    @Expose
    public int tvAdds;
    public String bundleCode;
    public String bundleName;

    // Restores a plan from its encrypted JSON chain.
    public PrepaidPlan(String chain) {
        // Gson creates the temporary plan without running this constructor, since the class has no
        // no-arg one, then the fields are copied from it.
        PrepaidPlan prepaidPlan = gson.fromJson(CryptoUtil.decrypt(chain), PrepaidPlan.class);
        id = prepaidPlan.id;
        days = prepaidPlan.days;
        price =  prepaidPlan.price;
        tvAdds = prepaidPlan.tvAdds;
        bundleCode = prepaidPlan.bundleCode;
        bundleName = prepaidPlan.bundleName;
    }

    public String encChain() {
        return CryptoUtil.encrypt(gson.toJson(this));
    }

}
