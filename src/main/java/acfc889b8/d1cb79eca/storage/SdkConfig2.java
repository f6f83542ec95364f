/*
 * Gathers device and environment details into fields and writes them into a single JSONObject.
 * init(Context) fills fields according to what a PermissionState2 reports, logging constructor
 * failures through EventLogger instead of rethrowing them. getInstance(SdkVersionInfo) stores
 * version info handed to it, and init() writes each non-null field under its own key, then appends
 * the entries of Constants.init as an array. Both static counters are shared by every instance and
 * call. Each arithmetic block reads one counter and stores the sum modulo 128 in the other, and
 * the parity of that sum picks the branch taken.
 */
package acfc889b8.d1cb79eca.storage;

import android.content.Context;

import app.strings.StringDecoder;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkConfig2 implements SdkVersionReceiver, Serializable {
    // Rolling counters whose parity decides the branches taken below.
    public static int CardinalActionCode = 1;
    /**
     * Starts at zero by default. Because every stored value is a non-negative sum modulo 128, both
     * counters stay within 0..127.
     */
    public static int CardinalEnvironment;
    public char[] Cardinal;
    public boolean CardinalError;
    public ContinueInfo cca_continue;
    public CleanupInfo cleanup;
    public InstanceInfo getInstance;
    /**
     * Written into the output unchanged, as a nested object.
     */
    public JSONObject getWarnings;
    public SessionConfigJson init;
    public ValueStore values;
    /**
     * Starts as a default instance and is replaced when getInstance(SdkVersionInfo) is called.
     */
    public SdkVersionInfo getSDKVersion = new SdkVersionInfo();
    public final EventLogger CardinalUiType = EventLogger.getWarnings();
    /**
     * Runs the static getInstance() during construction, so its parity check on the counters
     * applies to each new instance.
     */
    public char[] CardinalRenderType = getInstance();
    /**
     * Holds the display name of the default locale's language as characters, read once at
     * construction.
     */
    public char[] valueOf = CharArrays.init(Locale.getDefault().getDisplayLanguage());
    public ConfigureInfo configure = new ConfigureInfo();

    static {
        if (1 == 0) {
            int i = 1 & 1;
        }
    }

    /**
     * Stores the given info first, then updates the counters. The arithmetic reduces to
     * CardinalActionCode + 119, so a starting value of 1 gives 120: CardinalEnvironment becomes
     * 120, and the even result returns normally. An odd result throws after the field has already
     * been replaced.
     */
    @Override // sdk.device.storage.SdkVersionReceiver
    public final void getInstance(SdkVersionInfo sdkVersionInfo) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        int i = CardinalActionCode;
        int i2 = ((i + 108) + 0) - 1;
        CardinalEnvironment = i2 % 128;
        this.getSDKVersion = sdkVersionInfo;
        int i3 = i & 119;
        int i4 = (i | 119) & ~i3;
        int i5 = i3 << 1;
        int i6 = (i4 & i5) + (i5 | i4);
        CardinalEnvironment = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Each step is gated on its own permission check from one PermissionState2, in a fixed order:
     * instance info, then the optional callback, then Bluetooth details, then the values store.
     */
    public final void init(Context context) {
        if (1 == 0) {
            int i = 1 & 1;
        }
        PermissionState2 permissionState2 = new PermissionState2(context);
        boolean cca_continue = permissionState2.cca_continue();
        String decryptSafe = StringDecoder.decryptSafe("44245");
        // Only when cca_continue() reports true is InstanceInfo built. A failure there is logged
        // under the same tag used for the callback failure, and the method goes on.
        if (cca_continue) {
            try {
                this.getInstance = new InstanceInfo(context);
                int i = CardinalEnvironment;
                int i2 = i ^ 111;
                // Simplifies to CardinalEnvironment + 111; for example, 120 gives 231, and 231 %
                // 128 is 103.
                int i3 = ((((i & 111) | i2) << 1) - (~(-i2))) - 1;
                CardinalActionCode = i3 % 128;
            } catch (Exception e) {
                this.CardinalUiType.configure(decryptSafe, e.getMessage(), null);
            }
        }
        EventLogger eventLogger = this.CardinalUiType;
        String message = new StringBuilder(StringDecoder.decryptSafe("44246")).append(this.CardinalError).toString();
        eventLogger.getInstance(StringDecoder.decryptSafe("44247"), message, (String) null);
        // The callback is considered only when CardinalError is true, and that same flag is logged
        // just above.
        if (this.CardinalError) {
            int i5 = CardinalActionCode;
            int i6 = ((((i5 ^ 37) | (i5 & 37)) << 1) - (~(-(((~i5) & 37) | (i5 & (-38)))))) - 1;
            CardinalEnvironment = i6 % 128;
            boolean granted = permissionState2.init();
            if (!granted) {
                int i8 = CardinalEnvironment;
                int i9 = ((i8 & 98) + (i8 | 98)) - 1;
                CardinalActionCode = i9 % 128;
                // If the first permission check fails, the second one serves as a fallback; either
                // check alone is enough.
                granted = permissionState2.configure();
            }
            if (granted) {
                try {
                    // The object is not kept, so only the work done by its constructor, which
                    // receives this and the context, has any effect.
                    new ConfigCallback(this, context);
                    int i11 = CardinalActionCode;
                    int i12 = ((i11 | 11) << 1) - (((~i11) & 11) | (i11 & (-12)));
                    CardinalEnvironment = i12 % 128;
                } catch (Exception e2) {
                    this.CardinalUiType.configure(decryptSafe, e2.getMessage(), null);
                }
            }
        }
        if (permissionState2.isBluetoothGranted()) {
            // values must already be set before this call, or assigning its field throws
            // NullPointerException.
            this.values.getInstance = new BluetoothInfo(context);
            int i14 = CardinalActionCode;
            int i15 = ((i14 & 48) + (i14 | 48)) - 1;
            CardinalEnvironment = i15 % 128;
        }
        if (permissionState2.getInstance()) {
            int i19 = CardinalEnvironment;
            int i20 = i19 & 103;
            int i21 = (i20 - (~((i19 ^ 103) | i20))) - 1;
            CardinalActionCode = i21 % 128;
            // Needs both values and its cca_continue member to be non-null.
            this.values.cca_continue.configure(context);
            int i22 = CardinalEnvironment;
            int i23 = i22 ^ 109;
            int i24 = -(-((i22 & 109) << 1));
            int i25 = (i23 & i24) + (i24 | i23);
            CardinalActionCode = i25 % 128;
        }
        int i26 = CardinalActionCode;
        int i27 = ((i26 ^ 99) | (i26 & 99)) << 1;
        int i28 = -(((~i26) & 99) | (i26 & (-100)));
        // Reduces to CardinalActionCode + 99. An odd result reaches the division by zero, so init
        // ends with an ArithmeticException after all the fields above are filled.
        int i29 = ((i27 | i28) << 1) - (i28 ^ i27);
        CardinalEnvironment = i29 % 128;
        if (i29 % 2 != 0) {
            int i30 = 11 / 0;
        }
    }

    /**
     * Writes each non-null field under its own key through putOpt, which skips null values. A
     * JSONException is logged and the partly filled object is returned. Other exceptions thrown
     * from the branches below are not caught and leave the method.
     */
    public final JSONObject init() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            if (this.values != null) {
                int i4 = CardinalEnvironment;
                int i5 = i4 & 99;
                int i6 = (i4 | 99) & ~i5;
                int i7 = -(-(i5 << 1));
                int i8 = (i6 & i7) + (i6 | i7);
                // Reduces to CardinalEnvironment + 99. With an odd result the values entry is
                // written and the method continues; with an even result it is written and
                // NullPointerException is thrown.
                CardinalActionCode = i8 % 128;
                String decryptSafe = StringDecoder.decryptSafe("44248");
                if (!(i8 % 2 == 0)) {
                    jSONObject.putOpt(decryptSafe, this.values.init());
                } else {
                    jSONObject.putOpt(decryptSafe, this.values.init());
                    throw null;
                }
            }
            if (this.valueOf != null) {
                int i9 = CardinalEnvironment;
                // Reduces to CardinalEnvironment + 115, and the parity rule is the same as for the
                // values entry above.
                int i10 = ((i9 | 115) << 1) - (i9 ^ 115);
                CardinalActionCode = i10 % 128;
                String decryptSafe2 = StringDecoder.decryptSafe("44249");
                if (!(i10 % 2 == 0)) {
                    jSONObject.putOpt(decryptSafe2, CharArrays.getInstance(this.valueOf));
                    int i11 = CardinalActionCode;
                    int i12 = (i11 ^ 14) + ((i11 & 14) << 1);
                    int i13 = ((i12 | (-1)) << 1) - (~i12);
                    CardinalEnvironment = i13 % 128;
                } else {
                    jSONObject.putOpt(decryptSafe2, CharArrays.getInstance(this.valueOf));
                    throw null;
                }
            }
            if (this.getSDKVersion != null) {
                int i14 = CardinalEnvironment;
                int i15 = (i14 & 11) + (i14 | 11);
                int i16 = i15 % 128;
                CardinalActionCode = i16;
                // The SDK version is added only when CardinalError is true, even though
                // getSDKVersion is never null after construction unless replaced with null.
                if (this.CardinalError) {
                    int i17 = (i16 ^ 41) + ((i16 & 41) << 1);
                    CardinalEnvironment = i17 % 128;
                    String decryptSafe3 = StringDecoder.decryptSafe("44250");
                    // The parity sense is reversed here: an even sum continues, and an odd sum
                    // reaches the division by zero.
                    if (!(i17 % 2 != 0)) {
                        jSONObject.putOpt(decryptSafe3, this.getSDKVersion.toJson());
                        int i18 = CardinalEnvironment;
                        int i19 = (i18 & 39) + (i18 | 39);
                        CardinalActionCode = i19 % 128;
                    } else {
                        jSONObject.putOpt(decryptSafe3, this.getSDKVersion.toJson());
                        int i20 = 86 / 0;
                    }
                }
            }
            if (this.cca_continue != null) {
                int i21 = CardinalEnvironment;
                int i22 = i21 ^ 11;
                int i23 = ((i21 & 11) | i22) << 1;
                int i24 = -i22;
                // Reduces to CardinalEnvironment + 11, since the shifted OR plus the negated XOR
                // equals the plain sum.
                int i25 = (i23 & i24) + (i23 | i24);
                CardinalActionCode = i25 % 128;
                String decryptSafe4 = StringDecoder.decryptSafe("44251");
                if (!(i25 % 2 == 0)) {
                    jSONObject.putOpt(decryptSafe4, this.cca_continue.configure());
                } else {
                    jSONObject.putOpt(decryptSafe4, this.cca_continue.configure());
                    int i26 = 18 / 0;
                }
            }
            if (this.configure != null) {
                // CardinalEnvironment + 53; the same odd-continues rule applies to the entries
                // below.
                int i27 = ((CardinalEnvironment + 55) - 1) - 1;
                CardinalActionCode = i27 % 128;
                String decryptSafe5 = StringDecoder.decryptSafe("44252");
                if (!(i27 % 2 == 0)) {
                    jSONObject.putOpt(decryptSafe5, this.configure.toJson());
                } else {
                    jSONObject.putOpt(decryptSafe5, this.configure.toJson());
                    throw null;
                }
            }
            if (this.getInstance != null) {
                int i28 = (CardinalEnvironment + 32) - 1;
                CardinalActionCode = i28 % 128;
                String decryptSafe6 = StringDecoder.decryptSafe("44253");
                if (!(i28 % 2 == 0)) {
                    jSONObject.putOpt(decryptSafe6, this.getInstance.configure());
                } else {
                    jSONObject.putOpt(decryptSafe6, this.getInstance.configure());
                    throw null;
                }
            }
            if (this.getWarnings != null) {
                int i29 = (CardinalEnvironment + 24) - 1;
                CardinalActionCode = i29 % 128;
                jSONObject.putOpt(StringDecoder.decryptSafe("44254"), this.getWarnings);
                int i30 = CardinalEnvironment;
                int i31 = i30 & 105;
                int i32 = ((i30 ^ 105) | i31) << 1;
                int i33 = -((i30 | 105) & ~i31);
                int i34 = (i32 & i33) + (i33 | i32);
                CardinalActionCode = i34 % 128;
            }
            if (this.init != null) {
                int i35 = CardinalActionCode;
                int i36 = i35 ^ 79;
                int i37 = -(-((i35 & 79) << 1));
                int i38 = (i36 & i37) + (i37 | i36);
                CardinalEnvironment = i38 % 128;
                jSONObject.putOpt(StringDecoder.decryptSafe("44255"), this.init.init());
                int i39 = ((CardinalEnvironment + 102) - 0) - 1;
                CardinalActionCode = i39 % 128;
            }
            if (this.cleanup != null) {
                int i40 = CardinalActionCode;
                int i41 = i40 & 47;
                int i42 = (i40 ^ 47) | i41;
                // Reduces to CardinalActionCode + 47. The two branches write under different keys,
                // and only the even one continues.
                int i43 = ((i41 | i42) << 1) - (i42 ^ i41);
                CardinalEnvironment = i43 % 128;
                if (!(i43 % 2 != 0)) {
                    jSONObject.putOpt(StringDecoder.decryptSafe("44256"), this.cleanup.toJson());
                } else {
                    jSONObject.putOpt(StringDecoder.decryptSafe("44260"), this.cleanup.toJson());
                    throw null;
                }
            }
            if (this.CardinalRenderType != null) {
                int i44 = CardinalActionCode;
                int i45 = i44 & 121;
                int i46 = ((((i44 ^ 121) | i45) << 1) - (~(-((i44 | 121) & ~i45)))) - 1;
                CardinalEnvironment = i46 % 128;
                jSONObject.putOpt(StringDecoder.decryptSafe("44257"), CharArrays.getInstance(this.CardinalRenderType));
                int i47 = CardinalEnvironment;
                int i48 = i47 & 99;
                int i49 = i47 | 99;
                int i50 = (i48 & i49) + (i49 | i48);
                CardinalActionCode = i50 % 128;
            }
            if (this.Cardinal != null) {
                int i51 = CardinalActionCode;
                int i52 = i51 ^ 111;
                int i53 = (i51 & 111) << 1;
                int i54 = ((i52 | i53) << 1) - (i53 ^ i52);
                CardinalEnvironment = i54 % 128;
                jSONObject.putOpt(StringDecoder.decryptSafe("44258"), CharArrays.getInstance(this.Cardinal));
                int i55 = CardinalActionCode;
                int i56 = i55 & 125;
                int i57 = -(-((i55 ^ 125) | i56));
                int i58 = (i56 ^ i57) + ((i57 & i56) << 1);
                CardinalEnvironment = i58 % 128;
            }
            JSONArray jSONArray = new JSONArray();
            // Entries are copied in the set's iteration order. An empty set still produces an
            // empty array under its key, because putOpt skips only null values.
            Iterator<String> it = Constants.init.iterator();
            int i59 = CardinalActionCode;
            int i60 = i59 & 87;
            int i61 = (87 ^ i59) | i60;
            int i62 = ((i60 | i61) << 1) - (i61 ^ i60);
            CardinalEnvironment = i62 % 128;
            while (it.hasNext()) {
                int i63 = CardinalActionCode;
                int i64 = (i63 | 115) << 1;
                int i65 = -(i63 ^ 115);
                int i66 = (i64 & i65) + (i65 | i64);
                CardinalEnvironment = i66 % 128;
                jSONArray.put((Object) it.next());
                int i67 = CardinalEnvironment;
                int i68 = (((i67 | 67) << 1) - (~(-(((~i67) & 67) | (i67 & (-68)))))) - 1;
                CardinalActionCode = i68 % 128;
            }
            jSONObject.putOpt(StringDecoder.decryptSafe("44259"), jSONArray);
            int i69 = CardinalActionCode + 122;
            int i70 = ((i69 | (-1)) << 1) - (~i69);
            CardinalEnvironment = i70 % 128;
        } catch (JSONException e) {
            EventLogger.getWarnings().configure(StringDecoder.decryptSafe("44261"), e.getLocalizedMessage(), null);
        }
        int i71 = (CardinalActionCode + 23) - 1;
        // Because ~x equals -x - 1, this reduces to CardinalActionCode + 21, and an odd result
        // throws ArithmeticException before the object is returned.
        int i72 = ~i71 + ((i71 & ~0) << 1);
        CardinalEnvironment = i72 % 128;
        if (i72 % 2 != 0) {
            int i73 = 45 / 0;
        }
        return jSONObject;
    }

    /**
     * Reduces to CardinalEnvironment + 107. On a fresh class the counter is 0, which gives 107:
     * that value is odd, so CardinalActionCode becomes 107 and the decoded characters are
     * returned. An even sum throws instead, after decoding.
     */
    public static char[] getInstance() {
        if (1 == 0) {
            int i = 1 & 1;
        }
        int i = CardinalEnvironment;
        int i2 = (i & (-108)) | ((~i) & 107);
        int i3 = -(-((i & 107) << 1));
        int i4 = (i2 & i3) + (i3 | i2);
        CardinalActionCode = i4 % 128;
        String decryptSafe = StringDecoder.decryptSafe("44244");
        if (i4 % 2 != 0) {
            return CharArrays.init(decryptSafe);
        }
        CharArrays.init(decryptSafe);
        throw null;
    }
}
