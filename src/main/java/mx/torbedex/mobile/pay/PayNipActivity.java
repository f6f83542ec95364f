/*
 * Shows a four-character code field and, at the same moment, a biometric or device-credential
 * prompt, then reports to the caller through an activity result. Either path ends in validateCode,
 * which returns RESULT_OK, while the cancel button returns RESULT_CANCELED. Lifecycle events are
 * also passed to ActivityTracker.
 */
package mx.torbedex.mobile.pay;

import brand.views.input.CodeInputView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.concurrent.Executor;

public class PayNipActivity extends AppCompatActivity {

    public TextView mPayNipName;

    public TextView mPayNipOrder;

    public CodeInputView mVerificationCode;

    public Executor executor;
    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;

    /**
     * Starts the screen for a result under request code 1241, which the caller's onActivityResult
     * must match to read OK or cancel.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, PayNipActivity.class);
        activity.startActivityForResult(intent, 1241);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay__nip_activity);

        mPayNipName = findViewById(R.id.pay__nip_name);
        mPayNipOrder = findViewById(R.id.pay__nip_order);

        mVerificationCode = findViewById(R.id.pay__nip_verification_code);
        // Checks length after every edit with at least four, so pasting a longer string also
        // triggers acceptance.
        mVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Once four characters are typed, hide the keyboard and accept the code
                if (s.length() >= 4) {
                    // Casts the system service fetched by vault key to InputMethodManager, then
                    // hides the keyboard by the code field's window token before validateCode
                    // finishes the activity.
                    InputMethodManager in = (InputMethodManager) getSystemService(StringVault.getString("128112"));
                    in.hideSoftInputFromWindow(mVerificationCode.getWindowToken(), 0);
                    validateCode();
                }
            }
        });

        findViewById(R.id.pay__nip_cancel).setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        // Callbacks run on the main executor, so the Toasts and the finish call below run on the
        // UI thread.
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(PayNipActivity.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // An error only shows a Toast with the error text appended to a vault string. The
                // activity stays open, so the code can still be typed.
                Toast.makeText(getApplicationContext(),
                        StringVault.getString("128113") + errString, Toast.LENGTH_LONG)
                        .show();
            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Toast.makeText(getApplicationContext(),
                        StringVault.getString("128115"), Toast.LENGTH_LONG).show();
                // A successful biometric or credential check goes straight to validateCode without
                // the code field.
                validateCode();
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // A rejected attempt only shows a Toast, and the prompt stays up for another try.
                Toast.makeText(getApplicationContext(), StringVault.getString("128114"),
                        Toast.LENGTH_LONG)
                        .show();
            }
        });

        // setDeviceCredentialAllowed(true) lets the user use the device PIN, pattern or password
        // instead of a biometric.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(StringVault.getString("128118"))
                .setSubtitle(StringVault.getString("128119"))
                .setDeviceCredentialAllowed(true)
                .build();

        // The prompt opens on every onCreate, including when the activity is recreated.
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Sets RESULT_OK with an empty Intent and finishes. The typed characters are not read, so the
     * caller receives no code.
     */
    public final void validateCode() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
