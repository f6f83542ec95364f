/*
 * Loads the signed-in subscriber's contact data, shows the e-mail and phone masked, lets the user
 * pick one of them, and then asks the server to send a confirmation token through that channel.
 * onCreate shows a progress dialog and calls getDataSub, whose callback stores the unmasked phone,
 * e-mail and name in fields that the next button later reads. Both requests carry the session
 * cookie from CookieStore as JSON through GsonRequest. On a successful token response the activity
 * sets an OK result carrying the code and contact, then closes so the caller that started it for a
 * result receives it.
 */
package mx.com.lanlevo.core41.upsell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.util.StringResources;
import app.config.RetryPolicies;
import app.session.CookieStore;
import app.ui2.FullscreenDialogFragment;
import app.wifi2.ErrorViewFragment2;

import mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken;
import mx.com.lanlevo.core4.wifitotalplay.model.DataSuscribe;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class UpsellDiferentMethodCodeActivity extends AppCompatActivity{

    /**
     * Holds the full-screen progress dialog shown most recently; the response and error handlers
     * dismiss whichever dialog this field holds at that moment.
     */
    public DialogFragment progressDialog;
    public Gson gson = new Gson();
    public TextView emailText;
    public TextView phoneText;
    /**
     * The layout click handlers set emailSelected and phoneSelected only as a pair, so after
     * onCreate exactly one of them is true, with e-mail as the default.
     */
    public boolean emailSelected;
    public boolean phoneSelected;
    /**
     * Filled from the subscriber response; the next button sends these unmasked values while the
     * text views show only the masked forms.
     */
    public String phone;
    public String email;
    public String userName;

    /**
     * Uses request code 200, so the caller's onActivityResult receives the token extras under that
     * code.
     */
    public static void startActivity(Activity calledFrom) {
        Intent intent = new Intent(calledFrom, UpsellDiferentMethodCodeActivity.class);
        calledFrom.startActivityForResult(intent,200);
    }

    /**
     * Posts the session to the getDataSuscriber URL, and on success fills the masked text views
     * and the contact fields that sendConfirmationToken needs.
     */
    public void getDataSub() {
        DataSuscribe dataSubScribe = new DataSuscribe();
        dataSubScribe.session = CookieStore.getSessionCookie();
        RequestQueue requestQueue = VolleyUtils.createRequestQueue(this);
        Request<DataSuscribe> request = new GsonRequest<>(StringResources.getString(R.string.getDataSuscriber),
                gson.toJson(dataSubScribe),
                DataSuscribe.class,
                null,
                new Response.Listener<DataSuscribe>() {
                    @Override
                    public void onResponse(DataSuscribe ds) {
                        getProgressDialog().dismissAllowingStateLoss();
                        // Only the last three characters of the e-mail user and the phone number are shown
                        try {
                            String [] emailSplited = ds.email.split("@");
                            String secureEmail = "*******" + (emailSplited[0].substring(emailSplited[0].length()-3)) + "@" +emailSplited[1];
                            emailText.setText(secureEmail);
                        }catch (Exception ex){
                            // Reached when the e-mail is null, has no '@', or its user part is
                            // shorter than three characters, because split, the index 1 lookup or
                            // substring then throws.
                            emailText.setText("*********@correo.com");
                        }
                        setEmail(ds.email);
                        // Example: "5512345678" shows as "*******678"; a null or shorter phone
                        // leaves the layout's text in place.
                        if (ds.phone != null && ds.phone.length() >= 3) {
                            phoneText.setText("*******" +(ds.phone.substring(ds.phone.length()-3)));
                        }
                        setPhone(ds.phone);
                        setUserName(ds.name);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getProgressDialog().dismissAllowingStateLoss();
                // Without contact data the token request would send null values, so the next
                // button is disabled and the error view shown instead.
                findViewById(R.id.wifi_totalplay__next).setEnabled(false);
                ErrorViewFragment2.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });
        // The tag groups these requests so that Volley can cancel them together by tag.
        request.setTag("WifiTotalPlay");
        // The lookup uses the query retry policy, while token sending uses the submit policy.
        request.setRetryPolicy(RetryPolicies.QUERY_POLICY);
        requestQueue.add(request);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__fragment_send_code);
        emailText = findViewById(R.id.totalplay_content_email);
        phoneText = findViewById(R.id.totalplay_content_phone);
        LinearLayout emailLayout = findViewById(R.id.wifi_totalplay__rll_email);
        LinearLayout phoneLayout = findViewById(R.id.wifi_totalplay__rll_phone);
        ImageView emailCheck = findViewById(R.id.wifi_totalplay__check_email);
        ImageView phoneCheck = findViewById(R.id.wifi_totalplay__check_phone);
        // Shown before getDataSub so that the screen is covered until one of its callbacks
        // dismisses this dialog.
        progressDialog = FullscreenDialogFragment.showIn(this);
        getDataSub();
        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmailSelected(true);
                setPhoneSelected(false);
                emailCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                phoneCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                emailLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                phoneLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));

            }
        });
        // Runs the listener just set, so the e-mail option starts out selected with the check icon
        // on and the blue background.
        emailLayout.performClick();
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmailSelected(false);
                setPhoneSelected(true);
                emailCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                phoneCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                phoneLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                emailLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });
        emailLayout.performClick();
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEmailSelected(false);
                setPhoneSelected(true);
                emailCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                phoneCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                phoneLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                emailLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });
        // Closing without a prior setResult returns RESULT_CANCELED to the caller.
        View view = findViewById(R.id.action_bar_close);
        view.findViewById(R.id.action_bar_close);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpsellDiferentMethodCodeActivity.this.onBackPressed();
            }
        });
        Button button = findViewById(R.id.wifi_totalplay__next);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog replaces the field, so the token callbacks dismiss this one and not
                // the dialog from onCreate.
                setProgressDialog(FullscreenDialogFragment.showIn(UpsellDiferentMethodCodeActivity.this));
                // Type 0 sends the phone and type 1 the e-mail; since only one flag is true, one
                // request goes out per click.
                if(isPhoneSelected()){
                    sendConfirmationToken(getUserName(), getPhone(), 0);
                }
                if(isEmailSelected()){
                    sendConfirmationToken(getUserName(), getEmail(), 1);
                }
            }
        });
    }

    /**
     * Builds a ConfirmationToken with the session, the user name, the chosen contact value and its
     * type, and posts it to the sendConfirmationToken_url address.
     */
    public void sendConfirmationToken(String name, String nameKey, int type){
        ConfirmationToken confirmationToken = new ConfirmationToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.name = name;
        confirmationToken.value = nameKey;
        confirmationToken.type = type;
        RequestQueue queue = VolleyUtils.createRequestQueue(this);
        Request<ConfirmationToken> request = new GsonRequest<>(
                StringResources.getString(R.string.sendConfirmationToken_url),
                gson.toJson(confirmationToken),
                ConfirmationToken.class,
                null,
                new Response.Listener<mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken>() {
                    @Override
                    public void onResponse(final mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken response) {
                        // The response's tipo chooses the extra: "0" adds phoneTxt and "1" adds
                        // emailTxt, and both also add the returned code, the tipo and the name
                        // passed in.
                        if(response.tipo.equals("0")){
                            Intent intent = new Intent();
                            intent.putExtra("phoneTxt", getPhone());
                            intent.putExtra("codeTxt", response.code);
                            intent.putExtra("typeTxt", response.tipo);
                            intent.putExtra("nameTxt", name);
                            // The result must be set before onBackPressed finishes the activity,
                            // or the caller would receive RESULT_CANCELED.
                            UpsellDiferentMethodCodeActivity.this.setResult(Activity.RESULT_OK, intent);
                            getProgressDialog().dismissAllowingStateLoss();
                            UpsellDiferentMethodCodeActivity.this.onBackPressed();
                        }
                        if(response.tipo.equals("1")){
                            Intent intent = new Intent();
                            intent.putExtra("emailTxt", getEmail());
                            intent.putExtra("codeTxt", response.code);
                            intent.putExtra("typeTxt", response.tipo);
                            intent.putExtra("nameTxt", name);
                            UpsellDiferentMethodCodeActivity.this.setResult(Activity.RESULT_OK, intent);
                            getProgressDialog().dismissAllowingStateLoss();
                            UpsellDiferentMethodCodeActivity.this.onBackPressed();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No result is set here and the next button stays enabled, so the user can try
                // again.
                getProgressDialog().dismissAllowingStateLoss();
                ErrorViewFragment2.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.SUBMIT_POLICY);
        queue.add(request);
    }

    /**
     * Plain accessors; each setter stores its argument and returns that same value.
     */
    public boolean isEmailSelected() {
        return emailSelected;
    }

    public boolean setEmailSelected(boolean emailSelected) {
        this.emailSelected = emailSelected;
        return emailSelected;
    }

    public boolean isPhoneSelected() {
        return phoneSelected;
    }

    public boolean setPhoneSelected(boolean phoneSelected) {
        this.phoneSelected = phoneSelected;
        return phoneSelected;
    }

    public DialogFragment getProgressDialog() {
        return progressDialog;
    }

    public DialogFragment setProgressDialog(DialogFragment progressDialog) {
        this.progressDialog = progressDialog;
        return progressDialog;
    }

    public String getUserName() {
        return userName;
    }

    public String setUserName(String userName) {
        this.userName = userName;
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String setPhone(String phone) {
        this.phone = phone;
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String setEmail(String email) {
        this.email = email;
        return email;
    }
}
