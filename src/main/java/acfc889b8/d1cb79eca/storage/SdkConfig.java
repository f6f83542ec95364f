/*
 * Parses a JSON configuration text into up to three screen-size values, then picks one for the
 * device's screen size class. Only configuration text that neither contains nor equals the
 * constructor's marker strings is parsed. During parsing, present keys fill the fields and absent
 * keys leave them null. Selection then falls back from the best match to more general values,
 * ending at a preset result. All methods read and rewrite the two static flow counters, so they
 * share that state across instances. Certain parities on those counters decide whether a step
 * returns or throws.
 */
package acfc889b8.d1cb79eca.storage;

import android.content.Context;

import runtime.strings.StringDecoder;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds values parsed from a JSON configuration and picks one of them for the device's screen size.
 */
public final class SdkConfig implements Serializable {
    // Flow counters; the parity of each step decides whether a branch goes on or fails.
    public static int flowKey = 1;
    /**
     * Always reduced modulo 128, so from nonnegative starting values it stays within 0 to 127.
     */
    public static int flowState;
    /**
     * Null until parsing finds its key; null means selection skips this value.
     */
    public String normalScreenValue;
    public String defaultScreenValue;
    public String largeScreenValue;
    /**
     * True after a successful parse or a marker match, false when the text is not valid JSON.
     */
    public boolean enabled;

    /**
     * Text that contains one marker or equals another counts as enabled without being parsed, so
     * all three screen values stay null and selection returns the preset result. A null configText
     * throws NullPointerException here.
     */
    public SdkConfig(String configText) {
        if (!configText.contains(StringDecoder.decryptSafe("44774"))) {
            if (!configText.equals(StringDecoder.decryptSafe("44775"))) {
                // A false result here leaves all three screen values null.
                this.enabled = parseConfig(configText);
                return;
            }
        }
        this.enabled = true;
    }

    /**
     * Returns the class name of the first stack frame that is neither {@code cls} nor starts with the excluded prefix.
     */
    public static String getCallerClassName(Class<?> cls) {
        // Frame 0 is this method itself, which is why the loop starts at index 1.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        flowState = (flowKey + 45) % 128;
        for (int i = 1; i < stackTrace.length; i++) {
            flowState = (flowKey + 89) % 128;
            StackTraceElement stackTraceElement = stackTrace[i];
            // Frames of cls are skipped, so for cls equal to SdkConfig the first frame outside
            // this class is reported.
            if (!stackTraceElement.getClassName().equals(cls.getName())) {
                int step = flowKey + 67;
                flowState = step % 128;
                String excludedPrefix = StringDecoder.decryptSafe("44776");
                if (step % 2 != 0) {
                    stackTraceElement.getClassName().indexOf(excludedPrefix);
                    // Division by zero: this branch always fails.
                    int fault = 40 / 0;
                } else if (stackTraceElement.getClassName().indexOf(excludedPrefix) != 0) {
                    String className = stackTraceElement.getClassName();
                    step = flowState + 31;
                    flowKey = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return className;
                }
            }
            flowState = (flowKey + 45) % 128;
        }
        flowKey = (flowState + 115) % 128;
        // Reached when every frame belongs to cls or starts with the prefix.
        return null;
    }

    /**
     * Returns the value best suited to the current screen size class, or the preset result when no
     * suitable field is set.
     */
    public final String selectFieldByScreenSize(Context context) {
        flowKey = (flowState + 33) % 128;
        // Masking with 15 keeps the size bits, for example 0x13 & 15 = 3, which takes the large
        // branch. Small (1) and undefined (0) fall to the default case.
        int screenSize = context.getResources().getConfiguration().screenLayout & 15;
        // Returned unchanged when the chosen branch finds every candidate field null.
        String result = StringDecoder.decryptSafe("44777");
        int step;
        switch (screenSize) {
            case 2:
                // Normal screens prefer the normal value, then the default value.
                if (this.normalScreenValue != null) {
                    step = flowState + 31;
                    flowKey = step % 128;
                    if (step % 2 == 0) {
                        // Division by zero: this branch always fails.
                        int fault = 36 / 0;
                    }
                    flowKey = (flowState + 93) % 128;
                    result = this.normalScreenValue;
                } else if (this.defaultScreenValue != null) {
                    step = flowState + 123;
                    flowKey = step % 128;
                    if (step % 2 == 0) {
                        // Division by zero: this branch always fails.
                        int fault = 73 / 0;
                    }
                    flowState = (flowKey + 55) % 128;
                    result = this.defaultScreenValue;
                } else {
                    flowKey = (flowState + 77) % 128;
                }
                flowKey = (flowState + 95) % 128;
                break;
            case 3:
            case 4:
                // Sizes 3 and 4 try large, then normal, then default, in that order.
                if (this.largeScreenValue != null) {
                    flowKey = (flowState + 111) % 128;
                    flowState = (flowKey + 9) % 128;
                    result = this.largeScreenValue;
                } else if (this.normalScreenValue != null) {
                    step = flowKey + 109;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    flowState = (flowKey + 67) % 128;
                    result = this.normalScreenValue;
                } else if (this.defaultScreenValue != null) {
                    step = flowState + 93;
                    flowKey = step % 128;
                    if (step % 2 == 0) {
                        // Division by zero: this branch always fails.
                        int fault = 15 / 0;
                    }
                    result = this.defaultScreenValue;
                } else {
                    flowKey = (flowState + 117) % 128;
                }
                flowKey = (flowState + 113) % 128;
                break;
            default:
                // Other sizes use only the default value.
                if (this.defaultScreenValue != null) {
                    flowKey = (flowState + 47) % 128;
                    flowKey = (flowState + 79) % 128;
                    result = this.defaultScreenValue;
                } else {
                    flowKey = (flowState + 95) % 128;
                }
                flowState = (flowKey + 29) % 128;
                break;
        }
        step = flowState + 23;
        flowKey = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns true for any valid JSON object, even one with none of the three keys, so enabled can
     * be true with all fields null.
     */
    public final boolean parseConfig(String configText) {
        String normalKey = StringDecoder.decryptSafe("44778");
        String largeKey = StringDecoder.decryptSafe("44779");
        String defaultKey = StringDecoder.decryptSafe("44780");
        try {
            // A JSONException can only come from this constructor, before any field is assigned,
            // so a false result leaves the fields untouched.
            JSONObject json = new JSONObject(configText);
            boolean hasDefault = json.has(defaultKey);
            String fallback = StringDecoder.decryptSafe("44781");
            // Each key is read only when present, so a missing key keeps its field null rather
            // than storing the fallback.
            if (hasDefault) {
                int step = flowKey + 61;
                flowState = step % 128;
                this.defaultScreenValue = json.optString(defaultKey, fallback);
                if (step % 2 != 0) {
                    // Division by zero: this branch always fails.
                    int fault = 11 / 0;
                }
            }
            if (json.has(largeKey)) {
                int step = flowKey + 55;
                flowState = step % 128;
                this.largeScreenValue = json.optString(largeKey, fallback);
                if (step % 2 != 0) {
                    throw null;
                }
            }
            if (json.has(normalKey)) {
                flowKey = (flowState + 75) % 128;
                this.normalScreenValue = json.optString(normalKey, fallback);
                flowState = (flowKey + 11) % 128;
            }
            flowKey = (flowState + 79) % 128;
            flowState = (flowKey + 11) % 128;
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
