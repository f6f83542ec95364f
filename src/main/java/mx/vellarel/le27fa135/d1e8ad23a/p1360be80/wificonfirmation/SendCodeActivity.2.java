/*
 * Lets the user choose whether a confirmation code goes to their phone or their email, then hands
 * the server's reply back to the calling activity. On creation it shows a loading dialog and posts
 * the session cookie to fetch the subscriber's email, phone and name. These are stored in fields
 * and shown masked to their last three characters. Tapping a row flips the two selection flags and
 * swaps the check icons and backgrounds. The send button posts the chosen contact with a type
 * code, and on a recognized reply the activity finishes with RESULT_OK and an Intent carrying the
 * contact, code, type and name.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation;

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
import androidx.fragment.app.FragmentManager;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.talrolor.core.resources.R;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ParameterItem;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ErrorDialogFragment;
import mx.talrolor.onboarding.RetryPolicies;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.braretro.client.widget.LoadingDialogs;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class SendCodeActivity extends AppCompatActivity {

    /**
     * Filled only by getDataSub's success callback and null until it arrives, so a send tapped
     * before then passes null as the value and name.
     */
    private String email;
    private String phone;
    private String name;
    /**
     * The row listeners always set one flag true and the other false, so each tap of send fires at
     * most one request.
     */
    private boolean isPhoneCheked;
    private boolean isEmailCheked;
    public TextView totalplayContentEmail;
    public TextView totalplayContentPhone;
    private Gson gson = new Gson();
    /**
     * Reassigned on every send tap, so the callbacks dismiss the dialog shown most recently.
     */
    private DialogFragment dialog;

    /**
     * Uses request code 200, so the result arrives in the parent's onActivityResult with that
     * code.
     */
    public static void startActivity(Activity parent) {
        parent.startActivityForResult(new Intent(parent, SendCodeActivity.class), 200);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The tracker is notified before super, matching the order used in onPause and onResume.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__fragment_send_code);
        totalplayContentEmail = findViewById(R.id.totalplay_content_email);
        totalplayContentPhone = findViewById(R.id.totalplay_content_phone);
        LinearLayout  wifiTotalplayRllEmail =  findViewById(R.id.wifi_totalplay__rll_email);
        LinearLayout  wifiTotalplayRllPhone =  findViewById(R.id.wifi_totalplay__rll_phone);
        ImageView    wifiTotalplayCheckEmail =   findViewById(R.id.wifi_totalplay__check_email);
         ImageView wifiTotalplayCheckPhone =   findViewById(R.id.wifi_totalplay__check_phone);




        // Must be shown before getDataSub, because both of its callbacks call
        // dismissAllowingStateLoss on this field.
        dialog= LoadingDialogs.showIn(SendCodeActivity.this);
        getDataSub();

        wifiTotalplayRllEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEmailCheked=true;
                isPhoneCheked=false;
                wifiTotalplayCheckEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                wifiTotalplayCheckPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                wifiTotalplayRllEmail.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                wifiTotalplayRllPhone.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });

        // The simulated tap selects email by default, so the flags are set before the user can
        // press send.
        wifiTotalplayRllEmail.performClick();

        wifiTotalplayRllPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEmailCheked=false;
                isPhoneCheked=true;
                wifiTotalplayCheckEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                wifiTotalplayCheckPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                wifiTotalplayRllPhone.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                wifiTotalplayRllEmail.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });

        wifiTotalplayRllEmail.performClick();

        wifiTotalplayRllPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEmailCheked=false;
                isPhoneCheked=true;
                wifiTotalplayCheckEmail.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                wifiTotalplayCheckPhone.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                wifiTotalplayRllPhone.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_blue_round));
                wifiTotalplayRllEmail.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });

        // Clicking leaves without calling setResult, so the caller receives RESULT_CANCELED and no
        // extras.
        View toolBAr = findViewById(R.id.action_bar_close);
        View close = toolBAr.findViewById(R.id.action_bar_close);
        toolBAr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Button send = findViewById(R.id.wifi_totalplay__next);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh dialog replaces the field, and the sendConfirmationToken callbacks
                // dismiss it.
                dialog= LoadingDialogs.showIn(SendCodeActivity.this);
                // Type 0 is phone and 1 is email, as the javadoc on sendConfirmationToken states.
                if(isPhoneCheked)
                sendConfirmationToken(name,phone,0);

                if(isEmailCheked)
                sendConfirmationToken(name,email,1);



            }
        });

    }


    private void getDataSub() {
        UserContact user = new UserContact();
        // The session cookie is the only field set, so the server identifies the subscriber from
        // it alone.
        user.session = CookieStore.getCurrentGalleta();
        RequestQueue queue = VolleyUtils.newRequestQueue(SendCodeActivity.this);
        GsonRequest<UserContact> gsonRequest = new GsonRequest<>(
                SC.getString(R.string.getDataSuscriber),
                gson.toJson(user)
                ,
                UserContact.class,
                null,
                new Response.Listener<UserContact>() {
                    @Override
                    public void onResponse(UserContact response) {
                        // The same prefix is used for both masked labels.
                        String star= StringVault.decryptSafe("95114");
                        dialog.dismissAllowingStateLoss();
                        String     s= null;
                        try {
                            // The address is split at a separator. The label keeps the last three
                            // characters of the first part and re-adds the separator and the
                            // second part, so a first part "juanperez" shows as the prefix plus
                            // "rez". A null email, a missing second part or a first part shorter
                            // than three characters throws, and the catch shows the fallback text
                            // instead.
                            String[] aux = response.email.split(StringVault.decryptSafe("95115"));
                            String d = aux[0];
                            String co = d.substring(d.length()-3);
                            String map = star+co+StringVault.decryptSafe("95115")+aux[1];
                            totalplayContentEmail.setText(map);
                        }catch (Exception e){
                            totalplayContentEmail.setText(StringVault.decryptSafe("95116"));
                        }

                        // The full, unmasked values are stored, because these are what gets sent
                        // and what goes back in the result Intent.
                        email =response.email;
                       s=  response.phone;
                        // A phone of "5512345678" shows the prefix plus "678". A null or shorter
                        // value leaves the label as the layout set it.
                        if (s != null && s.length() >= 3)
                        totalplayContentPhone.setText(star+s.substring(s.length()-3));
                        phone =response.phone;

                        name =response.name;
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure only the dialog is dismissed, so email, phone and name stay
                        // null.
                        dialog.dismissAllowingStateLoss();
                        error.printStackTrace();

                    }
                });
        // The tag comes from StringVault, and the retry policy is shared with
        // sendConfirmationToken.
        gsonRequest.setTag(StringVault.decryptSafe("95138"));
        gsonRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(gsonRequest);
    }
