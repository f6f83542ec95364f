/*
 * Verifies the phone number during onboarding by having the user enter a code sent to that number.
 * The phone arrives as an Intent extra and is displayed on screen. The code field's watcher
 * submits automatically once six characters are typed. On success, validateCode passes the server
 * results to OnboardingOpportunitiesActivity; on failure, it shows an error line and recolors the
 * input. The "send again" action clears the field and asks the server for a new code. Both
 * requests share one queue created in onCreate, and their tags let onDestroy cancel any that are
 * still pending.
 */
package mx.talrolor.onboarding.activity;

import app.ui.widget.CodeInputView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.strings.StringDecoder;
import runtime.lifecycle.LifecycleHooks;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse;
import mx.talrolor.core.ui.onboarding.model.VerifyCodeResult;
import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.util.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VerificationCodeActivity extends AppCompatActivity {

    /**
     * Read once from the Intent in onCreate, shown on screen, and sent in both request bodies.
     */
    public String mPhone;

    public CodeInputView mOnboardingVerificationCode;
    public TextView mOnboardingCodeError;

    /**
     * Created in onCreate before any request can be made; sendMsnPreregister, validateCode and
     * onDestroy all rely on it being non-null.
     */
    public RequestQueue mRequestQueue;
    /**
     * Reassigned after each request is queued; both callbacks of each request dismiss it.
     */
    public DialogFragment dialog;

    public static void startActivity(Activity activity, String phone) {
        Intent i = new Intent(activity, VerificationCodeActivity.class);
        i.putExtra(StringDecoder.decode("96470"), phone);
        activity.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LifecycleHooks.onCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_verification_code);

        // A single queue is kept for the screen's lifetime so that onDestroy can cancel its tagged
        // requests.
        mRequestQueue = NetworkUtils.newRequestQueue(this);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If the extra is missing, mPhone stays null and is sent as such in both request bodies.
        mPhone = getIntent().getStringExtra(StringDecoder.decode("96471"));

        mOnboardingVerificationCode = findViewById(R.id.onboarding__verification_code);
        mOnboardingVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A complete code hides the keyboard and is checked right away
                if (s.length() >= 6) {
                    // The system service name passed here must resolve to the input-method service
                    // for the cast to InputMethodManager to hold.
                    InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode("96429"));
                    imm.hideSoftInputFromWindow(mOnboardingVerificationCode.getWindowToken(), 0);
                    // Reaching the length runs validateCode once per edit that leaves six or more
                    // characters, so typing a seventh character submits again.
                    validateCode();
                } else {
                    // Below six characters, the line colors return to the normal selector, which
                    // clears the error color set by a failed validation.
                    mOnboardingVerificationCode.setLineColor(getResources().getColorStateList(R.color.onboarding__pin_line_colors));
                }
            }
        });
        mOnboardingCodeError = findViewById(R.id.onboarding__code_error);

        TextView mOnboardingPhone = findViewById(R.id.onboarding__phone);
        mOnboardingPhone.setText(mPhone);

        findViewById(R.id.onboarding__send_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMsnPreregister();
            }
        });
    }

    /**
     * Requests a new code for mPhone and resets the input and error state first, so stale error
     * styling does not stay on screen.
     */
    public final void sendMsnPreregister() {
        // Setting the text fires the watcher above, which validates if the new text has six or
        // more characters and otherwise resets the line colors.
        mOnboardingVerificationCode.setText(StringDecoder.decode("96472"));
        mOnboardingCodeError.setVisibility(View.GONE);

        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode("96473"), mPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Request request = new GsonRequest<>(
                SC.getString(R.string.onboarding__get_code),
                body.toString(),
                PreRegisterInfoResponse.class,
                null,
                new Response.Listener<PreRegisterInfoResponse>() {
                    @Override
                    public void onResponse(PreRegisterInfoResponse response) {
                        // A successful resend only closes the loading dialog; the user then types
                        // the new code.
                        dialog.dismissAllowingStateLoss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed resend shows nothing to the user beyond the loading dialog
                        // closing.
                        error.printStackTrace();
                        dialog.dismissAllowingStateLoss();
                    }
                });
        request.setTag(StringDecoder.decode("96474"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
        // The loading dialog appears only after the request is queued, and the callbacks later
        // read this field to dismiss it.
        dialog=LoadingDialog.show(this);
    }

    /**
     * Posts the phone and the entered code, expecting an array of VerifyCodeResult that decides
     * the next screen.
     */
    public final void validateCode() {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode("96475"), mPhone);
            body.put(StringDecoder.decode("96476"), mOnboardingVerificationCode.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Request request = new GsonRequest<>(
                SC.getString(R.string.onboarding__verify_code),
                body.toString(),
                VerifyCodeResult[].class,
                null,
                new Response.Listener<VerifyCodeResult[]>() {
                    @Override
                    public void onResponse(VerifyCodeResult[] response) {
                        dialog.dismissAllowingStateLoss();
                        // The whole result array is handed over as is, and this screen finishes so
                        // Back does not return to code entry.
                        OnboardingOpportunitiesActivity.startActivity(VerificationCodeActivity.this, mPhone, response);
                        finish();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        mOnboardingCodeError.setVisibility(View.VISIBLE);
                        // The line color becomes a fixed opaque ARGB value until the text is next
                        // shortened below six characters.
                        mOnboardingVerificationCode.setLineColor(0xFFEA6966);
                        dialog.dismissAllowingStateLoss();
                    }
                });
        request.setTag(StringDecoder.decode("96477"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(request);
        dialog=LoadingDialog.show(this);
    }

    @Override
    public void onPause() {
        LifecycleHooks.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        LifecycleHooks.onResume(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only requests carrying the two tags used by sendMsnPreregister and validateCode are
        // cancelled, which stops their callbacks from touching this destroyed activity.
        mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return StringDecoder.decode("96474").equals(request.getTag())
                        || StringDecoder.decode("96477").equals(request.getTag());
            }
        });
        super.onDestroy();
    }

}
