/*
 * Takes the verification code for a phone number, checks it with the server and, on success, shows
 * the opportunities tied to that number. The number arrives in the intent and is shown on screen.
 * Typing the sixth character into the PinView hides the keyboard and calls verifyCode, which posts
 * the phone and code as JSON and expects an array of Opportunity back. sendCode asks the server to
 * send the code again. Both requests share the Volley queue created in onCreate, the progress
 * dialog field and one tag, which onDestroy uses to cancel whatever is still pending.
 */
package mx.com.lanlevo.core4.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chaos.view.PinView;

import app.util.StringResources;

import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core4.onboarding.model.Opportunity;
import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.RetryPolicies;

public class VerificationCodeActivity extends AppCompatActivity {

    public String       phoneNumber;

    public RequestQueue requestQueue;

    public static void startActivity(Activity caller, String phoneNumber) {
        Intent intent = new Intent(caller, VerificationCodeActivity.class);
        intent.putExtra(Intent.EXTRA_PHONE_NUMBER, phoneNumber);
        caller.startActivity(intent);
    }

    public PinView codeView;
    public DialogFragment progressDialog;
    public TextView errorView;

    /**
     * Clearing the PinView fires its watcher with length 0, which restores the normal line colors,
     * and hiding the error text readies the screen for a new code. Success and failure both just
     * dismiss the dialog and change nothing else.
     */
    public final void sendCode() {
        codeView.setText("");
        errorView.setVisibility(View.GONE);

        // Phone
        JSONObject jsonObject = new JSONObject();
        try {
            // Uses the number from the intent as received, with no further cleanup.
            jsonObject.put("phone", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GsonRequest<PreRegisterInfoResponse> request = new GsonRequest<PreRegisterInfoResponse>(StringResources.getString(R.string.onboarding__get_code), jsonObject.toString(), PreRegisterInfoResponse.class, null, new Response.Listener<PreRegisterInfoResponse>() {
            @Override public void onResponse(PreRegisterInfoResponse response) {
                progressDialog.dismissAllowingStateLoss();
            }
        }, new Response.ErrorListener() {
            @Override public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                progressDialog.dismissAllowingStateLoss();
            }
        });
        request.setTag("VerificationCodeActivity");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);

        progressDialog = FullscreenDialogFragment.showIn(this);
    }

    public final void verifyCode() {
        // Phone and code
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phoneNumber);
            // Sends the PinView text as it stands; the watcher calls this once the text holds six
            // or more characters.
            jsonObject.put("code", codeView.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GsonRequest<Opportunity[]> request = new GsonRequest<Opportunity[]>(StringResources.getString(R.string.onboarding__verify_code), jsonObject.toString(), Opportunity[].class, null, new Response.Listener<Opportunity[]>() {
            @Override public void onResponse(Opportunity[] opportunities) {
                progressDialog.dismissAllowingStateLoss();
                // Passes the server's array on to OpportunitiesActivity and finishes, so this
                // screen is not left in the back stack.
                OpportunitiesActivity.startActivity(VerificationCodeActivity.this, phoneNumber, opportunities);
                finish();
            }
        }, new Response.ErrorListener() {
            @Override public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                errorView.setVisibility(View.VISIBLE);
                // Turns the pin lines red; the next edit that leaves fewer than six characters
                // restores the normal color list.
                codeView.setLineColor(0xFFEA6966);
                progressDialog.dismissAllowingStateLoss();
            }
        });
        request.setTag("VerificationCodeActivity");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);

        progressDialog = FullscreenDialogFragment.showIn(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_verification_code);

        // volley
        requestQueue = VolleyUtils.createRequestQueue(this);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });

        phoneNumber = getIntent().getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        codeView = findViewById(R.id.onboarding__verification_code);
        codeView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // Six or more characters trigger verification. Typing the last digit of "123456"
                // hides the keyboard and calls verifyCode once, and any later change that still
                // leaves six or more characters calls it again.
                if(s.length() >= 6) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(codeView.getWindowToken(), 0);

                    verifyCode();
                } else {
                    // Below six characters the pin lines go back to the resource color list,
                    // undoing the red set by a failed verifyCode.
                    ColorStateList colors = getResources().getColorStateList(R.color.onboarding__pin_line_colors);
                    codeView.setLineColor(colors);
                }
            }
        });
        errorView = findViewById(R.id.onboarding__code_error);

        TextView phoneView = findViewById(R.id.onboarding__phone);
        phoneView.setText(phoneNumber);

        // Lets the user request a fresh code without leaving the screen.
        findViewById(R.id.onboarding__send_again).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                sendCode();
            }
        });
    }

    /**
     * Cancels every request tagged by sendCode or verifyCode so none of their listeners run after
     * the activity is gone, then stops the queue.
     */
    @Override public void onDestroy() {
        requestQueue.cancelAll("VerificationCodeActivity");
        requestQueue.stop();
        super.onDestroy();
    }
}
