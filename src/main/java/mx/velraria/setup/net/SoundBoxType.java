/*
 * Matches a Wi-Fi SSID against fixed prefix tables to find a soundbox type and its image. Each
 * lookup first passes the SSID through WifiNetwork.stripQuotes, then returns the first entry whose
 * prefix starts the cleaned SSID. There are two tables, one with regular images and one with "off"
 * images. isSoundBox consults only the regular table. All prefixes come from StringVault when the
 * class loads.
 */
package mx.velraria.setup.net;

import androidx.annotation.DrawableRes;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.fenvomex.app.wifi.model.WifiNetwork;

/**
 * A helper class for getting properties of a soundbox type based on SSID
 */

public class SoundBoxType {

    public final String prefix;
    @DrawableRes
    public final int drawableId;

    /**
     * Order matters: lookups return the first prefix match, so a shorter prefix listed before a
     * longer one sharing its start would always win over it.
     */
    private static List<SoundBoxType> validTypes = new ArrayList<SoundBoxType>() {{

        add(new SoundBoxType(StringVault.decryptSafe("98982"), R.drawable.img_soundbox_2));
        add(new SoundBoxType(StringVault.decryptSafe("98983"), R.drawable.img_soundbox_2));
        add(new SoundBoxType(StringVault.decryptSafe("98984"), R.drawable.img_soundbox_1));
        add(new SoundBoxType(StringVault.decryptSafe("98985"), R.drawable.img_soundbox_1));
        add(new SoundBoxType(StringVault.decryptSafe("98986"), R.drawable.img_soundbox_2));

    }};

    /**
     * Six entries kept apart from validTypes and read only by getTypeBySSIDOff, so a prefix found
     * only here makes isSoundBox return false.
     */
    private static List<SoundBoxType> validTypesOff = new ArrayList<SoundBoxType>() {{

        add(new SoundBoxType(StringVault.decryptSafe("98987"), R.drawable.img_soundbox_off_2));
        add(new SoundBoxType(StringVault.decryptSafe("98988"), R.drawable.img_soundbox_off_2));
        add(new SoundBoxType(StringVault.decryptSafe("98989"), R.drawable.img_soundbox_off_1));
        add(new SoundBoxType(StringVault.decryptSafe("98990"), R.drawable.img_soundbox_off_1));
        add(new SoundBoxType(StringVault.decryptSafe("98991"), R.drawable.img_soundbox_off_1));
        add(new SoundBoxType(StringVault.decryptSafe("98992"), R.drawable.img_soundbox_off_2));

    }};


    public SoundBoxType(String prefix, int drawableId) {
        this.prefix = prefix;
        this.drawableId = drawableId;
    }

    public static SoundBoxType getTypeBySSIDOff(String ssid) {
        for (SoundBoxType type : validTypesOff) {
            // The cleaned SSID is recomputed on every iteration but is the same each time; moving
            // it out of the loop would not change any result.
            final String cleanSSID = WifiNetwork.stripQuotes(ssid);
            if (cleanSSID.startsWith(type.prefix)) {
                return type;
            }
        }
        // Returns null when no prefix matches, so callers must check before reading prefix or
        // drawableId.
        return null;
    }

    public static SoundBoxType getTypeBySSID(String ssid) {
        for (SoundBoxType type : validTypes) {
            final String cleanSSID = WifiNetwork.stripQuotes(ssid);
            if (cleanSSID.startsWith(type.prefix)) {
                return type;
            }
        }

        // Returns null for an unmatched SSID, as the off-table lookup does.
        return null;
    }

    /**
     * Gives the same answer as getTypeBySSID(ssid) != null, using only the regular table.
     */
    public static boolean isSoundBox(String ssid) {

        for (SoundBoxType type : validTypes) {
            final String cleanSSID = WifiNetwork.stripQuotes(ssid);
            if (cleanSSID.startsWith(type.prefix)) {
                return true;
            }
        }

        return false;
    }
}
