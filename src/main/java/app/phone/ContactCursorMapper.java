/*
 * Copies columns from a contacts Cursor row into a ContactItem, each static method reading one
 * column at an index the caller supplies. The string readers skip null or empty values, so any
 * value already on the item stays as it was. readPhoneNumber may return a different ContactItem
 * built from the one passed in, so callers must keep its return value. No state is held between
 * calls.
 */
package app.phone;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.strings.StringVault;

public class ContactCursorMapper {
    public static void readInVisibleGroup(final Cursor cursor, final ContactItem contact, int
            inVisibleGroupIndex) {
        final int inVisibleGroup = cursor.getInt(inVisibleGroupIndex);
        contact.setInVisibleGroup(inVisibleGroup);
    }

    public static void readStarred(final Cursor cursor, final ContactItem contact, int starredIndex) {
        final int isStarred = cursor.getInt(starredIndex);
        // Any nonzero value counts as starred and only 0 counts as not starred.
        contact.setStarred(isStarred != 0);
    }

    public static void readThumbnail(final Cursor cursor, final ContactItem contact, int thumbnailUriIndex) {
        final String thumbnailUri = cursor.getString(thumbnailUriIndex);
        if (thumbnailUri != null && !thumbnailUri.isEmpty()) {
            contact.setThumbnail(Uri.parse(thumbnailUri));
        }
    }


    public static void readPhoto(final Cursor cursor, final ContactItem contact, int photoUriIndex) {
        final String photoUri = cursor.getString(photoUriIndex);
        if (photoUri != null && !photoUri.isEmpty()) {
            contact.setPhoto(Uri.parse(photoUri));
        }
    }

    public static ContactItem readPhoneNumber(final Context ctx, final Cursor cursor, ContactItem
            contact, int numberIndex, int typeIdx, int labelIdx) {
        final String number = cursor.getString(numberIndex);
        final int type = cursor.getInt(typeIdx);
        final String label = cursor.getString(labelIdx);
        // Phone.getTypeLabel turns the numeric type into readable text, using the label column
        // when the type is custom.
        final String typeLabel = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(ctx.getResources(), type, label);

        if (number != null && !number.isEmpty()) {

            // keep at most the last 10 characters of the cleaned number
            final String phone = number.replaceAll(StringVault.decryptSafe("82014"), StringVault.decryptSafe("82015"));
            // A cleaned 12-character string "915551234567" keeps its last 10 as "5551234567",
            // while a string of 10 or fewer characters is kept whole.
            final String correctPhone = (phone.length() > 10) ? phone.substring(phone.length() - 10) : phone;
            // Long.parseLong throws NumberFormatException when the kept text is empty or not a
            // valid long, and nothing here catches it.
            final long lcorrectPhone = Long.parseLong(correctPhone);
            // The number is added to the new item, so the item passed in does not get it.
            contact = new ContactItem(lcorrectPhone, contact);
            contact.getPhoneNumbers().add(new PhoneNumber(typeLabel, correctPhone.trim()));
        }

        return contact;
    }

    public static void readEmail(final Cursor cursor, final ContactItem contact, int emailIdx) {
        final String email = cursor.getString(emailIdx);
        // Whitespace-only emails are rejected, but an accepted email is stored untrimmed.
        if (email != null && !email.trim().isEmpty()) {
            contact.getEmails().add(email);
        }
    }

    public static void readDisplayName(final Cursor cursor, final ContactItem contact, int displayNameIdx) {
        final String name = cursor.getString(displayNameIdx);
        // Unlike readEmail, this accepts a name made only of whitespace.
        if (name != null && !name.isEmpty()) {
            contact.setDisplayName(name);
        }
    }
}
