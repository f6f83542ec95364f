package app.contacts.picker;

import contacts.ContactType;

/**
 * The column the picker lists contacts by, under the name the referral screen uses: each constant
 * stands for the contacts.ContactType of the same name.
 */
public enum ContactField {
    EMAIL,
    PHONE,
    NONE;

    public ContactType toContactType() {
        return ContactType.valueOf(name());
    }
}
