package app.checkout.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one cart line. Every field starts null except additionalProperties, and no setter checks
 * its input.
 */
public class LineItem2 {

    private String description;
    private String name;
    private Price2 unitPrice;
    private Integer quantity;
    /**
     * Stored as given. Nothing here derives it from unitPrice and quantity, so the three values
     * can disagree.
     */
    private Money total;
    /**
     * Untyped, so readers must cast whatever was stored here.
     */
    private Object details;
    /**
     * Never null: it is created here and no setter replaces the map itself.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return value of description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description
     *            set value for description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return value of name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            set value for name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return value of unitPrice
     */
    public Price2 getUnitPrice() {
        return unitPrice;
    }

    /**
     * @param unitPrice
     *            set value for unitPrice
     */
    public void setUnitPrice(Price2 unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * @return value of quantity
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * @param quantity
     *            set value for quantity
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * @return value of total
     */
    public Money getTotal() {
        return total;
    }

    /**
     * @param total
     *            set value for total
     */
    public void setTotal(Money total) {
        this.total = total;
    }

    /**
     * @return value of details
     */
    public Object getDetails() {
        return details;
    }

    /**
     * @param details
     *            set value for details
     */
    public void setDetails(Object details) {
        this.details = details;
    }

    /**
     * @return value of additionalProperties (key-value pair)
     */
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so changes made through it change this item.
        return this.additionalProperties;
    }

    /**
     * @param key
     *            key inside additionalProperties
     * @param value
     *            set value for additionalProperties field
     */
    public void setAdditionalProperty(String key, Object value) {
        // A key that is already present has its earlier value replaced.
        this.additionalProperties.put(key, value);
    }

}
