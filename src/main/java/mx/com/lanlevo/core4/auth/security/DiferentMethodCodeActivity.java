/*
 * Lets the user choose whether a confirmation code goes to the subscriber's email or phone, then
 * returns the server's reply to the screen that started it. onCreate reads the account extra,
 * shows a full-screen loading dialog and calls getSuscripto. The lookup response fills the name,
 * phone and email fields and shows masked versions of the contacts. The Next button passes the
 * chosen contact to sendConfirmationToken, which sets the reply as the activity result and closes
 * the screen. The dialog field is shared, so whichever request finishes dismisses the dialog shown
 * last.
 */
package mx.com.lanlevo.core4.auth.security;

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

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.config.RetryPolicies;
import crypto.CryptoUtil;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import app.resources2.DrawableIds;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;
import app.session.CookieStore;
import app.ui2.FullscreenDialogFragment;
import app.util.AppLog;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.model.TotalPlayBaseRequest;
import mx.com.lanlevo.core4.auth.security.mode.ConfirmationToken;
import mx.com.lanlevo.core4.auth.security.mode.ErrorViewFragment;
import mx.com.lanlevo.core4.auth.security.mode.GetSuscripto;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class DiferentMethodCodeActivity extends AppCompatActivity {

    /**
     * One Gson instance serializes the request bodies of both the lookup and the send.
     */
    private  final Gson gson = new Gson();

    public TextView totalplayContentEmail;
    public TextView totalplayContentPhone;
    /**
     * Account value passed by the caller under the "accountCryp" extra and sent unchanged in the
     * lookup body.
     */
    private String accountCryp;
    /**
     * The two row listeners always set these flags to opposite values, and the Next button uses
     * them to decide which contact to send.
     */
    private boolean isEmailCheked;
    private boolean isPhoneCheked;
    /**
     * Full, unmasked contact values from the lookup. They stay null until the lookup succeeds, and
     * the Next button relies on that to retry it.
     */
    private String email;
    private String phone;
    private String name;
    /**
     * Loading dialog shown before each request and dismissed in that request's callbacks. Each
     * press of Next replaces it with a new one.
     */
    private DialogFragment dialog;

    /**
     * Starts the screen with request code 200, so the caller receives the result set in
     * sendConfirmationToken through onActivityResult.
     */
    public static void startActivity(Activity activity, String accountCryp) {
        Intent intent = new Intent(activity, DiferentMethodCodeActivity.class);
        intent.putExtra("accountCryp",accountCryp);
        activity.startActivityForResult(intent, 200);
    }


    /**
     * Posts a GetSuscripto body carrying the session cookie and the account value, and on success
     * stores name, phone and email in fields. Both callbacks dismiss the current dialog, so the
     * dialog must be set before this is called, as onCreate and the Next button do.
     */
    public void getSuscripto() {

        TotalPlayBaseRequest getSuscripto = new GetSuscripto();
        getSuscripto.session = CookieStore.getSessionCookie();
        getSuscripto.account = accountCryp;
        RequestQueue queue = VolleyUtils.createRequestQueue(this);
        Request<GetSuscripto> request = new GsonRequest<>(StringResources.getUrl(StringRes2.getSuscriptoInfo), gson.toJson(getSuscripto), GetSuscripto.class, null, new Response.Listener<GetSuscripto>() {

            @Override
            public void onResponse(GetSuscripto response) {
                dialog.dismissAllowingStateLoss();

                AppLog.logDebug("Exitoso","terminado");

                String enc_name = response.Name;
                String enc_phone = response.Phone;
                String enc_email = response.Email;

                // Subscriber data arrives encrypted
                String name2 = CryptoUtil.decrypt(new String(RetryPolicies.cryptoKey), enc_name);
                String phone2 = CryptoUtil.decrypt(new String(RetryPolicies.cryptoKey), enc_phone);
                String email2 = CryptoUtil.decrypt(new String(RetryPolicies.cryptoKey), enc_email);

                String[] strSeparated = email2.split("@");

                // Show only the last three characters before the domain
                try {
                    String email3 = "*******" +  strSeparated[0].substring(strSeparated[0].length()-3) + "@" + strSeparated[1];
                    totalplayContentEmail.setText(email3);
                } catch (Exception e) {
                    totalplayContentEmail.setText("*********@correo.com");
                }
                // The unmasked value is stored even when masking failed, because the returned
                // result reads this field.
                email = email2;
                try {
                    // Shows the last three digits, so "5512345678" becomes "*******678". A null
                    // value or one shorter than three characters throws, and only asterisks are
                    // shown.
                    totalplayContentPhone.setText("*******" + phone2.substring(phone2.length()-3));
                } catch (Exception e) {
                    totalplayContentPhone.setText("**********");
                }
                phone = phone2;
                name = name2;

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the contact fields stay null, so a later Next press retries the
                // lookup instead of sending.
                dialog.dismissAllowingStateLoss();
                ErrorViewFragment.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });

        // The tag lets queued requests be cancelled as a group through RequestQueue.cancelAll.
        request.setTag("GetSession");
        request.setRetryPolicy(RetryPolicies.retryPolicy);
        queue.add(request);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.wifi_totalplay__fragment_send_code);
        totalplayContentEmail = findViewById(ResourceIds.totalplay_content_email);
        totalplayContentPhone = findViewById(ResourceIds.totalplay_content_phone);
        LinearLayout totalplayLlayoutEmail = findViewById(ResourceIds.wifi_totalplay__rll_email);
        LinearLayout totalplayLlayoutPhone = findViewById(ResourceIds.wifi_totalplay__rll_phone);
        ImageView totalplayCheckEmail = findViewById(ResourceIds.wifi_totalplay__check_email);
        ImageView totalplayCheckPhone = findViewById(ResourceIds.wifi_totalplay__check_phone);



        // Must be read before getSuscripto runs, because the lookup body includes it.
        accountCryp = getIntent().getStringExtra("accountCryp");

        // Shown before the lookup starts so its callbacks have a dialog to dismiss.
        dialog = FullscreenDialogFragment.showIn(this);

        getSuscripto();

        totalplayLlayoutEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEmailCheked = true;
                isPhoneCheked = false;
                totalplayCheckEmail.setImageDrawable(getResources().getDrawable(DrawableIds.wifi_totalplay__btn_check_on));
                totalplayCheckPhone.setImageDrawable(getResources().getDrawable(DrawableIds.wifi_totalplay__btn_check_off));
            totalplayLlayoutEmail.setBackground(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.wifi_totalplay_blue_round));
            totalplayLlayoutPhone.setBackground(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.wifi_totalplay_gray_round));
            }
        });

        // Runs the email listener at once, so email starts selected and exactly one flag is true
        // before the user taps anything.
        totalplayLlayoutEmail.performClick();

        totalplayLlayoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEmailCheked = false;
                isPhoneCheked = true;
                totalplayCheckEmail.setImageDrawable(getResources().getDrawable(DrawableIds.wifi_totalplay__btn_check_off));
                totalplayCheckPhone.setImageDrawable(getResources().getDrawable(DrawableIds.wifi_totalplay__btn_check_on));
                totalplayLlayoutPhone.setBackground(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.wifi_totalplay_blue_round));
                totalplayLlayoutEmail.setBackground(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.wifi_totalplay_gray_round));
            }
        });

        totalplayLlayoutEmail.performClick();

        totalplayLlayoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEmailCheked = false;
                isPhoneCheked = true;
                totalplayCheckEmail.setImageDrawable(getResources().getDrawable(DrawableIds.wifi_totalplay__btn_check_off));
                totalplayCheckPhone.setImageDrawable(getResources().getDrawable(DrawableIds.wifi_totalplay__btn_check_on));
                totalplayLlayoutPhone.setBackground(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.wifi_totalplay_blue_round));
                totalplayLlayoutEmail.setBackground(ContextCompat.getDrawable(getApplicationContext(), DrawableIds.wifi_totalplay_gray_round));
            }
        });
        
        // The close control acts like Back. The caller gets RESULT_CANCELED unless a code reply
        // has already set a result.
        View customView = findViewById(ResourceIds.action_bar_close);
  
        customView.findViewById(ResourceIds.action_bar_close);

        customView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        Button button = findViewById(ResourceIds.wifi_totalplay__next);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog covers the screen while either the retried lookup or the send
                // runs.
                dialog = FullscreenDialogFragment.showIn(DiferentMethodCodeActivity.this);
                // Both contacts still null means the lookup has not succeeded, so it is retried
                // instead of sending empty values.
                if (email == null && phone == null) {
                    getSuscripto();
                    return;
                }
                // Type 0 sends the phone and type 1 sends the email. The server returns the type
                // in tipo, and that value picks which extras are sent back.
                if (isPhoneCheked) {
                    sendConfirmationToken(name, phone, 0);
                }
                if (isEmailCheked) {
                    sendConfirmationToken(name, email, 1);
                }
            }
        });

    }

    /**
     * Posts a ConfirmationToken body with the session, the name, the chosen contact value and the
     * type. The value parameter is only sent; the returned extras read the phone and email fields
     * instead.
     */
    public void sendConfirmationToken(final String name,  String value, final int type) {
        ConfirmationToken confirmationToken = new ConfirmationToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.name = name;
        confirmationToken.value = value;
        confirmationToken.type = type;


        RequestQueue queue = VolleyUtils.createRequestQueue(this);
        Request<ConfirmationToken> request = new GsonRequest<>(StringResources.getUrl(StringRes2.sendConfirmationToken), gson.toJson(confirmationToken), ConfirmationToken.class, null, new Response.Listener<ConfirmationToken>() {

            @Override
            public void onResponse(ConfirmationToken response) {

                // For tipo "0" the caller receives phoneTxt, codeTxt, typeTxt and nameTxt. The
                // result is set before onBackPressed so that finishing the screen delivers it.
                if (response.tipo.equals("0")) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("phoneTxt", phone);
                    returnIntent.putExtra("codeTxt", response.code);
                    returnIntent.putExtra("typeTxt", response.tipo);
                    returnIntent.putExtra("nameTxt", name);
                    setResult(RESULT_OK,returnIntent);
                    dialog.dismissAllowingStateLoss();
                    DiferentMethodCodeActivity.this.onBackPressed();
                }
                // Mirrors the phone branch but uses emailTxt. A tipo other than "0" or "1" matches
                // neither branch, so the dialog stays shown and the screen stays open.
                if (response.tipo.equals("1")) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("emailTxt", email);
                    returnIntent.putExtra("codeTxt", response.code);
                    returnIntent.putExtra("typeTxt", response.tipo);
                    returnIntent.putExtra("nameTxt", name);
                    setResult(RESULT_OK,returnIntent);
                    dialog.dismissAllowingStateLoss();
                    DiferentMethodCodeActivity.this.onBackPressed();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Handled the same way as a failed lookup: no result is set, so the user can
                // choose again.
                dialog.dismissAllowingStateLoss();
                ErrorViewFragment.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });

        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.retryPolicy);
        queue.add(request);
    }

}