/**
 * 0=telefono
 * 1=correo
 * */
    public void sendConfirmationToken(final String  name,   String valor, int tipo) {

        // The request body carries the session cookie, the name, the chosen contact value and its
        // type code.
        ParameterItem user = new ParameterItem();
        user.session = CookieStore.getCurrentGalleta();
        user.name=name;
        user.value=valor;
        user.type=tipo;

        RequestQueue queue = VolleyUtils.newRequestQueue(this);
        GsonRequest<ParameterItem> gsonRequest = new GsonRequest<>(
                SC.getString(R.string.sendConfirmationToken),
                gson.toJson(user),
                ParameterItem.class,
                null,
                new Response.Listener<ParameterItem>() {
                    @Override
                    public void onResponse(ParameterItem response) {

                        
                        // The reply's tipo decides which branch runs. This branch puts the phone
                        // field, not the valor argument, under its contact key.
                        if(response.tipo.equals(StringVault.decryptSafe("95118"))){
                            Intent intent =new Intent();
                            intent.putExtra(StringVault.decryptSafe("95122"),phone);
                            intent.putExtra(StringVault.decryptSafe("95121"),response.code);
                            intent.putExtra(StringVault.decryptSafe("95120"),response.tipo);
                            intent.putExtra(StringVault.decryptSafe("95119"),name);
                            setResult(Activity.RESULT_OK, intent);
                            dialog.dismissAllowingStateLoss();
                            // Calling onBackPressed after setResult finishes the activity, so the
                            // caller gets RESULT_OK with these extras.
                            onBackPressed();
                        }
                        // The second recognized tipo returns the email field under a different
                        // key, with the same code, tipo and name extras.
                        if(response.tipo.equals(StringVault.decryptSafe("95123"))){
                            Intent intent =new Intent();
                            intent.putExtra(StringVault.decryptSafe("95124"),email);//correo
                            intent.putExtra(StringVault.decryptSafe("95121"),response.code);
                            intent.putExtra(StringVault.decryptSafe("95120"),response.tipo);
                            intent.putExtra(StringVault.decryptSafe("95119"),name);
                            setResult(Activity.RESULT_OK, intent);
                            dialog.dismissAllowingStateLoss();
                            onBackPressed();
                        }



                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The loading dialog is dismissed and an error dialog shown, but the
                        // activity stays open so the user can tap send again.
                        dialog.dismissAllowingStateLoss();
                        FragmentManager fm = SendCodeActivity.this.getSupportFragmentManager();
                      ErrorDialogFragment.showFragment(fm);
                        error.printStackTrace();

                    }
                });
        // Each request gets its own tag, distinct from the one used in getDataSub.
        gsonRequest.setTag(StringVault.decryptSafe("95139"));
        gsonRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(gsonRequest);
    }

    @Override
    public void onPause() {
        // The tracker is notified before super here, as it is in onResume.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
