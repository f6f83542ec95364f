package app.checkout.model;

import java.util.HashMap;
import java.util.Map;

public class Link2 {

    /**
     * Stored as given. Nothing here checks that it is non-null or a well-formed URL.
     */
    private String href;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return value of href
     */
    public String getHref() {
        return href;
    }

    /**
     * @param href
     *            set value for href
     */
    public void setHref(String href) {
        this.href = href;
    }

    /**
     * @return value of additionalProperties (key-value pair)
     */
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy. A repeated key in setAdditionalProperty replaces the
        // earlier value.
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
