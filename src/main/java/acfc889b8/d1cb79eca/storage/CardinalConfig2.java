/*
 * Builds a validated message object from a JSON string, checking each field's length or format
 * with static helpers of CardinalConfig and recording every failure in one ErrorReporter by
 * clearing its Cardinal flag and adding a field name. The String constructor drives the work: it
 * reads a fixed set of keys, hands an extension array to init(String), and then takes one of two
 * paths chosen by the value under the index key. The short path ends in getInstance(String); the
 * full path ends in a four-way switch that calls configure(String) or setCardinalId. Two static
 * counters are advanced modulo 128 at nearly every step, and their parity picks some limits and
 * whether some branches throw. Because the counters are static, results depend on every earlier
 * call from any instance. The static configure and readItemList methods wrap ConfigAccessor
 * lookups on a ConfigSource.
 */
package acfc889b8.d1cb79eca.storage;

import sdk.core.security.parsing.json.model.items.ConfigItem;

import app.strings.StringVault;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is assigned whether or not its check passes, so validity is recorded only in the
 * reporter held in setRenderType, not in the stored values.
 */
public final class CardinalConfig2 implements Serializable {

    public SdkConfig CardinalActionCode;
    /**
     * Created by the String constructor before any check runs; each failed check writes false to
     * its Cardinal flag and appends a name. The no-arg constructor leaves it null.
     */
    public ErrorReporter setRenderType;
    public String CardinalEnvironment;
    public String CardinalError;
    public String CardinalRenderType;
    /**
     * Starts as the constructor's default string; init(String) prepends text to it for each
     * extension entry whose Cardinal flag is set.
     */
    public String getRenderType;
    /**
     * Replaced as a whole by configure(String), never appended to across calls; after any call it
     * holds a list, possibly empty.
     */
    public ArrayList<ConfigPair> CardinalUiType;
    // Counters that drive the integrity checks in the methods below.
    public static int setEnableDFSync = 1;
    /**
     * Second counter; each of the two counters is mostly computed from the other, so their parity
     * after any call depends on the full call history.
     */
    public static int setUICustomization = 0;
    /**
     * Set false in the constructor and turned true by init(String) once any extension entry has
     * its Cardinal flag set; never reset to false afterwards.
     */
    public boolean setProxyAddress;
    public String getEnvironment;
    public SdkConfig getActionCode;
    public String getChallengeTimeout;
    public String cca_continue;
    public String configure;
    public String getInstance;
    public String getRequestTimeout;
    public String getWarnings;
    public String init;
    public String getUiType;
    public String getUICustomization;
    public String CardinalConfigurationParameters;
    public String getProxyAddress;
    public String cleanup;
    public String setEnvironment;
    public String setRequestTimeout;
    public String setUiType;
    public String Cardinal;
    public String setChallengeTimeout;
    /**
     * Overwritten by almost every check, so it holds only the result of the most recent one, not
     * an overall verdict.
     */
    public boolean isEnableDFSync;
    public String values;
    public String getSDKVersion;
    public String valueOf;
    public String getString;

    /**
     * Reads the value under vault key 44331 as a String and passes it to ConfigReader.configure.
     * An IllegalArgumentException becomes a ParseException with offset 0, so callers handle one
     * checked type.
     */
    public static ConfigReader configure(ConfigSource configSource) throws ParseException {
        try {
            return ConfigReader.configure(ConfigAccessor.getInstance(configSource, StringVault.get("44331"), String.class));
        } catch (IllegalArgumentException e) {
            throw new ParseException(e.getMessage(), 0);
        }
    }

    /**
     * Reads the item array under vault key 44329 and returns its items as a list.
     */
    public static List<ConfigItem> readItemList(ConfigSource configSource) throws ParseException {
        List<ConfigItem> configure = ConfigAccessor.configure(ConfigAccessor.getInstance(configSource, StringVault.get("44329"), ConfigItemArray.class));
        // Returns null for an empty list as well as for a null one, so callers cannot tell an
        // absent entry from an empty one.
        if (configure == null || !configure.isEmpty()) {
            return configure;
        }
        return null;
    }

