/*
 * Asks the user to confirm a payment, either by typing a code into a PIN view or through the
 * system biometric prompt that opens as soon as the screen is created. Both paths end in
 * finishWithSuccess(), which returns RESULT_OK to the caller that started the screen with
 * startActivity(); the cancel button returns RESULT_CANCELED. Biometric callbacks run on the main
 * thread, so they can show toasts and finish the activity directly.
 */
package mx.com.lanlevo.pay;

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

import com.TotalPlay.totalplay.R;
import com.chaos.view.PinView;

import java.util.concurrent.Executor;

public class PayNipActivity extends AppCompatActivity {


    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    public Executor executor;


    public TextView nameView;
    public TextView orderView;

    public PinView pinView;


    /**
     * The caller must match request code 1241 in its onActivityResult() to pick up the outcome.
     */
    public static void startActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PayNipActivity.class), 1241);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay__nip_activity);

        nameView = findViewById(R.id.pay__nip_name);
        orderView = findViewById(R.id.pay__nip_order);
        pinView = findViewById(R.id.pay__nip_verification_code);
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // As soon as four or more characters are entered, the keyboard is hidden and the
                // activity finishes with success; the typed value itself is not read or passed
                // back.
                if (editable.length() >= 4) {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                    finishWithSuccess();
                }
            }
        });

        // Returns RESULT_CANCELED so the caller can tell an explicit abort from a confirmation.
        findViewById(R.id.pay__nip_cancel).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        // The main-thread executor makes every authentication callback below run on the UI thread.
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(this,
            executor, new BiometricPrompt.AuthenticationCallback() {
            // Reached when the prompt ends without success, for example when the user dismisses
            // it; only a toast is shown, so the PIN field and cancel button stay usable.
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                Toast.makeText(getApplicationContext(),
                    "Authentication error: " + errString, Toast.LENGTH_LONG)
                    .show();
            }

            // Called for a single rejected attempt while the prompt stays open, so the user can
            // try again.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                Toast.makeText(getApplicationContext(), "Authentication failed",
                    Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAuthenticationSucceeded(
                @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Toast.makeText(getApplicationContext(),
                    "Authentication succeeded!", Toast.LENGTH_LONG).show();

                finishWithSuccess();
            }
        });

        // Allowing device credentials lets the user fall back to the screen lock PIN, pattern or
        // password instead of a biometric.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric login for my app")
            .setSubtitle("Log in using your biometric credential")
            .setDeviceCredentialAllowed(true)
            .build();
        // The prompt opens immediately on creation, on top of the PIN entry screen.
        biometricPrompt.authenticate(promptInfo);

    }

    /**
     * Sets RESULT_OK with an empty intent; the caller gets no extra data, only the success code.
     */
    public final void finishWithSuccess() {
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
