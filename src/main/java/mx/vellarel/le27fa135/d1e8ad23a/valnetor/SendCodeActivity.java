/*
 * Loads the signed-in subscriber's contact details, shows them masked, and lets the user choose
 * email or phone as the place to send a confirmation code. The caller starts this screen for a
 * result through startActivity. onCreate shows a loading dialog and calls getDataSub, whose
 * response fills the shared name, email and phone fields. The next button passes the chosen
 * contact to sendConfirmationToken. When the server reply matches, that method returns the code
 * and contact to the caller as RESULT_OK. Every network callback dismisses whichever dialog the
 * dialog field holds at that moment.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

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

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact;
import mx.garrobex.mobile.features.wifi.WifiErrorFragment;
import mx.talrolor.core.onboarding.wifi.model.ServiceParam;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.SC;
import mx.garrobex.mobile.widget.LoadingDialogHelper;

public class SendCodeActivity extends AppCompatActivity {

    /**
     * Serializes the request bodies for both service calls.
     */
    public Gson gson = new Gson();
    public TextView totalplayContentEmail;
    public TextView totalplayContentPhone;
    /**
     * The row click listeners keep these two flags mutually exclusive, and the next button reads
     * them to choose the contact type.
     */
    public boolean isEmailCheked;
    public boolean isPhoneCheked;
    /**
     * Reassigned each time a loading dialog is shown, so callbacks dismiss only the most recent
     * one.
     */
    public DialogFragment dialog;
    /**
     * These stay null until getDataSub succeeds; the next button treats null email and phone as
     * data not yet loaded.
     */
    public String name;
    public String email;
    public String phone;

    /**
     * Request code 200 lets the caller's onActivityResult recognise the extras that
     * sendConfirmationToken puts in its result.
     */
    public static void startActivity(Activity activity){
        Intent intent = new Intent(activity, SendCodeActivity.class);
        activity.startActivityForResult(intent, 200);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The tracker is told about creation before the superclass runs.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__fragment_send_code);
        totalplayContentEmail  = findViewById(R.id.totalplay_content_email);
        totalplayContentPhone = findViewById(R.id.totalplay_content_phone);
        final LinearLayout wifiTotalplayRllEmail = findViewById(R.id.wifi_totalplay__rll_email);
        final LinearLayout wifiTotalplayRllPhone = findViewById(R.id.wifi_totalplay__rll_phone);
        final ImageView wifiTotalplayCheckEmail = findViewById(R.id.wifi_totalplay__check_email);
        final ImageView wifiTotalplayCheckPhone = findViewById(R.id.wifi_totalplay__check_phone);
        // Shown before getDataSub so that its success and error callbacks have a dialog to
        // dismiss.
        dialog = LoadingDialogHelper.showIn(this);
        getDataSub();
        // Selecting the email row sets the flags and swaps both check icons and both row
        // backgrounds.
        wifiTotalplayRllEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEmailCheked = true;
                isPhoneCheked = false;
                wifiTotalplayCheckEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                wifiTotalplayCheckPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                wifiTotalplayRllEmail.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                wifiTotalplayRllPhone.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });
        // performClick runs the listener at once, so email is the preselected choice.
        wifiTotalplayRllEmail.performClick();

        wifiTotalplayRllPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEmailCheked = false;
                isPhoneCheked = true;
                wifiTotalplayCheckEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                wifiTotalplayCheckPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                wifiTotalplayRllPhone.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                wifiTotalplayRllEmail.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });
        wifiTotalplayRllEmail.performClick();

        wifiTotalplayRllPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEmailCheked = false;
                isPhoneCheked = true;
                wifiTotalplayCheckEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                wifiTotalplayCheckPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                wifiTotalplayRllPhone.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                wifiTotalplayRllEmail.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });

        final View closeActionBarButton = findViewById(R.id.action_bar_close);
        closeActionBarButton.findViewById(R.id.action_bar_close);
        // Going back without a result leaves the caller with RESULT_CANCELED, the default for an
        // activity started for a result.
        closeActionBarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        final Button n = findViewById(R.id.wifi_totalplay__next);
        n.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dialog = LoadingDialogHelper.showIn(SendCodeActivity.this);
                // If the first load failed or has not finished, the data is fetched again instead
                // of sending, and getDataSub's callbacks dismiss this new dialog.
                if(email == null && phone == null){
                    getDataSub();
                    return;
                }
                // Type 0 means phone and type 1 means email; because the flags are exclusive, one
                // click sends one request.
                if(isPhoneCheked){
                    sendConfirmationToken(name, phone, 0);
                }
                if(isEmailCheked){
                    sendConfirmationToken(name, email, 1);
                }
            }
        });
    }


    /**
     * Posts the current session cookie as JSON and fills the on-screen masks and the name, email
     * and phone fields from the reply.
     */
    public void getDataSub(){
        UserContact params = new UserContact();
        params.session = CookieStore.getCurrentGalleta();

        RequestQueue queue = VolleyUtils.newRequestQueue(SendCodeActivity.this);

        String url = SC.getString(R.string.getDataSuscriber);
        String json = gson.toJson(params);

        GsonRequest<UserContact> req = new GsonRequest<>(url, json, UserContact.class, null, new Response.Listener<UserContact>() {
            @Override
            public void onResponse(UserContact response) {
                String prefix = StringVault.decryptSafe("95940");
                dialog.dismissAllowingStateLoss();
                String separator = StringVault.decryptSafe("95941");
                // Only the last three characters before the separator are shown
                try {
                    // split takes a regex, and only the first two pieces are kept. For example,
                    // the pieces "abcdef" and "host" display as the prefix, then "def", the
                    // separator and "host". A null email, a missing separator or a first piece
                    // shorter than three characters throws, which selects the fallback text.
                    String[] emailParts = response.email.split(separator);
                    String maskedEmail = emailParts[0].substring(emailParts[0].length() - 3)+ separator + emailParts[1];
                    totalplayContentEmail.setText(prefix + maskedEmail);
                }catch (Exception e){
                    totalplayContentEmail.setText(StringVault.decryptSafe("95942"));
                }

                // The full email is kept even when masking failed, so the send still uses it.
                email =response.email;
                // For example, "5512345678" shows as the prefix plus "678". A phone shorter than
                // three characters leaves the view's text unchanged, but it is still stored below.
                if (response.phone != null && response.phone.length() >= 3) {
                    totalplayContentPhone.setText(prefix + response.phone.substring(response.phone.length() - 3));
                }
                phone =response.phone;
                name= response.name;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure email and phone stay null, so a later next click retries the load.
                dialog.dismissAllowingStateLoss();
                WifiErrorFragment.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });
        req.setTag(StringVault.decryptSafe("96018"));
        // Both requests use the same shared retry policy.
        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(req);
    }

    /**
     * Sends the session, name, chosen contact and type. A matching reply becomes this activity's
     * result and closes it.
     */
    public void sendConfirmationToken(final String name, String contact, final int type){
        final ServiceParam sendCode = new ServiceParam();
        sendCode.session = CookieStore.getCurrentGalleta();
        sendCode.name = name;
        sendCode.value = contact;
        sendCode.type = type;
        // A new request queue is built for each call, as in getDataSub.
        RequestQueue queue = VolleyUtils.newRequestQueue(SendCodeActivity.this);
        String url = SC.getString(R.string.sendConfirmationToken_url);
        String json = gson.toJson(sendCode);
        GsonRequest<ServiceParam> req = new GsonRequest<>(url, json, ServiceParam.class, null, new Response.Listener<ServiceParam>() {
            @Override
            public void onResponse(ServiceParam response) {
                String nameKey = StringVault.decryptSafe("95995");
                final String tipoKey = StringVault.decryptSafe("95996");
                final String codeKey = StringVault.decryptSafe("95997");
                // Two reply tipo values are recognised. The first returns the phone field and the
                // second the email field; both take the value from the activity fields rather than
                // from the contact parameter. With any other tipo, no result is set and the screen
                // stays open.
                if(response.tipo.equals(StringVault.decryptSafe("95994"))){
                    Intent data = new Intent();
                    data.putExtra(StringVault.decryptSafe("95998"), phone);
                    data.putExtra(codeKey, response.code);
                    data.putExtra(tipoKey, response.tipo);
                    data.putExtra(nameKey, name);
                    // The result must be set before onBackPressed finishes the activity, or the
                    // caller would receive RESULT_CANCELED.
                    setResult(RESULT_OK,data);
                    dialog.dismissAllowingStateLoss();
                    onBackPressed();
                }
                if(response.tipo.equals(StringVault.decryptSafe("95999"))){
                    Intent data = new Intent();
                    data.putExtra(StringVault.decryptSafe("96000"), email);
                    data.putExtra(codeKey, response.code);
                    data.putExtra(tipoKey, response.tipo);
                    data.putExtra(nameKey, name);
                    setResult(RESULT_OK,data);
                    dialog.dismissAllowingStateLoss();
                    onBackPressed();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed send leaves the selection and loaded data in place, so the user can
                // press next again.
                dialog.dismissAllowingStateLoss();
                WifiErrorFragment.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });
        req.setTag(StringVault.decryptSafe("96019"));
        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(req);
    }

    @Override
    public void onPause() {
        // The tracker is notified before the superclass in both pause and resume.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

}
