/*
 * Lets the user choose whether a confirmation code goes to their phone or their email, and hands
 * the outcome back to the activity that started it. On creation a loading dialog is shown and
 * getDataSub fetches the subscriber's name, phone and email, showing masked copies and keeping the
 * raw values in fields. Tapping either row sets one of two mutually exclusive flags and its check
 * and background drawables, with email selected at start. The next button calls
 * sendConfirmationToken with type 0 for phone or 1 for email. A reply whose tipo is "0" or "1"
 * becomes a RESULT_OK intent with the contact, code, tipo and name, after which the activity
 * closes. Request failures show ErrorViewFragment2.
 */
package mx.com.lanlevo.core4.valnetor;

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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.util.StringResources;

import app.ui2.FullscreenDialogFragment;

import app.wifi2.ErrorViewFragment2;

import mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken;
import mx.com.lanlevo.core4.wifitotalplay.model.DataSuscribe;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

import app.session.CookieStore;

public class HomeSecureSelectCodeMethod extends AppCompatActivity {

    /**
     * These three stay null until getDataSub succeeds. The next button relies on email and
     * phoneNumber both being null to decide whether to fetch again.
     */
    public String userName ;
    public String phoneNumber;
    public String email;
    /**
     * The row listeners always set one flag true and the other false, so after the default
     * selection exactly one of them holds.
     */
    public boolean emailSelected;
    public boolean phoneSelected;

    public TextView phoneText,emailText;
    public DialogFragment loadingDialog;
    public Gson gson = new Gson();