    /**
     * Stores the UI text in setUiType. A non-empty value must be at most 102400 characters, and a
     * failure is recorded under vault name 44336. An empty string skips the check, and a null
     * argument throws a NullPointerException from isEmpty.
     */
    public final void getInstance(String uiCustomization) {
        setEnableDFSync = (setUICustomization + 101) % 128;
        if (!uiCustomization.isEmpty()) {
            int next = setUICustomization + 63;
            setEnableDFSync = next % 128;
            ErrorReporter errorReporter = this.setRenderType;
            boolean withinLimit = CardinalConfig.isWithinLengthLimit(uiCustomization, 102400);
            if (next % 2 == 0) {
                // Integrity trap: this branch always fails with an ArithmeticException.
                int trap = 54 / 0;
            }
            if (!withinLimit) {
                setEnableDFSync = (setUICustomization + 19) % 128;
                errorReporter.Cardinal = false;
                errorReporter.addInvalidField(StringVault.get("44336"));
                setEnableDFSync = (setUICustomization + 123) % 128;
            }
        }
        // Assigned even when the length check failed.
        this.setUiType = uiCustomization;
        setUICustomization = (setEnableDFSync + 111) % 128;
    }

    /**
     * Accepts the value equal to vault string 44330, ignoring case. Any other value must pass
     * CardinalConfig.getInstance(str, 2). If it passes, the value is parsed as an int that must be
     * non-negative and at most 3 or 5. The constructor uses this to check the index value.
     */
    public static boolean isValidIndex(String str) {
        setEnableDFSync = (setUICustomization + 33) % 128;
        if (!str.equalsIgnoreCase(StringVault.get("44330"))) {
            setUICustomization = (setEnableDFSync + 83) % 128;
            // When this check fails, the method skips parsing and returns false at the end.
            boolean numeric = CardinalConfig.getInstance(str, 2);
            if (numeric) {
                setUICustomization = (setEnableDFSync + 3) % 128;
                int parseInt = Integer.parseInt(str);
                boolean inRange = false;
                if (parseInt >= 0) {
                    int next = setUICustomization + 1;
                    setEnableDFSync = next % 128;
                    // The upper bound depends on the counter parity.
                    inRange = next % 2 == 0 ? parseInt <= 3 : parseInt <= 5;
                }
                // A negative number leaves inRange false, so it is rejected here as well.
                if (!inRange) {
                    setEnableDFSync = (setUICustomization + 49) % 128;
                    return false;
                }
            }
            setEnableDFSync = (setUICustomization + 109) % 128;
            return numeric;
        }
        setUICustomization = (setEnableDFSync + 5) % 128;
        return true;
    }

    /**
     * Stores str in the Cardinal field after a check of at most 256 characters. The result is
     * copied to isEnableDFSync, and a failure is recorded under vault name 44332.
     */
    public final void setCardinalId(String str) {
        setUICustomization = (setEnableDFSync + 99) % 128;
        boolean withinLengthLimit = CardinalConfig.isWithinLengthLimit(str, 256);
        this.isEnableDFSync = withinLengthLimit;
        ErrorReporter errorReporter = this.setRenderType;
        if (!withinLengthLimit) {
            setUICustomization = (setEnableDFSync + 51) % 128;
            errorReporter.Cardinal = false;
            errorReporter.addInvalidField(StringVault.get("44332"));
            setEnableDFSync = (setUICustomization + 31) % 128;
        }
        this.Cardinal = str;
        // Returns normally only when check is odd. Example: setUICustomization 4 gives 67, which
        // is odd, so the method returns. A value of 5 gives 68 and reaches the throw.
        int check = setUICustomization + 63;
        setEnableDFSync = check % 128;
        if (check % 2 != 0) {
            return;
        }
        // Integrity trap: fails with a NullPointerException.
        throw null;
    }

