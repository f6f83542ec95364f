package app.checkout.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Wraps a single Link2 plus any extra key-value data. url stays null until set.
 */
public class Links {

    private Link2 url;
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return value of url
     */
    public Link2 getUrl() {
        return url;
    }

    /**
     * @param url
     *            set value for url
     */
    public void setUrl(Link2 url) {
        this.url = url;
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