    /**
     * Request code 200 identifies this screen's result in the caller's onActivityResult, whose
     * extras are set in sendConfirmationToken.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, HomeSecureSelectCodeMethod.class);
        activity.startActivityForResult(intent,200);
    }

    /**
     * Posts a DataSuscribe that holds only the session cookie. On success it shows masked contacts
     * and stores the unmasked ones. On error it dismisses the dialog and shows the error fragment,
     * leaving the fields null.
     */
    public void getDataSub() {

        DataSuscribe suscribe = new DataSuscribe();
        suscribe.session = CookieStore.getSessionCookie();

        RequestQueue queue = VolleyUtils.createRequestQueue(this);
        Request request = new GsonRequest<>(StringResources.getString(R.string.getDataSuscriber), gson.toJson(suscribe), DataSuscribe.class, null, new Response.Listener<DataSuscribe>() {
            @Override
            public void onResponse(DataSuscribe response) {
                loadingDialog.dismissAllowingStateLoss();
                try{
                    String[] emailRes = response.email.split("@");
                    StringBuilder stringEmail = new StringBuilder();
                    stringEmail.append("*******");
                    stringEmail.append(emailRes[0].substring(emailRes[0].length()-3));
                    stringEmail.append("@");
                    stringEmail.append(emailRes[1]);
                    emailText.setText(stringEmail.toString());
                }catch (Exception e){
                    emailText.setText("*********@correo.com");
                }
                // The raw value is stored whether or not masking succeeded, so it may be null or
                // unmasked text the user never saw.
                email = response.email;
                try{
                    // "5512345678" is shown as "*******678". A null or
                    // shorter-than-three-character phone falls to the all-asterisk text.
                    phoneText.setText("*******" + response.phone.substring(response.phone.length()-3));
                }catch (Exception e){
                    phoneText.setText("**********");
                }
                phoneNumber = response.phone;
                userName = response.name;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismissAllowingStateLoss();
                ErrorViewFragment2.showFragment(getSupportFragmentManager());
               error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        queue.add(request);

    }

    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__fragment_send_code);
        emailText= findViewById(R.id.totalplay_content_email);
        phoneText= findViewById(R.id.totalplay_content_phone);

        LinearLayout emailLayout = findViewById(R.id.wifi_totalplay__rll_email);
        LinearLayout phoneLayout = findViewById(R.id.wifi_totalplay__rll_phone);

        ImageView checkEmail = findViewById(R.id.wifi_totalplay__check_email);
        ImageView checkPhone = findViewById(R.id.wifi_totalplay__check_phone);

        // The dialog must exist before getDataSub because both of its callbacks dismiss it.
        loadingDialog = FullscreenDialogFragment.showIn(HomeSecureSelectCodeMethod.this);
        getDataSub();

        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emailSelected = true;
                phoneSelected = false;
                checkEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                checkPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                emailLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                phoneLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });
        //seleccionar por defecto
        emailLayout.performClick();

        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emailSelected = false;
                phoneSelected = true;
                checkPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                checkEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                phoneLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                emailLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });
        //seleccionar por defecto
        emailLayout.performClick();

        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emailSelected = false;
                phoneSelected = true;
                checkPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                checkEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                phoneLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                emailLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });

        View closeAction = findViewById(R.id.action_bar_close);

        closeAction.findViewById(R.id.action_bar_close);
        closeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        Button nextButton = findViewById(R.id.wifi_totalplay__next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown first because every path below ends in a request whose
                // callbacks dismiss it. If neither contact has loaded, the data is fetched again
                // and nothing is sent on this tap.
                loadingDialog = FullscreenDialogFragment.showIn(HomeSecureSelectCodeMethod.this);
                if (email == null && phoneNumber == null) {
                    getDataSub();
                    return;
                }
                // Since the flags are exclusive, at most one request goes out per tap. The phone
                // path passes type 0 and the email path type 1.
                if (phoneSelected){
                    sendConfirmationToken(userName,phoneNumber,0);
                }
                if (emailSelected){
                    sendConfirmationToken(userName,email,1);
                }
            }
        });

    }


    /*
        Tipo 0 (celular)
        Tipo 1 (correo)
     */
    public void sendConfirmationToken(final String name, String value, final int type) {

        // The request carries the session cookie, the name, the chosen contact value and the
        // numeric type.
        ConfirmationToken confirmationToken = new ConfirmationToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.name = name;
        confirmationToken.value = value;
        confirmationToken.type  = type;

        RequestQueue queue = VolleyUtils.createRequestQueue(this);
        Request request = new GsonRequest<>(StringResources.getString(R.string.sendConfirmationToken_url), this.gson.toJson(confirmationToken), ConfirmationToken.class, null, new Response.Listener<ConfirmationToken>() {
            @Override
            public void onResponse(ConfirmationToken response) {

                // The branch follows the reply's tipo string, not the type that was sent. The
                // contact extra comes from the phoneNumber or email field, not from the value
                // argument. For any other tipo neither branch runs, so the dialog stays up and the
                // screen stays open.
                if (response.tipo.equals("0")){
                    Intent intentMobile = new Intent();
                    intentMobile.putExtra("phoneTxt",phoneNumber);
                    intentMobile.putExtra("codeTxt",response.code);
                    intentMobile.putExtra("typeTxt",response.tipo);
                    intentMobile.putExtra("nameTxt",name);
                    // The result is set before onBackPressed closes the activity, so the caller
                    // receives these extras with RESULT_OK.
                    setResult(RESULT_OK,intentMobile);
                    loadingDialog.dismissAllowingStateLoss();
                    onBackPressed();
                }

                if(response.tipo.equals("1")){
                    Intent intentEmail = new Intent();
                    intentEmail.putExtra("emailTxt",email);
                    intentEmail.putExtra("codeTxt",response.code);
                    intentEmail.putExtra("typeTxt",response.tipo);
                    intentEmail.putExtra("nameTxt",name);
                    setResult(RESULT_OK,intentEmail);
                    loadingDialog.dismissAllowingStateLoss();
                    onBackPressed();
                }

            }
        },  new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure leaves no result set and keeps the screen open under the error
                // fragment, so the user can press next again.
                loadingDialog.dismissAllowingStateLoss();
                ErrorViewFragment2.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });

        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        queue.add(request);
    }

}