    /**
     * Turns a JSON array of objects into ConfigPair entries, one per key of each object, and
     * stores the list in CardinalUiType. An empty string, or text that is not valid JSON, gives an
     * empty list. A parse failure is also recorded under vault name 44333. An element that is not
     * an object makes getJSONObject throw a JSONException, which leaves the method.
     */
    public final void configure(String securityConfig) throws JSONException {
        JSONArray jsonArray = null;
        ArrayList<ConfigPair> arrayList = new ArrayList<>();
        if (securityConfig.length() > 0) {
            try {
                jsonArray = new JSONArray(securityConfig);
                setUICustomization = (setEnableDFSync + 35) % 128;
            } catch (JSONException unused) {
                ErrorReporter errorReporter = this.setRenderType;
                errorReporter.Cardinal = false;
                errorReporter.addInvalidField(StringVault.get("44333"));
            }
        }
        if (jsonArray != null) {
            int next = setEnableDFSync + 105;
            setUICustomization = next % 128;
            int length = jsonArray.length();
            if (next % 2 != 0) {
                // Integrity trap: this branch always fails with an ArithmeticException.
                int trap = 47 / 0;
            }
            if (length > 0) {
                int start = setEnableDFSync + 67;
                setUICustomization = start % 128;
                // The first index depends on the counter parity.
                int index = start % 2 != 0 ? 1 : 0;
                setUICustomization = (setEnableDFSync + 53) % 128;
                // Bounded by the live array length, so an array of one element yields no pairs
                // when the loop starts at 1.
                while (index < jsonArray.length()) {
                    setEnableDFSync = (setUICustomization + 77) % 128;
                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                    Iterator<String> keys = jsonObject.keys();
                    setEnableDFSync = (setUICustomization + 31) % 128;
                    while (keys.hasNext()) {
                        int step = setEnableDFSync + 63;
                        setUICustomization = step % 128;
                        String key = keys.next();
                        ErrorReporter errorReporter = this.setRenderType;
                        // Example: setEnableDFSync 2 gives step 65, which is odd, so keys may be
                        // up to 94 characters. An even step allows only 45. An oversized key is
                        // recorded under vault name 44334.
                        int keyLimit = step % 2 == 0 ? 45 : 94;
                        if (!CardinalConfig.isWithinLengthLimit(key, keyLimit)) {
                            errorReporter.Cardinal = false;
                            errorReporter.addInvalidField(StringVault.get("44334"));
                            setUICustomization = (setEnableDFSync + 63) % 128;
                        }
                        // String.valueOf turns any JSON value, including numbers, booleans and
                        // nested objects, into text. The 45-character limit then applies to that
                        // text, and a failure is recorded under vault name 44335.
                        String value = String.valueOf(jsonObject.get(key));
                        ErrorReporter valueReporter = this.setRenderType;
                        if (!CardinalConfig.isWithinLengthLimit(value, 45)) {
                            setEnableDFSync = (setUICustomization + 81) % 128;
                            valueReporter.Cardinal = false;
                            valueReporter.addInvalidField(StringVault.get("44335"));
                            setEnableDFSync = (setUICustomization + 69) % 128;
                        }
                        // The pair is added even when its key or value failed a length check.
                        arrayList.add(new ConfigPair(key, value));
                        setUICustomization = (setEnableDFSync + 77) % 128;
                    }
                    index++;
                    setEnableDFSync = (setUICustomization + 95) % 128;
                }
                this.CardinalUiType = arrayList;
                setEnableDFSync = (setUICustomization + 77) % 128;
                return;
            }
        }
        // Reached for empty or unparsable input, and for an array with no elements.
        this.CardinalUiType = arrayList;
        setUICustomization = (setEnableDFSync + 11) % 128;
    }

