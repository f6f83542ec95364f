package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

import java.io.Serializable;

/**
 * A JsonValue class used to escape strings.
 */
public final class StringValue implements JsonValue, Serializable {
    public final String value;

    /**
     * Shared constant. A null value is not allowed, so there is no null instance.
     */
    public static final StringValue DEFAULT = new StringValue(StringVault.decryptSafe("45510"));

    /**
     * Constructs a new StringVaule so that it can be escaped for json
     *
     * @param value the value of the string
     */
    public StringValue(String value) {
        // Rejecting null here lets hashCode, equals and toJson use value without checks.
        if (value == null) {
            throw new IllegalArgumentException(StringVault.decryptSafe("45511"));
        }

        this.value = value;
    }

    /**
     * The hashcode of the string
     *
     * @return the hashcode
     */
    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * Returns if two objects are equal
     *
     * @param obj the object to test equality with
     *
     * @return true if the two objects are of the same class and have the same value
     */
    @Override
    public boolean equals(Object obj) {
        // Only StringValue instances compare equal, by raw value, which matches hashCode.
        return obj != null && obj instanceof StringValue && this.toString().equals(obj.toString());
    }

    /**
     * Returns the unescaped string
     *
     * @return the raw string value
     */
    @Override
    public String toString() {
        return value;
    }

    /**
     * Returns the string in JSON format
     * escaped properly
     *
     * @return the json string
     */
    @Override
    public String toJson() {
        StringBuilder builder = new StringBuilder(StringVault.decryptSafe("45512"));
        // The value goes through JsonEscaper before the closing quote is appended. Appending it
        // unescaped could end the JSON string early.
        builder.append(JsonEscaper.escape(value));
        builder.append('\"');
        return builder.toString();
    }
}
