package app.phone;

import java.io.Serializable;

/**
 * One phone number of a picked contact: the type label the phone book gives (Mobile, Home, ...)
 * and the cleaned number.
 */
public class PhoneNumber implements Serializable {
    private final String typeLabel;
    private final String number;

    public PhoneNumber(String typeLabel, String number) {
        this.typeLabel = typeLabel;
        this.number = number;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public String getNumber() {
        return number;
    }
}
