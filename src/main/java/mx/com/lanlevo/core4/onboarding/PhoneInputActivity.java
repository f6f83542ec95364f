/*
 * Collects a phone number, asks the server to send a code to it and, once the server answers,
 * moves on to the code-entry screen. Both the continue button and the keyboard's send action call
 * requestCode. It posts the digits as JSON through a Volley queue created in onCreate and shows a
 * full-screen progress dialog. On success the screen opens VerificationCodeActivity with the
 * number and finishes; on failure it shows the error text, turns the number red and dismisses the
 * dialog. Requests carry this class's tag so onDestroy can cancel any that are still pending
 * before it stops the queue.
 */
package mx.com.lanlevo.core4.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util.StringResources;

import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.RetryPolicies;

public class PhoneInputActivity extends AppCompatActivity {

    public RequestQueue    requestQueue;


    public static void startActivity(Activity caller) {
        Intent intent = new Intent(caller, PhoneInputActivity.class);
        caller.startActivity(intent);
    }


    public EditText phoneEditText;
    public TextView errorView;
    public DialogFragment progressDialog;


    /**
     * Builds the body as {"phone": digits}. A JSONException from put is only logged, which leaves
     * the body as an empty object.
     */
    public final void requestCode() {
        // Phone
        JSONObject jsonObject = new JSONObject();
        try {
            // Keeps only digits and dots, so "(55) 1234-5678" becomes "5512345678".
            String phone = phoneEditText.getText().toString().replaceAll("[^\\d.]", "");
            jsonObject.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GsonRequest<PreRegisterInfoResponse> request = new GsonRequest<PreRegisterInfoResponse>(StringResources.getString(R.string.onboarding__get_code), jsonObject.toString(), PreRegisterInfoResponse.class, null, new Response.Listener<PreRegisterInfoResponse>() {
            @Override public void onResponse(PreRegisterInfoResponse response) {
                // Re-reads and re-cleans the field when the reply arrives, so the number passed on
                // is whatever the field holds at that moment.
                String phoneNumber = phoneEditText.getText().toString().replaceAll("[^\\d.]", "");
                VerificationCodeActivity.startActivity(PhoneInputActivity.this, phoneNumber);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                errorView.setVisibility(View.VISIBLE);
                phoneEditText.setTextColor(0xFFEA6966);
                progressDialog.dismissAllowingStateLoss();
            }
        });
        request.setTag("PhoneInputActivity");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);

        // The dialog is kept in a field so the error callback can dismiss it.
        progressDialog = FullscreenDialogFragment.showIn(this);
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_phone_input);

        // volley
        requestQueue = VolleyUtils.createRequestQueue(this);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.onboarding__scan_qr).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                BarcodeCaptureActivity.startActivity(PhoneInputActivity.this);
                finish();
            }
        });

        findViewById(R.id.onboarding__phone_continue).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                submitPhone();
            }
        });

        phoneEditText = findViewById(R.id.onboarding__phone);
        errorView = findViewById(R.id.onboarding__phone_error);

        phoneEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    submitPhone();
                    return true;
                }
                return false;
            }
        });
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // Counts raw characters, spaces and punctuation included, so ten or more
                // characters of any kind turn the text green. Fewer restore dark gray, which also
                // clears the red set by a failed request.
                if (s.length() > 9) {
                    phoneEditText.setTextColor(0xFF9EDA95);
                } else {
                    phoneEditText.setTextColor(getResources().getColor(R.color.dark_gray));
                }
            }
        });
    }

    /**
     * Single entry point for both the continue button and the keyboard's send action.
     */
    private void submitPhone() {
        requestCode();
    }

    /**
     * Cancels by the same tag set in requestCode so that no listener runs against this finished
     * activity. It then stops the queue made in onCreate before the superclass teardown.
     */
    @Override public void onDestroy() {
        requestQueue.cancelAll("PhoneInputActivity");
        requestQueue.stop();
        super.onDestroy();
    }
}