    /**
     * Validates the extension array. The input is skipped entirely when it equals vault string
     * 44337. More than 10 entries are rejected without examining any of them. Each entry is
     * wrapped in a CardinalConfig and its cca_continue, init and getInstance values are checked
     * against 64, 64 and 8059 characters.
     */
    public final void init(String messageExtension) {
        setEnableDFSync = (setUICustomization + 123) % 128;
        if (!messageExtension.equals(StringVault.get("44337"))) {
            try {
                JSONArray jsonArray = new JSONArray(messageExtension);
                if (jsonArray.length() > 10) {
                    setUICustomization = (setEnableDFSync + 125) % 128;
                    ErrorReporter errorReporter = this.setRenderType;
                    errorReporter.Cardinal = false;
                    // The whole input text, not a field name, is recorded as the invalid field
                    // here.
                    errorReporter.addInvalidField(messageExtension);
                    int check = setUICustomization + 51;
                    setEnableDFSync = check % 128;
                    if (check % 2 != 0) {
                        return;
                    }
                    // Integrity trap: fails with a NullPointerException.
                    throw null;
                }
                setUICustomization = (setEnableDFSync + 33) % 128;
                for (int i = 0; i < jsonArray.length(); i++) {
                    CardinalConfig cardinalConfig = new CardinalConfig(jsonArray.getJSONObject(i));
                    ErrorReporter errorReporter2 = this.setRenderType;
                    if (!CardinalConfig.isWithinLengthLimit(cardinalConfig.cca_continue, 64)) {
                        setUICustomization = (setEnableDFSync + 91) % 128;
                        errorReporter2.Cardinal = false;
                        errorReporter2.addInvalidField(StringVault.get("44338"));
                        setEnableDFSync = (setUICustomization + 51) % 128;
                    }
                    ErrorReporter errorReporter3 = this.setRenderType;
                    if (!CardinalConfig.isWithinLengthLimit(cardinalConfig.init, 64)) {
                        setUICustomization = (setEnableDFSync + 89) % 128;
                        errorReporter3.Cardinal = false;
                        errorReporter3.addInvalidField(StringVault.get("44339"));
                        setUICustomization = (setEnableDFSync + 73) % 128;
                    }
                    ErrorReporter errorReporter4 = this.setRenderType;
                    if (!CardinalConfig.isWithinLengthLimit(cardinalConfig.getInstance, 8059)) {
                        int next = setUICustomization + 93;
                        setEnableDFSync = next % 128;
                        if (next % 2 == 0) {
                            errorReporter4.Cardinal = false;
                        } else {
                            errorReporter4.Cardinal = false;
                        }
                        errorReporter4.addInvalidField(StringVault.get("44340"));
                    }
                    ErrorReporter errorReporter5 = this.setRenderType;
                    // An entry with its Cardinal flag set is always reported as an error under the
                    // literal name below, and is also merged into getRenderType by the next block.
                    if (cardinalConfig.Cardinal) {
                        setUICustomization = (setEnableDFSync + 17) % 128;
                        setUICustomization = (setEnableDFSync + 43) % 128;
                        errorReporter5.Cardinal = false;
                        errorReporter5.addInvalidField("Message Extension criticality Indicator");
                        setUICustomization = (setEnableDFSync + 59) % 128;
                    } else {
                        setUICustomization = (setEnableDFSync + 113) % 128;
                        setUICustomization = (setEnableDFSync + 19) % 128;
                    }
                    if (cardinalConfig.Cardinal) {
                        this.setProxyAddress = true;
                        // Prepending means later entries end up first. Example: with default D,
                        // separator S and flagged entries "a" then "b", the value goes D, then
                        // aSD, then bSaSD.
                        this.getRenderType = cardinalConfig.init + StringVault.get("44341") + this.getRenderType;
                        setUICustomization = (setEnableDFSync + 13) % 128;
                    }
                    setEnableDFSync = (setUICustomization + 37) % 128;
                }
                setUICustomization = (setEnableDFSync + 19) % 128;
                return;
            } catch (JSONException e) {
                ErrorReporter errorReporter = this.setRenderType;
                errorReporter.Cardinal = false;
                errorReporter.addInvalidField(StringVault.get("44342"));
            }
        }
        // Reached when the input equals vault string 44337 or after a JSON error. It returns only
        // when check is even.
        int check = setEnableDFSync + 55;
        setUICustomization = check % 128;
        if (check % 2 == 0) {
            return;
        }
        // Integrity trap: fails with a NullPointerException.
        throw null;
    }

    /**
     * Returns true when setRequestTimeout is non-empty and differs from vault string 44343, and
     * returns false otherwise. It needs setRequestTimeout to be non-null, which only the String
     * constructor guarantees. The constructor uses this result to choose between default and
     * supplied values.
     */
    public final boolean init() {
        setEnableDFSync = (setUICustomization + 37) % 128;
        if (!this.setRequestTimeout.isEmpty()) {
            setEnableDFSync = (setUICustomization + 89) % 128;
            if (!this.setRequestTimeout.equals(StringVault.get("44343"))) {
                int enableDfSync = setEnableDFSync;
                setUICustomization = (enableDfSync + 95) % 128;
                int check = enableDfSync + 91;
                setUICustomization = check % 128;
                if (check % 2 == 0) {
                    return true;
                }
                // Integrity trap: fails with a NullPointerException.
                throw null;
            }
        }
        setEnableDFSync = (setUICustomization + 87) % 128;
        return false;
    }

