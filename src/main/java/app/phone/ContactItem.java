package app.phone;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the contact picker, filled column by column by ContactCursorMapper. The id is what
 * the picker selects by (ContactCursorMapper.readPhoneNumber keys a contact by its number).
 */
public class ContactItem {
    private final long id;
    private String displayName;
    private boolean starred;
    private Uri thumbnail;
    private Uri photo;
    private int inVisibleGroup;
    private final List<PhoneNumber> phoneNumbers = new ArrayList<>();
    private final List<String> emails = new ArrayList<>();

    public ContactItem(long id) {
        this.id = id;
    }

    /**
     * A copy of other under a new id, with its name, flags, pictures, numbers and emails.
     */
    public ContactItem(long id, ContactItem other) {
        this.id = id;
        if (other != null) {
            displayName = other.displayName;
            starred = other.starred;
            thumbnail = other.thumbnail;
            photo = other.photo;
            inVisibleGroup = other.inVisibleGroup;
            phoneNumbers.addAll(other.phoneNumbers);
            emails.addAll(other.emails);
        }
    }

    public long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public Uri getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Uri thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Uri getPhoto() {
        return photo;
    }

    public void setPhoto(Uri photo) {
        this.photo = photo;
    }

    public int getInVisibleGroup() {
        return inVisibleGroup;
    }

    public void setInVisibleGroup(int inVisibleGroup) {
        this.inVisibleGroup = inVisibleGroup;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public List<String> getEmails() {
        return emails;
    }
}
