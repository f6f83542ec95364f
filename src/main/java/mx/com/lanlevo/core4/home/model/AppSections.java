/*
 * String constants that name app sections, used as plain identifiers; interface fields are
 * implicitly public, static and final.
 */
package mx.com.lanlevo.core4.home.model;

public interface AppSections {
    String CATALOG = "vodHome";
    String RECORDINGS = "recordingsHome";
    String GUIDE = "miniGuide";
    String REMOTE_CONTROL = "https:controlremoto";
    String WIFI = "https:configuracionwifi";
}
