/*
 * Runs a fixed set of device-environment checks (emulator build properties, SDK level, attached
 * debugger, root indicators, the caller-supplied debuggable flag and the installer package) and
 * stores each result in a boolean field. For each adverse result it adds a decoded issue string to
 * a JSON array and a Finding with a severity. The constructor runs the static checks in a fixed
 * order. Every check reads and rewrites the two shared static counters, so each check's branch
 * choices depend on what ran before it in the same process. toJson later serialises the six
 * booleans under decoded keys.
 */
package acfc889b8.d1cb79eca.storage;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

import sdk.core.models.warnings.Finding;
import app.strings.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EnvironmentChecker {
    static {
        if (true ^ true) {}
    }

    // Counters advanced by every check; their parity selects the path each check takes.
    public static int errorCode = 1;
    /**
     * Both counters stay within 0 to 127 because each update takes % 128 of a non-negative sum,
     * and % 128 keeps the parity of that sum.
     */
    public static int stateCode = 0;

    /**
     * True when the installer package name is in the four-entry decoded list; the constructor adds
     * a finding when this is false.
     */
    public final boolean untrustedInstaller;
    public final boolean rooted;
    /**
     * The only flag taken from the caller rather than computed here.
     */
    public boolean debuggable;
    public final boolean emulator;
    public final boolean debuggerAttached;
    public final boolean sdkVersionOk;
    /**
     * Filled in step with findings: each JSON entry is the same decoded string passed as the first
     * Finding argument, in the same order.
     */
    public JSONArray issues;
    public List<Finding> findings;

    /**
     * Order matters for the shared counters. isEmulator runs first from errorCode 1 and stateCode
     * 0, so its first update makes stateCode (1 + 63) % 128 = 64, and each later check starts from
     * whatever the earlier ones left. An exception thrown by any check propagates out of the
     * constructor.
     */
    public EnvironmentChecker(boolean debuggable, Context context) {
        this.emulator = isEmulator();
        this.sdkVersionOk = checkSdkVersion();
        this.debuggerAttached = isDebuggerConnected();
        this.rooted = isRooted();
        this.debuggable = debuggable;
        this.untrustedInstaller = isInstalledByUntrustedStore(context);

        // Both collections are built locally and assigned to the fields only after all six
        // conditions have been tested.
        JSONArray localIssues = new JSONArray();

        List<Finding> localFindings = new ArrayList<>();

        if (rooted) {
            String issue = StringDecoder.decryptSafe("45091");

            localIssues.put(issue);
            localFindings.add(new Finding(issue, StringDecoder.decryptSafe("45092"), Severity.HIGH));
        }
        if (this.debuggable) {
            String issue = StringDecoder.decryptSafe("45093");

            localIssues.put(issue);
            localFindings.add(new Finding(issue, StringDecoder.decryptSafe("45094"), Severity.HIGH));
        }
        if (this.emulator) {
            String issue = StringDecoder.decryptSafe("45095");

            localIssues.put(issue);
            localFindings.add(new Finding(issue, StringDecoder.decryptSafe("45096"), Severity.HIGH));
        }
        if (this.debuggerAttached) {
            String issue = StringDecoder.decryptSafe("45097");

            localIssues.put(issue);
            localFindings.add(new Finding(issue, StringDecoder.decryptSafe("45098"), Severity.MEDIUM));
        }
        if (!this.sdkVersionOk) {
            String issue = StringDecoder.decryptSafe("45099");

            localIssues.put(issue);
            localFindings.add(new Finding(issue, StringDecoder.decryptSafe("45100"), Severity.HIGH));
        }
        // Note the negation: the entry is added when the installer is not one of the four listed
        // names.
        if (!this.untrustedInstaller) {
            String issue = StringDecoder.decryptSafe("45101");

            localIssues.put(issue);
            localFindings.add(new Finding(issue, StringDecoder.decryptSafe("45102"), Severity.HIGH));
        }

        this.issues = localIssues;
        this.findings = localFindings;
    }

    /**
     * Looks up the package that installed this app and tests membership in a list rebuilt from
     * decoded strings on every call. Afterwards errorCode becomes (stateCode + 69) % 128; for
     * example, stateCode 10 gives 79.
     */
    public final boolean isInstalledByUntrustedStore(Context context) {
        if (true ^ true) {}
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        boolean callResult = new ArrayList<String>() {
            {
                this.add(StringDecoder.decryptSafe("45002"));
                this.add(StringDecoder.decryptSafe("45003"));
                this.add(StringDecoder.decryptSafe("45004"));
                this.add(StringDecoder.decryptSafe("45005"));
            }
        }.contains(installerPackageName);
        errorCode = (stateCode + 0x45) % 128;
        return callResult;
    }

    /**
     * Tests Build fields against decoded markers in turn and leaves the labelled block at the
     * first match. BRAND counts only together with DEVICE; FINGERPRINT, HARDWARE, MODEL,
     * MANUFACTURER and PRODUCT are each tested alone. With no match it returns false.
     */
    public static boolean isEmulator() {
        if (true ^ true) {}
        stateCode = (errorCode + 0x3f) % 128;
        String prefix = StringDecoder.decryptSafe("45115");
        // Any matching property leaves the block and reports an emulator.
        checks:
        {
            if (Build.BRAND.startsWith(prefix)) {
                stateCode = (errorCode + 0x4d) % 128;
                if (Build.DEVICE.startsWith(prefix)) {
                    break checks;
                }
            }
            String fingerprint = Build.FINGERPRINT;
            if (fingerprint.startsWith(prefix)) {
                break checks;
            }
            errorCode = (stateCode + 0x1b) % 128;
            if (fingerprint.startsWith(StringDecoder.decryptSafe("45116"))) {
                break checks;
            }
            stateCode = (errorCode + 0x41) % 128;
            String hardware = Build.HARDWARE;
            if (hardware.contains(StringDecoder.decryptSafe("45117"))) {
                break checks;
            }
            errorCode = (stateCode + 0x5b) % 128;
            if (hardware.contains(StringDecoder.decryptSafe("45118"))) {
                break checks;
            }
            errorCode = (stateCode + 111) % 128;
            String model = Build.MODEL;
            String marker = StringDecoder.decryptSafe("45119");
            if (model.contains(marker)) {
                break checks;
            }
            stateCode = (errorCode + 1) % 128;
            if (model.contains(StringDecoder.decryptSafe("45120"))) {
                break checks;
            }
            // When stateCode + 89 is even, the model test result is discarded and throw null
            // raises NullPointerException. For example, stateCode 1 gives 90 and throws, while
            // stateCode 2 gives 91 and continues.
            int step = stateCode + 0x59;
            errorCode = step % 128;
            String modelMarker = StringDecoder.decryptSafe("45121");
            if (step % 2 == 0) {
                model.contains(modelMarker);
                throw null;
            }
            if (model.contains(modelMarker) || Build.MANUFACTURER.contains(StringDecoder.decryptSafe("45122"))) {
                break checks;
            }
            step = stateCode + 0x23;
            errorCode = step % 128;
            String productMarker = StringDecoder.decryptSafe("45123");
            if (step % 2 == 0) {
                Build.PRODUCT.contains(productMarker);
                throw new ArithmeticException("/ by zero");
            }
            if (Build.PRODUCT.contains(productMarker)) {
                break checks;
            }
            // marker, the string already tested against MODEL, is tested again against PRODUCT.
            String product = Build.PRODUCT;
            if (product.contains(marker)) {
                break checks;
            }
            step = errorCode + 0x7d;
            stateCode = step % 128;
            String secondProductMarker = StringDecoder.decryptSafe("45124");
            if (step % 2 != 0) {
                product.contains(secondProductMarker);
                throw null;
            }
            if (product.contains(secondProductMarker) || product.contains(StringDecoder.decryptSafe("45125"))) {
                break checks;
            }
            step = stateCode + 0x1b;
            errorCode = step % 128;
            if (step % 2 == 0) {
                product.contains(StringDecoder.decryptSafe("45130"));
                throw null;
            }
            if (product.contains(StringDecoder.decryptSafe("45126")) || product.contains(StringDecoder.decryptSafe("45127"))) {
                break checks;
            }
            step = stateCode + 0x47;
            errorCode = step % 128;
            if (step % 2 == 0) {
                product.contains(StringDecoder.decryptSafe("45129"));
                throw null;
            }
            if (product.contains(StringDecoder.decryptSafe("45128"))) {
                break checks;
            }
            stateCode = (errorCode + 0x2d) % 128;
            return false;
        }
        // Reached only through a break. For example, stateCode 20 gives 105, which is odd, so true
        // is returned; an even sum throws NullPointerException.
        int step = stateCode + 85;
        errorCode = step % 128;
        if (step % 2 != 0) {
            return true;
        }
        throw null;
    }

    /**
     * The parity test short-circuits before SDK_INT is read. Since % 128 keeps parity and 7 and 75
     * are both odd, an odd stateCode + 7 leaves errorCode odd, so errorCode + 75 is even and true
     * is returned. For example, stateCode 4 gives 11, then 86, then true. An even first sum with
     * SDK_INT at least 124 makes the second sum odd, and ArithmeticException is thrown.
     */
    public static boolean checkSdkVersion() {
        if (true ^ true) {}
        int step = stateCode + 7;
        errorCode = step % 128;
        if (step % 2 != 0 || Build.VERSION.SDK_INT >= 124) {
            step = errorCode + 75;
            stateCode = step % 128;
            if (step % 2 == 0) {
                return true;
            }
            throw new ArithmeticException("/ by zero");
        }
        // Reached only when stateCode + 7 is even and SDK_INT is below 124.
        errorCode = (stateCode + 0x37) % 128;
        return false;
    }

    /**
     * Reads the debugger state before the parity test and returns it only when errorCode + 51 is
     * even. For example, errorCode 1 gives 52 and the value is returned; errorCode 2 gives 53 and
     * ArithmeticException is thrown.
     */
    public static boolean isDebuggerConnected() {
        if (true ^ true) {}
        int step = errorCode + 0x33;
        stateCode = step % 128;
        boolean connected = Debug.isDebuggerConnected();
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return connected;
    }

    /**
     * Tests three indicators in order: a tag in Build.TAGS, then any of ten su paths existing,
     * then output from an su command. Any positive skips the rest and returns true. False is
     * possible only when all three are negative and stateCode + 49 is odd.
     */
    public static boolean isRooted() {
        if (true ^ true) {}
        stateCode = (errorCode + 0x13) % 128;
        if (!hasTestKeys()) {
            int step = stateCode + 0x39;
            errorCode = step % 128;
            if (step % 2 == 0) {
                hasSuBinary();
                throw new ArithmeticException("/ by zero");
            }
            if (!hasSuBinary()) {
                errorCode = (stateCode + 125) % 128;
                if (!canExecuteSu()) {
                    step = stateCode + 49;
                    errorCode = step % 128;
                    if (step % 2 != 0) {
                        return false;
                    }
                    throw null;
                }
            }
        }
        errorCode = (stateCode + 9) % 128;
        return true;
    }

    /**
     * A null TAGS value goes down the negative path instead of being searched. Execution gets past
     * the first parity test only when stateCode + 51 is odd; for example, stateCode 0 gives 51 and
     * continues.
     */
    public static boolean hasTestKeys() {
        if (true ^ true) {}
        int step = stateCode + 0x33;
        errorCode = step % 128;
        String tags = Build.TAGS;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (tags != null && tags.contains(StringDecoder.decryptSafe("45131"))) {
            errorCode = (stateCode + 0x2f) % 128;
            step = stateCode + 41;
            errorCode = step % 128;
            if (step % 2 != 0) {
                return true;
            }
            throw new ArithmeticException("/ by zero");
        }
        // The negative result is returned only when errorCode + 79 is even; otherwise
        // NullPointerException is thrown.
        step = errorCode + 0x4f;
        stateCode = step % 128;
        if (step % 2 == 0) {
            return false;
        }
        throw null;
    }

    /**
     * Probes ten decoded paths with File.exists and returns true at the first one that exists, so
     * later paths are not checked. With no match all ten are probed and false is returned. No path
     * in this method throws on parity.
     */
    public static boolean hasSuBinary() {
        if (true ^ true) {}
        int start = errorCode;
        stateCode = (start + 0x2b) % 128;
        final String[] paths = {StringDecoder.decryptSafe("45103"), StringDecoder.decryptSafe("45104"), StringDecoder.decryptSafe("45105"), StringDecoder.decryptSafe("45106"), StringDecoder.decryptSafe("45107"), StringDecoder.decryptSafe("45108"), StringDecoder.decryptSafe("45109"), StringDecoder.decryptSafe("45110"), StringDecoder.decryptSafe("45111"), StringDecoder.decryptSafe("45112")};
        stateCode = (start + 1) % 128;
        int index = 0;
        while (index < paths.length) {
            if (new File(paths[index]).exists()) {
                errorCode = (stateCode + 0x73) % 128;
                stateCode = (errorCode + 0x3d) % 128;
                return true;
            }
            index++;
            stateCode = (errorCode + 19) % 128;
        }
        stateCode = (errorCode + 0x5f) % 128;
        return false;
    }

    /**
     * Runs a two-element decoded command and reads one line of its standard output. Any Throwable
     * from exec or readLine leads to the catch path, which destroys the process if one was started
     * and returns false only when stateCode + 121 is odd.
     */
    public static boolean canExecuteSu() {
        if (true ^ true) {}
        Process process = null;
        boolean hasOutput;
        try {
            process = Runtime.getRuntime().exec(new String[]{StringDecoder.decryptSafe("45113"), StringDecoder.decryptSafe("45114")});
            hasOutput = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
        } catch (Throwable e) {
            if (process != null) {
                process.destroy();
                stateCode = (errorCode + 0x73) % 128;
            }
            int step = stateCode + 0x79;
            errorCode = step % 128;
            if (step % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return false;
        }
        boolean canExecuteSu;
        // Even with output, the result is true only when stateCode + 15 is odd; for example,
        // stateCode 2 gives 17, so true.
        if (hasOutput) {
            int step = stateCode + 0xf;
            errorCode = step % 128;
            canExecuteSu = step % 2 != 0;
            stateCode = (errorCode + 0x13) % 128;
        } else {
            errorCode = (stateCode + 0x5b) % 128;
            canExecuteSu = false;
        }
        // Both remaining paths destroy the process. Because 103 and 117 are both odd and errorCode
        // does not change between the tests, an even errorCode + 103 makes errorCode + 117 even as
        // well, so the result is then always returned. An odd first sum throws
        // NullPointerException.
        int step = errorCode + 0x67;
        stateCode = step % 128;
        if (step % 2 == 0) {
            process.destroy();
            step = errorCode + 0x75;
            stateCode = step % 128;
            if (step % 2 != 0) {
                throw new ArithmeticException("/ by zero");
            }
            return canExecuteSu;
        }
        process.destroy();
        throw null;
    }

    /**
     * Writes the six booleans under decoded keys; issues and findings are not included. On
     * JSONException the message goes to the shared ErrorLogger instance, and any keys written
     * before the failure remain in the returned object.
     */
    public final JSONObject toJson() {
        if (true ^ true) {}
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(StringDecoder.decryptSafe("45132"), this.untrustedInstaller);
            jsonObject.putOpt(StringDecoder.decryptSafe("45133"), this.rooted);
            jsonObject.putOpt(StringDecoder.decryptSafe("45134"), this.debuggable);
            jsonObject.putOpt(StringDecoder.decryptSafe("45135"), this.emulator);
            jsonObject.putOpt(StringDecoder.decryptSafe("45136"), this.debuggerAttached);
            jsonObject.putOpt(StringDecoder.decryptSafe("45137"), this.sdkVersionOk);
            stateCode = (errorCode + 0x45) % 128;
        } catch (JSONException e) {
            ErrorLogger.getInstance().log(StringDecoder.decryptSafe("45138"), e.getLocalizedMessage(), null);
        }
        errorCode = (stateCode + 0x4b) % 128;
        return jsonObject;
    }
}
