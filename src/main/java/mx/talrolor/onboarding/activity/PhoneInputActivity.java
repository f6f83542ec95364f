/*
 * Collects a phone number for onboarding and posts it to the URL in the onboarding__get_code
 * string resource. On success it opens VerificationCodeActivity with the number and closes.
 * sendMsnPreregister is reached from the continue button or the keyboard's send action. It queues
 * a tagged Volley request on the queue created in onCreate, and onDestroy cancels by that tag so
 * no response is delivered to a destroyed screen. A close button and a QR-scanner shortcut also
 * end this screen.
 */
package mx.talrolor.onboarding.activity;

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

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.talrolor.onboarding.model.AccountRequest;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneInputActivity extends AppCompatActivity {

    // Item
    private EditText mOnboardingPhone;
    private TextView mOnboardingPhoneError;

    // Request
    private RequestQueue mRequestQueue;

    // Dialog
    private DialogFragment dialog;

    /**
     * Passes no extras, since this screen reads none.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PhoneInputActivity.class));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_phone_input);

        //volley
        mRequestQueue = VolleyUtils.newRequestQueue(this);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.onboarding__scan_qr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanner replaces this screen in the back stack instead of stacking on top of
                // it.
                ScannerActivity.startActivity(PhoneInputActivity.this);
                finish();
            }
        });

        findViewById(R.id.onboarding__phone_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMsnPreregister();
            }
        });

        mOnboardingPhone = (EditText) findViewById(R.id.onboarding__phone);
        mOnboardingPhoneError = (TextView) findViewById(R.id.onboarding__phone_error);

        mOnboardingPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the send action is consumed; other actions return false so the keyboard's
                // default handling still applies.
                if (id == EditorInfo.IME_ACTION_SEND) {
                    sendMsnPreregister();
                    return true;
                }
                return false;
            }
        });

        //Listener for changing the phone text color when its length exceeds nine characters
        mOnboardingPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A ten-character entry turns green, and nine or fewer restore dark gray. Every
                // character counts, including any separators the user types.
                if (s.length() > 9) {
                    mOnboardingPhone.setTextColor(0xff9eda95);
                } else {
                    mOnboardingPhone.setTextColor(getResources().getColor(R.color.dark_gray));
                }
            }
        });
    }

    /**
     * The request is sent whatever the length, because the length check above only changes the
     * text color.
     */
    private void sendMsnPreregister() {
        JSONObject jsonRequest = new JSONObject();

        try {
            // replaceAll treats its first argument as a regular expression, not a literal string.
            jsonRequest.put(StringVault.decode("96425"), mOnboardingPhone.getText().toString()
                    .replaceAll(StringVault.decode("96426"), StringVault.decode("96427")));
        } catch (JSONException e) {
            // If this fails, the body is sent without the phone field.
            e.printStackTrace();
        }

        // This overload gets the URL, body string, response class and null headers, with no
        // explicit HTTP method.
        Request<AccountRequest> request = new GsonRequest<>(
                SC.getString(R.string.onboarding__get_code),
                jsonRequest.toString(),
                AccountRequest.class,
                null,
                new Response.Listener<AccountRequest>() {
                    @Override
                    public void onResponse(AccountRequest response) {
                        // The text is read and cleaned again when the response arrives, so edits
                        // made while the request was pending are what the next screen receives.
                        VerificationCodeActivity.startActivity(PhoneInputActivity.this,
                                mOnboardingPhone.getText().toString()
                                        .replaceAll(StringVault.decode("96410"), StringVault.decode("96411")));
                        finish();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // The error label stays visible after later edits, while the red color is
                        // reset by the text watcher on the next change.
                        mOnboardingPhoneError.setVisibility(View.VISIBLE);
                        mOnboardingPhone.setTextColor(0xffea6966);
                        dialog.dismissAllowingStateLoss();
                    }
                }
        );

        // Must match the tag passed to cancelAll in onDestroy, or pending requests are not
        // cancelled.
        request.setTag(StringVault.decode("96428"));

        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);
        // The dialog is assigned here, and the error listener dismisses it, so this field must be
        // set before any response can arrive.
        dialog = LoadingDialog.showIn(this);
    }


    @Override
    protected void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The queue is null only if onCreate ended before creating it.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(StringVault.decode("96428"));
        }
        super.onDestroy();
    }
}