    /**
     * Parses str as a JSONObject, so malformed text throws a JSONException before any field is
     * set. The reporter is created before the first check because every failure writes to it.
     */
    public CardinalConfig2(String str) throws JSONException {
        this.setProxyAddress = false;
        String defaultValue = StringVault.get("44279");
        this.getRenderType = defaultValue;
        JSONObject jSONObject = new JSONObject(str);
        this.setRenderType = new ErrorReporter();

        String fieldKey = StringVault.get("44280");
        // A missing key yields the empty string from optString, which then goes through the same
        // check as a supplied value.
        String optString = jSONObject.optString(fieldKey);
        boolean init2 = CardinalConfig.init(optString);
        this.isEnableDFSync = init2;
        if (!init2) {
            ErrorReporter errorReporter = this.setRenderType;
            errorReporter.Cardinal = false;
            errorReporter.addInvalidField(fieldKey);
        }
        this.configure = optString;

        String fieldKey2 = StringVault.get("44281");
        String optString2 = jSONObject.optString(fieldKey2);
        boolean isExactLength = CardinalConfig.isExactLength(optString2, 3);
        this.isEnableDFSync = isExactLength;
        if (!isExactLength) {
            ErrorReporter errorReporter2 = this.setRenderType;
            errorReporter2.Cardinal = false;
            errorReporter2.addInvalidField(fieldKey2);
        }
        this.getEnvironment = optString2;

        String fieldKey3 = StringVault.get("44282");
        String optString3 = jSONObject.optString(fieldKey3);
        boolean init3 = CardinalConfig.init(optString3);
        this.isEnableDFSync = init3;
        if (!init3) {
            ErrorReporter errorReporter3 = this.setRenderType;
            errorReporter3.Cardinal = false;
            errorReporter3.addInvalidField(fieldKey3);
        }
        this.cca_continue = optString3;

        String fieldKey4 = StringVault.get("44283");
        String optString4 = jSONObject.optString(fieldKey4);
        // Accepted only when CardinalConfig.init approves it against the pair of vault strings
        // 44284 and 44285.
        boolean init4 = CardinalConfig.init(optString4, new String[]{StringVault.get("44284"), StringVault.get("44285")});
        this.isEnableDFSync = init4;
        if (!init4) {
            ErrorReporter errorReporter4 = this.setRenderType;
            errorReporter4.Cardinal = false;
            errorReporter4.addInvalidField(fieldKey4);
        }
        this.CardinalError = optString4;

        String fieldKey5 = StringVault.get("44286");
        String optString5 = jSONObject.optString(fieldKey5);
        // The limit of 1 allows at most a single character.
        boolean isWithinLengthLimit = CardinalConfig.isWithinLengthLimit(optString5, 1);
        this.isEnableDFSync = isWithinLengthLimit;
        if (!isWithinLengthLimit) {
            ErrorReporter errorReporter5 = this.setRenderType;
            errorReporter5.Cardinal = false;
            errorReporter5.addInvalidField(fieldKey5);
        }
        this.setEnvironment = optString5;

        String fieldKey6 = StringVault.get("44287");
        String optString6 = jSONObject.optString(fieldKey6);
        boolean isExactLength2 = CardinalConfig.isExactLength(optString6, 4);
        this.isEnableDFSync = isExactLength2;
        if (!isExactLength2) {
            ErrorReporter errorReporter6 = this.setRenderType;
            errorReporter6.Cardinal = false;
            errorReporter6.addInvalidField(fieldKey6);
        }
        this.valueOf = optString6;

        String fieldKey7 = StringVault.get("44288");
        String optString7 = jSONObject.optString(fieldKey7);
        boolean init5 = CardinalConfig.init(optString7);
        this.isEnableDFSync = init5;
        if (!init5) {
            ErrorReporter errorReporter7 = this.setRenderType;
            errorReporter7.Cardinal = false;
            errorReporter7.addInvalidField(fieldKey7);
        }
        this.getRequestTimeout = optString7;

        String fieldKey8 = StringVault.get("44289");
        // When the key is absent, the default string is checked against the 8-character limit
        // instead.
        String optString8 = jSONObject.optString(fieldKey8, defaultValue);
        boolean isWithinLengthLimit2 = CardinalConfig.isWithinLengthLimit(optString8, 8);
        this.isEnableDFSync = isWithinLengthLimit2;
        if (!isWithinLengthLimit2) {
            ErrorReporter errorReporter8 = this.setRenderType;
            errorReporter8.Cardinal = false;
            errorReporter8.addInvalidField(fieldKey8);
        }
        // init() later reads this value to pick between default and supplied values.
        this.setRequestTimeout = optString8;

        String indexKey = StringVault.get("44290");
        String optString9 = jSONObject.optString(indexKey, defaultValue);
        boolean isValidIndex = isValidIndex(optString9);
        this.isEnableDFSync = isValidIndex;
        if (!isValidIndex) {
            ErrorReporter errorReporter9 = this.setRenderType;
            errorReporter9.Cardinal = false;
            // The failure is recorded under vault name 44291, not under the key that was read.
            errorReporter9.addInvalidField(StringVault.get("44291"));
        }
        this.init = optString9;

        // The extension array is processed for every message that parses, before the branch on the
        // index key.
        init(jSONObject.optString(StringVault.get("44292")));

        // Without the index key, construction ends here, and every field read below stays null.
        if (jSONObject.has(indexKey)) {
            // get returns the raw JSON value, so only a string equal to vault string 44293 takes
            // this short path. A number stored under the key never equals a String.
            if (jSONObject.get(indexKey).equals(StringVault.get("44293"))) {
                String dataKey = StringVault.get("44294");
                String optString10 = jSONObject.optString(dataKey);
                if (!CardinalConfig.isWithinLengthLimit(optString10, 307200)) {
                    ErrorReporter errorReporter10 = this.setRenderType;
                    errorReporter10.Cardinal = false;
                    errorReporter10.addInvalidField(dataKey);
                } else {
                    boolean instance = CardinalConfig.getInstance(optString10);
                    this.isEnableDFSync = instance;
                    if (!instance) {
                        ErrorReporter errorReporter10 = this.setRenderType;
                        errorReporter10.Cardinal = false;
                        errorReporter10.addInvalidField(dataKey);
                    }
                }
                this.getInstance = optString10;
                // When init() is true, the UI text is the default string; otherwise it comes from
                // vault key 44295.
                if (init()) {
                    getInstance(defaultValue);
                    return;
                }
                getInstance(jSONObject.optString(StringVault.get("44295")));
                return;
            }

            String fieldKey11 = StringVault.get("44296");
            String optString11 = jSONObject.optString(fieldKey11);
            boolean isWithinLengthLimit3 = CardinalConfig.isWithinLengthLimit(optString11, 45);
            this.isEnableDFSync = isWithinLengthLimit3;
            if (!isWithinLengthLimit3) {
                ErrorReporter errorReporter11 = this.setRenderType;
                errorReporter11.Cardinal = false;
                errorReporter11.addInvalidField(fieldKey11);
            }
            this.getWarnings = optString11;

            String fieldKey12 = StringVault.get("44297");
            String optString12 = jSONObject.optString(fieldKey12, defaultValue);
            boolean isWithinLengthLimit4 = CardinalConfig.isWithinLengthLimit(optString12, 350);
            this.isEnableDFSync = isWithinLengthLimit4;
            if (!isWithinLengthLimit4) {
                ErrorReporter errorReporter12 = this.setRenderType;
                errorReporter12.Cardinal = false;
                errorReporter12.addInvalidField(fieldKey12);
            }
            // Each occurrence of vault string 44298 becomes the platform line separator, and this
            // happens after the length check on the raw text.
            this.getSDKVersion = optString12.replace(StringVault.get("44298"), System.lineSeparator());

            String fieldKey13 = StringVault.get("44299");
            String optString13 = jSONObject.optString(fieldKey13, defaultValue);
            boolean init6 = CardinalConfig.init(optString13, 1);
            this.isEnableDFSync = init6;
            if (!init6) {
                ErrorReporter errorReporter13 = this.setRenderType;
                errorReporter13.Cardinal = false;
                errorReporter13.addInvalidField(fieldKey13);
            }
            this.cleanup = optString13;

            String fieldKey14 = StringVault.get("44300");
            String optString14 = jSONObject.optString(fieldKey14);
            boolean isWithinLengthLimit5 = CardinalConfig.isWithinLengthLimit(optString14, 45);
            this.isEnableDFSync = isWithinLengthLimit5;
            if (!isWithinLengthLimit5) {
                ErrorReporter errorReporter14 = this.setRenderType;
                errorReporter14.Cardinal = false;
                errorReporter14.addInvalidField(fieldKey14);
            }
            this.CardinalEnvironment = optString14;

            String fieldKey15 = StringVault.get("44301");
            String optString15 = jSONObject.optString(fieldKey15);
            boolean isWithinLengthLimit6 = CardinalConfig.isWithinLengthLimit(optString15, 256);
            this.isEnableDFSync = isWithinLengthLimit6;
            if (!isWithinLengthLimit6) {
                ErrorReporter errorReporter15 = this.setRenderType;
                errorReporter15.Cardinal = false;
                errorReporter15.addInvalidField(fieldKey15);
            }
            this.CardinalRenderType = optString15;

            String fieldKey16 = StringVault.get("44302");
            // SdkConfig parses the string itself and reports its own validity through its
            // getInstance field.
            SdkConfig sdkConfig = new SdkConfig(jSONObject.optString(fieldKey16));
            this.isEnableDFSync = sdkConfig.getInstance;
            if (!sdkConfig.getInstance) {
                ErrorReporter errorReporter16 = this.setRenderType;
                errorReporter16.Cardinal = false;
                errorReporter16.addInvalidField(fieldKey16);
            }
            this.CardinalActionCode = sdkConfig;

            SdkConfig sdkConfig2 = new SdkConfig(jSONObject.optString(StringVault.get("44303")));
            this.isEnableDFSync = sdkConfig2.getInstance;
            if (!sdkConfig2.getInstance) {
                ErrorReporter errorReporter17 = this.setRenderType;
                errorReporter17.Cardinal = false;
                errorReporter17.addInvalidField(StringVault.get("44304"));
            }
            this.getActionCode = sdkConfig2;

            String optString16 = jSONObject.optString(StringVault.get("44305"), defaultValue);
            boolean isWithinLengthLimit7 = CardinalConfig.isWithinLengthLimit(optString16, 45);
            this.isEnableDFSync = isWithinLengthLimit7;
            if (!isWithinLengthLimit7) {
                ErrorReporter errorReporter18 = this.setRenderType;
                errorReporter18.Cardinal = false;
                errorReporter18.addInvalidField(StringVault.get("44306"));
            }
            this.getChallengeTimeout = optString16;

            String optString17 = jSONObject.optString(StringVault.get("44307"));
            boolean isWithinLengthLimit8 = CardinalConfig.isWithinLengthLimit(optString17, 45);
            this.isEnableDFSync = isWithinLengthLimit8;
            if (!isWithinLengthLimit8) {
                ErrorReporter errorReporter19 = this.setRenderType;
                errorReporter19.Cardinal = false;
                errorReporter19.addInvalidField(StringVault.get("44308"));
            }
            this.setChallengeTimeout = optString17;

            String optString18 = jSONObject.optString(StringVault.get("44309"));
            boolean isWithinLengthLimit9 = CardinalConfig.isWithinLengthLimit(optString18, 256);
            this.isEnableDFSync = isWithinLengthLimit9;
            if (!isWithinLengthLimit9) {
                ErrorReporter errorReporter20 = this.setRenderType;
                errorReporter20.Cardinal = false;
                errorReporter20.addInvalidField(StringVault.get("44310"));
            }
            this.getProxyAddress = optString18;

            String optString19 = jSONObject.optString(StringVault.get("44311"));
            boolean isWithinLengthLimit10 = CardinalConfig.isWithinLengthLimit(optString19, 45);
            this.isEnableDFSync = isWithinLengthLimit10;
            if (!isWithinLengthLimit10) {
                ErrorReporter errorReporter21 = this.setRenderType;
                errorReporter21.Cardinal = false;
                errorReporter21.addInvalidField(StringVault.get("44312"));
            }
            this.values = optString19;

            // This field is read only when init() is true; otherwise getUiType stays null.
            if (init()) {
                String optString20 = jSONObject.optString(StringVault.get("44313"));
                boolean isWithinLengthLimit11 = CardinalConfig.isWithinLengthLimit(optString20, 64);
                this.isEnableDFSync = isWithinLengthLimit11;
                if (!isWithinLengthLimit11) {
                    ErrorReporter errorReporter22 = this.setRenderType;
                    errorReporter22.Cardinal = false;
                    errorReporter22.addInvalidField(StringVault.get("44314"));
                }
                this.getUiType = optString20;
            }

            String indexValue = jSONObject.getString(indexKey);
            // 65535 means no match. The hash cases only narrow the candidates before the equals
            // test, so any other value leaves c unmatched and none of the branches below run.
            char c = 65535;
            switch (indexValue.hashCode()) {
                case 1537:
                    if (indexValue.equals(StringVault.get("44318"))) {
                        c = 0;
                    }
                    break;
                case 1538:
                    if (indexValue.equals(StringVault.get("44317"))) {
                        c = 1;
                    }
                    break;
                case 1539:
                    if (indexValue.equals(StringVault.get("44316"))) {
                        c = 2;
                    }
                    break;
                case 1540:
                    if (indexValue.equals(StringVault.get("44315"))) {
                        c = 3;
                    }
                    break;
                default:
                    break;
            }
            if (c == 0) {
                String optString21 = jSONObject.optString(StringVault.get("44327"), defaultValue);
                boolean init7 = CardinalConfig.init(optString21, 45);
                this.isEnableDFSync = init7;
                if (!init7) {
                    ErrorReporter errorReporter23 = this.setRenderType;
                    errorReporter23.Cardinal = false;
                    errorReporter23.addInvalidField(StringVault.get("44328"));
                }
                this.getString = optString21;
            } else if (c == 1 || c == 2) {
                // Cases 1 and 2 share one path: the pair array under vault key 44326 is parsed
                // into CardinalUiType.
                configure(jSONObject.optString(StringVault.get("44326")));
            } else if (c == 3) {
                // Case 3 checks three values against 256 characters each and then sets the
                // Cardinal field through setCardinalId.
                String optString22 = jSONObject.optString(StringVault.get("44319"));
                boolean isWithinLengthLimit12 = CardinalConfig.isWithinLengthLimit(optString22, 256);
                this.isEnableDFSync = isWithinLengthLimit12;
                if (!isWithinLengthLimit12) {
                    ErrorReporter errorReporter24 = this.setRenderType;
                    errorReporter24.Cardinal = false;
                    errorReporter24.addInvalidField(StringVault.get("44320"));
                }
                this.getUICustomization = optString22;
                String optString24 = jSONObject.optString(StringVault.get("44321"));
                boolean isWithinLengthLimit13 = CardinalConfig.isWithinLengthLimit(optString24, 256);
                this.isEnableDFSync = isWithinLengthLimit13;
                if (!isWithinLengthLimit13) {
                    ErrorReporter errorReporter25 = this.setRenderType;
                    errorReporter25.Cardinal = false;
                    errorReporter25.addInvalidField(StringVault.get("44322"));
                }
                String optString23 = jSONObject.optString(StringVault.get("44323"));
                boolean isWithinLengthLimit14 = CardinalConfig.isWithinLengthLimit(optString23, 256);
                this.isEnableDFSync = isWithinLengthLimit14;
                if (!isWithinLengthLimit14) {
                    ErrorReporter errorReporter26 = this.setRenderType;
                    errorReporter26.Cardinal = false;
                    errorReporter26.addInvalidField(StringVault.get("44324"));
                }
                this.CardinalConfigurationParameters = optString23;
                // When init() is true, the stored id is the default string; otherwise it comes
                // from vault key 44325.
                if (init()) {
                    setCardinalId(defaultValue);
                } else {
                    setCardinalId(jSONObject.optString(StringVault.get("44325")));
                }
            }
        }
    }

    /**
     * Leaves every field null or false, including setRenderType, so any method that records a
     * failure needs a reporter assigned first.
     */
    public CardinalConfig2() {
    }
}
