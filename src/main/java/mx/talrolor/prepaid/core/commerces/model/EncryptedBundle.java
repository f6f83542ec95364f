/*
 * Bundle data that travels as an encrypted JSON string: the constructor decrypts it with UrlHasher
 * and parses it, and encChain serializes and encrypts the current fields.
 */
package mx.talrolor.prepaid.core.commerces.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

import mx.talrolor.client.features.messaging.util.UrlHasher;

public class EncryptedBundle {

    private static final Gson gson = new Gson();
    public String id;
    public String days;
    public double price;
    @Expose public int tvAdds;
    public String bundleCode;
    public String bundleName;


    /**
     * Gson allocates the temporary instance without running this constructor, so parsing does not
     * recurse.
     */
    public EncryptedBundle(String encryptedBundleString) {
        EncryptedBundle bundleData = gson.fromJson(UrlHasher.decrypt(encryptedBundleString), EncryptedBundle.class);
        this.id = bundleData.id;
        this.days = bundleData.days;
        this.price = bundleData.price;
        this.tvAdds = bundleData.tvAdds;
        this.bundleCode = bundleData.bundleCode;
        this.bundleName = bundleData.bundleName;
    }

    public String encChain() {
        return UrlHasher.encrypt(gson.toJson(this));
    }

}
