package app.contacts.picker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.phone.ContactItem;
import app.phone.PhoneNumber;

/**
 * A contact picked in ContactPickerActivity, as the result intent carries it back: name, phone
 * numbers and emails.
 */
public class Contact implements Serializable {
    private final long id;
    private final String displayName;
    private final boolean starred;
    private final ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
    private final ArrayList<String> emails = new ArrayList<>();

    public Contact(ContactItem item) {
        id = item.getId();
        displayName = item.getDisplayName();
        starred = item.isStarred();
        phoneNumbers.addAll(item.getPhoneNumbers());
        emails.addAll(item.getEmails());
    }

    public long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isStarred() {
        return starred;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public List<String> getEmails() {
        return emails;
    }
}
