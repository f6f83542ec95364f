/*
 * Enumerates three contact kinds: email, phone, or none at all.
 */
package contacts;

public enum ContactType {
    EMAIL,
    PHONE,
    NONE
}
