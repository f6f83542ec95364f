/*
 * Each flag is fixed at construction and never re-checked, so a permission granted later does not
 * show up in an existing instance. The counters are static, so every instance shares them, and
 * call order across all instances decides the outcome. isFirstGranted and isThirdGranted throw
 * NullPointerException on odd values, and isFourthGranted throws ArithmeticException. The other
 * two getters never throw.
 */
package acfc889b8.d1cb79eca.storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.strings.StringVault;

/**
 * Состояние пяти runtime-разрешений, проверенных при создании; второе
 * выбирается по версии API (31+ или ниже).
 *
 * Счётчики errorCode/warnings меняются при каждом обращении; при некоторых
 * их значениях методы бросают исключение.
 */

public final class PermissionState2 {

    public static int errorCode;
    public static int warnings = 1;

    public boolean firstGranted;
    public boolean sdkDependentGranted;
    public boolean thirdGranted;
    public boolean fourthGranted;
    public boolean fifthGranted;


    public PermissionState2(Context context) {

        // Each flag is true only when the check returns PERMISSION_GRANTED for the decoded
        // permission name.
        this.firstGranted      = ContextCompat.checkSelfPermission(
                context, StringVault.decryptSafe("44684"))
                == PackageManager.PERMISSION_GRANTED;

        final int sdkInt = Build.VERSION.SDK_INT;
        // API level 31 is Android 12, so devices on that version and newer check a different
        // permission name here.
        if (sdkInt >= 31) {
            this.sdkDependentGranted = ContextCompat.checkSelfPermission(
                    context, StringVault.decryptSafe("44685"))
                    == PackageManager.PERMISSION_GRANTED;
        } else {
            this.sdkDependentGranted = ContextCompat.checkSelfPermission(
                    context, StringVault.decryptSafe("44686"))
                    == PackageManager.PERMISSION_GRANTED;
        }

        this.thirdGranted      = ContextCompat.checkSelfPermission(
                context, StringVault.decryptSafe("44687"))
                == PackageManager.PERMISSION_GRANTED;

        this.fourthGranted      = ContextCompat.checkSelfPermission(
                context, StringVault.decryptSafe("44688"))
                == PackageManager.PERMISSION_GRANTED;

        this.fifthGranted      = ContextCompat.checkSelfPermission(
                context, StringVault.decryptSafe("44689"))
                == PackageManager.PERMISSION_GRANTED;

    }

    public final boolean isFirstGranted() {
        // Example: errorCode 0 gives state 43 and next 132, which is even, so errorCode becomes 4
        // and the flag is returned. Starting from errorCode 1 gives 44 and 133, which is odd, so
        // it throws.
        final int state = (errorCode + 43) % 128;
        warnings = state;
        final boolean granted = this.firstGranted;
        final int next = state + 89;
        errorCode = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return granted;
    }

    public final boolean isSdkDependentGranted() {
        // Example: errorCode 0 sets warnings to 31 and errorCode to 40, then returns the flag.
        final int state = (errorCode + 31) % 128;
        warnings = state;
        final boolean granted = this.sdkDependentGranted;
        errorCode = (state + 9) % 128;
        return granted;
    }

    public final boolean isThirdGranted() {
        // Example: warnings 1 gives 116, which is even, so errorCode becomes 116 and the flag is
        // returned. warnings 0 gives 115, which is odd, so it throws.
        final int next = warnings + 115;
        errorCode = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return this.thirdGranted;
    }

    public final boolean isFourthGranted() {
        final int base = warnings;
        errorCode = (base + 1) % 128;
        final boolean granted = this.fourthGranted;
        // Example: warnings 1 gives 78, which is even, so the flag is returned. warnings 0 gives
        // 77, which is odd, so it throws ArithmeticException.
        final int next = base + 77;
        errorCode = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return granted;
    }

    public final boolean isFifthGranted() {
        // Example: warnings 1 gives errorCode 90 and then warnings (90 + 97) % 128 = 59.
        final int state = (warnings + 89) % 128;
        errorCode = state;
        final boolean granted = this.fifthGranted;
        warnings = (state + 97) % 128;
        return granted;
    }



}
