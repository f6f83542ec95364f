/*
 * Lets the user pick email or phone as the channel for a confirmation code, then returns the
 * server's reply to the caller. onCreate reads an account string from the intent, shows a progress
 * dialog and calls getSuscripto. That request posts the session and account, decrypts the returned
 * name, phone and email, shows masked forms and keeps the full values in fields. The next button
 * calls sendConfirmationToken with the selected channel. On a recognised reply type it sets
 * RESULT_OK with the code, type, name and the matching contact, then finishes through
 * onBackPressed.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.lormeza.client.resources.R;
import mx.talrolor.client.features.messaging.util.UrlHasher;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ParameterItem;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ContactData;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ErrorDialogFragment;
import mx.melberio.activation.model.BaseRequest;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.talrolor.client.widget.DialogHelper;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class SendCodeActivity extends AppCompatActivity {

    /**
     * dialog.
     */
    private DialogFragment dialog;

    private final Gson gson = new Gson();

    /**
     * Selection flags set by the row click handlers; the handlers always set one true and the
     * other false, and onCreate leaves email selected.
     */
    private boolean isPhoneCheked;

    private boolean isEmailCheked;

    /**
     * Decrypted contact values, set only in the success handler of getSuscripto and null until
     * then, which the next button tests before sending.
     */
    private String phone;

    private String email;
    private String name;

    /**
     * Account value from the launching intent, sent unchanged as the account of the contact
     * request.
     */
    private String accountCryp;

    /**
     * Show the masked email and phone once the contact lookup succeeds.
     */
    public TextView totalplayContentEmail;
    public TextView totalplayContentPhone;


    /**
     * Starts this screen for a result with request code 200, so the caller's onActivityResult
     * receives the extras built in sendConfirmationToken.
     */
    public static void startActivity(Activity activity, String account) {
        Intent intent = new Intent(activity, SendCodeActivity.class);
        intent.putExtra(StringVault.decryptSafe("95095"), account);
        activity.startActivityForResult(intent, 200);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__fragment_send_code);
        totalplayContentEmail = findViewById(R.id.totalplay_content_email);
        totalplayContentPhone = findViewById(R.id.totalplay_content_phone);
        final LinearLayout rllEmail = findViewById(R.id.wifi_totalplay__rll_email);
        final LinearLayout rllPhone = findViewById(R.id.wifi_totalplay__rll_phone);
        final ImageView checkEmail = findViewById(R.id.wifi_totalplay__check_email);
        final ImageView checkPhone = findViewById(R.id.wifi_totalplay__check_phone);
        accountCryp = getIntent().getStringExtra(StringVault.decryptSafe("95097"));

        // Shown before the contact lookup; the lookup's success or error handler dismisses it.
        dialog = DialogHelper.showIn(SendCodeActivity.this);

        getSuscripto();

        final LinearLayout rll_email = rllEmail;
        final LinearLayout rll_phone = rllPhone;
        rll_email.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            isEmailCheked = true;
                                            isPhoneCheked = false;
                                            checkEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                                            checkPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                                            rll_email.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                                            rll_phone.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
                                         }
                                     }
        );
        // Runs the email handler at once, so a channel is selected before the user taps anything.
        rll_email.performClick();

        rll_phone.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                            isEmailCheked = false;
                                            isPhoneCheked = true;
                                             checkEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                                             checkPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                                            rll_phone.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                                            rll_email.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
                                         }
                                     }
        );
        // rllEmail and rll_email are the same view, so this second programmatic click again
        // selects email as the default.
        rllEmail.performClick();

        // Replaces the phone listener set just above, because a view keeps only one click
        // listener; this one handles later phone taps.
        rllPhone.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            isEmailCheked = false;
                                           isPhoneCheked = true;
                                            checkEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                                            checkPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                                            rll_phone.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                                            rll_email.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
                                        }
                                    }
        );

        // Closing sets no result, so the caller sees RESULT_CANCELED for request 200.
        findViewById(R.id.action_bar_close).findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });


        findViewById(R.id.wifi_totalplay__next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new progress dialog replaces the field on every tap. The click handlers keep
                // exactly one flag true, so one request goes out: type 0 carries the phone and
                // type 1 the email. If the contact lookup failed, it is asked for again instead.
                dialog = DialogHelper.showIn(SendCodeActivity.this);
                if (email == null && phone == null) {
                    getSuscripto();
                    return;
                }
                if (isPhoneCheked){
                    sendConfirmationToken(name,phone,0);
                }
                if (isEmailCheked){
                    sendConfirmationToken(name,email,1);
                }
            }
        });

    }

    /**
     * get info suscripto.
     */
    public void getSuscripto() {
        // ContactData serves as both the request body and the response type; only session and
        // account are filled before Gson serialises it.
        final BaseRequest subscripData = new ContactData();
        subscripData.session = CookieStore.getCurrentGalleta();
        subscripData.account = accountCryp;
        // Each call builds a new request queue rather than sharing one across requests.
        RequestQueue queue = VolleyUtils.newRequestQueue(SendCodeActivity.this);
        Request request = new GsonRequest<>(SC.getString(R.string.getSuscriptoInfo),
                gson.toJson(subscripData), ContactData.class, null,
                new Response.Listener<ContactData>() {
                    @Override
                    public void onResponse(ContactData response) {
                        dialog.dismissAllowingStateLoss();
                        AppLogger.e(StringVault.decryptSafe("95058"), StringVault.decryptSafe("95059"));
                        // Name, phone and email arrive encrypted; each is decrypted with the same
                        // key from ServiceConfig, which is turned into a String first.
                        final String encName = response.Name;
                        final String encPhone = response.Phone;
                        final String encEmail = response.Email;

                        String nameD = UrlHasher.decrypt(new String(ServiceConfig.AES_KEY),
                                encName);
                        String phoneD = UrlHasher.decrypt(new String(ServiceConfig.AES_KEY),
                                encPhone);
                        String emailD = UrlHasher.decrypt(new String(ServiceConfig.AES_KEY),
                                encEmail);

                        try{
                            // Masks the email by splitting on a vault separator s, keeping the
                            // last three characters of the first piece, then s and the second
                            // piece, after a vault prefix. For example, "abcdef" + s + "host"
                            // shows as prefix + "def" + s + "host". A null email, a first piece
                            // shorter than three characters or no second piece throws, and the
                            // catch shows fallback text instead.
                            final String[] cipher=emailD.split(StringVault.decryptSafe("95060"));
                            final String emailDC = StringVault.decryptSafe("95057") +
                                    cipher[0].substring(cipher[0].length()-3) +
                                    StringVault.decryptSafe("95060") + cipher[1];
                            totalplayContentEmail.setText(emailDC);
                        }catch (Exception e){
                            totalplayContentEmail.setText(StringVault.decryptSafe("95061"));
                        }


                        // The full decrypted email is kept even when masking failed, so the next
                        // button can still send it.
                        email = emailD;

                        // Only the last three characters follow the prefix: "5512345678" shows as
                        // prefix + "678". A null phone or one shorter than three leaves the view
                        // unchanged, but the field is still assigned.
                        if (phoneD !=null && phoneD.length() >= 3) {
                            totalplayContentPhone.setText(StringVault.decryptSafe("95057") + phoneD.substring(phoneD.length() - 3));
                        }
                        phone = phoneD;
                        name = nameD;
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the fields stay null, so the next tap repeats this lookup instead of
                // sending a code.
                dialog.dismissAllowingStateLoss();
                ErrorDialogFragment.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });
        // The tag groups this request on its queue, so it can be cancelled by tag.
        request.setTag(StringVault.decryptSafe("95096"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        queue.add(request);
    }

    /**
     * Posts the session, name, contact value and type (the next button passes 0 with the phone and
     * 1 with the email). It turns a recognised reply into this activity's result.
     */
    public void sendConfirmationToken(final String name, final String value, final int type) {
        ParameterItem parameterItem = new ParameterItem();
        parameterItem.session = CookieStore.getCurrentGalleta();
        parameterItem.name = name;
        parameterItem.value = value;
        parameterItem.type = type;

        RequestQueue queue = VolleyUtils.newRequestQueue(SendCodeActivity.this);
        Request request = new GsonRequest<>(SC.getString(R.string.sendConfirmationToken),
                gson.toJson(parameterItem), ParameterItem.class, null,
                new Response.Listener<ParameterItem>() {
                    @Override
                    public void onResponse(ParameterItem response) {

                        // Two reply types are recognised. Each builds a result holding the code,
                        // the type and the name. The first also adds the phone and the second the
                        // email, under different extra keys. For any other type this handler does
                        // nothing.
                        if (response.tipo.equals(StringVault.decryptSafe("95063"))) {
                            Intent intent = new Intent();
                            intent.putExtra(StringVault.decryptSafe("95067"), phone);
                            intent.putExtra(StringVault.decryptSafe("95066"), response.code);
                            intent.putExtra(StringVault.decryptSafe("95065"), response.tipo);
                            intent.putExtra(StringVault.decryptSafe("95064"), name);
                            // The result is set before onBackPressed, so it is attached when the
                            // activity finishes and is delivered to the caller.
                            setResult(RESULT_OK, intent);
                            dialog.dismissAllowingStateLoss();
                            onBackPressed();
                        }
                        if (response.tipo.equals(StringVault.decryptSafe("95068"))) {
                            Intent intent = new Intent();
                            intent.putExtra(StringVault.decryptSafe("95069"), email);
                            intent.putExtra(StringVault.decryptSafe("95066"), response.code);
                            intent.putExtra(StringVault.decryptSafe("95065"), response.tipo);
                            intent.putExtra(StringVault.decryptSafe("95064"), name);
                            setResult(RESULT_OK, intent);
                            dialog.dismissAllowingStateLoss();
                            onBackPressed();
                        }
                    }
                }, new Response.ErrorListener() {
            // A failed send keeps the screen open with the current selection, so the user can tap
            // next again.
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismissAllowingStateLoss();
                ErrorDialogFragment.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });
        request.setTag(StringVault.decryptSafe("95098"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        queue.add(request);
    }

    @Override
    public void onPause() {
        // As in onCreate, the tracker is notified before the superclass call.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
