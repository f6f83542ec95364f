/*
 * Recognizes sound box Wi-Fi networks by SSID prefix and picks the drawable to show for each, with
 * separate image sets for the on and off states. Each lookup passes the SSID through
 * AccessPoint.removeDoubleQuotes, then walks its list in order. It stops at the first prefix the
 * SSID starts with, so entry order decides which image wins.
 */
package mx.com.lanlevo.core4.soundbox.model;

import androidx.annotation.DrawableRes;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.network.model.AccessPoint;

public class SoundBoxType {
    public static final int DEFAULT_TYPE = 0;
    // Not a constant: reading it (AppBuildInfo.isSoundBox) initializes the class.
    public static int loadMarker;
    public final String prefix;
    @DrawableRes
    public final int drawableId;

    /**
     * AUDIA_PLUS and AUDIA_Plus come before AUDIA because startsWith is case-sensitive and the
     * first match wins. For example, the SSID AUDIA_Plus_5 hits AUDIA_Plus and gets
     * img_soundbox_1, not AUDIA's img_soundbox_2.
     */
    private static List<SoundBoxType> validTypes = new ArrayList<SoundBoxType>() {{
        add(new SoundBoxType("IcePony", R.drawable.img_soundbox_2));
        add(new SoundBoxType("MSB-Totalplay", R.drawable.img_soundbox_2));
        add(new SoundBoxType("SB-Totalplay", R.drawable.img_soundbox_1));
        add(new SoundBoxType("AUDIA_PLUS", R.drawable.img_soundbox_1));
        add(new SoundBoxType("AUDIA_Plus", R.drawable.img_soundbox_1));
        add(new SoundBoxType("AUDIA", R.drawable.img_soundbox_2));
    }};

    /**
     * Holds the same prefixes in the same order as validTypes, so an SSID that isSoundBox accepts
     * also finds an off image here.
     */
    private static List<SoundBoxType> validTypesOff = new ArrayList<SoundBoxType>() {{
        add(new SoundBoxType("IcePony", R.drawable.img_soundbox_off_2));
        add(new SoundBoxType("MSB-Totalplay", R.drawable.img_soundbox_off_2));
        add(new SoundBoxType("SB-Totalplay", R.drawable.img_soundbox_off_1));
        add(new SoundBoxType("AUDIA_PLUS", R.drawable.img_soundbox_off_1));
        add(new SoundBoxType("AUDIA_Plus", R.drawable.img_soundbox_off_1));
        add(new SoundBoxType("AUDIA", R.drawable.img_soundbox_off_2));
    }};

    public SoundBoxType(String prefix, int drawableId) {
        this.prefix = prefix;
        this.drawableId = drawableId;
    }

    /**
     * Returns null when no prefix matches, so callers must check for null before reading
     * drawableId.
     */
    public static SoundBoxType getTypeBySSID(String ssid) {
        for (SoundBoxType type : validTypes) {
            if (AccessPoint.removeDoubleQuotes(ssid).startsWith(type.prefix)) {
                return type;
            }
        }
        return null;
    }

    public static SoundBoxType getTypeBySSIDOff(String ssid) {
        for (SoundBoxType type : validTypesOff) {
            if (AccessPoint.removeDoubleQuotes(ssid).startsWith(type.prefix)) {
                return type;
            }
        }
        return null;
    }

    public static boolean isSoundBox(String ssid) {
        for (SoundBoxType type : validTypes) {
            if (AccessPoint.removeDoubleQuotes(ssid).startsWith(type.prefix)) {
                return true;
            }
        }
        return false;
    }
}
