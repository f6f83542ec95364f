package app.checkout.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Pairs a user with a checkout session. Both stay null until set, and neither setter rejects null.
 */
public class SessionInfo {

    private User2 user;
    private CheckoutSession checkoutSession;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return value of user
     */
    public User2 getUser() {
        return user;
    }

    /**
     * @param user
     *            set value for user
     */
    public void setUser(User2 user) {
        this.user = user;
    }

    /**
     * @return value of checkoutSession
     */
    public CheckoutSession getCheckoutSession() {
        return checkoutSession;
    }

    /**
     * @param checkoutSession
     *            set value for checkoutSession
     */
    public void setCheckoutSession(CheckoutSession checkoutSession) {
        this.checkoutSession = checkoutSession;
    }

    /**
     * @return value of additionalProperties (key-value pair)
     */
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so changes made through it change this session info. A
        // repeated key in setAdditionalProperty replaces the earlier value.
        return this.additionalProperties;
    }

    /**
     * @param key
     *            key inside additionalProperties
     * @param value
     *            set value for additionalProperties field
     */
    public void setAdditionalProperty(String key, Object value) {
        this.additionalProperties.put(key, value);
    }

}
