/*
 * Runs a screen that confirms a password change with a short code sent to the subscriber's phone
 * or email. onCreate starts getSuscripto, whose reply goes to handleSubscriberInfo. That method
 * picks the phone channel when a decrypted phone exists, otherwise email, and calls
 * sendConfirmationNip. The send reply stores the channel in tipo, the contact in phone or email,
 * the name and the returned portal code, and shows a masked contact in wifiTxt. Once four
 * characters are typed, setNewPassword posts the encrypted entry with account, tipo, portal code
 * and encrypted password; sendCode resends on the same channel only after tipo is set.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation;

import app.ui.widget.CodeInputView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.quanenix.portal.base.R;
import mx.talrolor.client.features.messaging.util.UrlHasher;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ConfirmationRequest;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ParameterItem;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ContactData;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ErrorDialogFragment;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ServiceResponse2;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AppLogger;
import app.util.AppUtils;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

/**
 * Each request method builds its own Volley queue from VolleyUtils, tags the request and applies
 * the retry policy from ServiceConfig before adding it.
 */
public class WifiCodeConfirmationActivity extends AppCompatActivity
{
    /**
     * One Gson instance turns every request object here into the JSON body of its GsonRequest.
     */
    private Gson gson = new Gson();
    private static String BUY_ADDONS = StringVault.decryptSafe("94960");
    /**
     * Intent extra key for the boolean read into isInternet in onCreate, which defaults to false
     * when the extra is absent.
     */
    private static String SELECTED_INTERNET_OBJECT = StringVault.decryptSafe("94961");

    /**
     * Code entry field; its TextWatcher triggers setNewPassword, and failed requests recolor its
     * line and replace its text.
     */
    private CodeInputView mVerificationCode;
    private TextView btnSms;
    /**
     * Decrypted phone and email, filled by the sendConfirmationNip reply, masked for display and
     * re-encrypted by sendCode for a resend.
     */
    private String phone;
    private String email;

    private TextView wifiInfo;
    private TextView wifiTxt;
    /**
     * Loading dialog shared by the code-entry watcher and sendCode. Response listeners dismiss
     * whatever this holds when they run, so it must already be set by then.
     */
    private DialogFragment dialog;
    private String type;
    /**
     * Portal code sent as portalCode by setNewPassword and validateCode. It is overwritten by each
     * sendConfirmationNip or sendCode reply and by a matching result in onActivityResult.
     */
    private String code;
    /**
     * Encrypted account from the launch intent; getSuscripto and setNewPassword send it, and the
     * other-option button hands it to SendCodeActivity.
     */
    private String accountCryp;
    /**
     * Encrypted new password from the launch intent, sent unchanged as the password field of
     * setNewPassword.
     */
    private String passwordCryp;
    private boolean isInternet;
    /**
     * Channel marker, null until the sendConfirmationNip reply sets it to the phone or email
     * value. sendCode parses it as an int, and setNewPassword and validateCode send it as type.
     */
    private String tipo;
    private String name;
    private RequestQueue mRequestQueue;

    /**
     * Builds the intent with two fixed extras plus the two arguments under their own keys, logs
     * both arguments and starts this activity from the caller.
     */
    public static void launch(Activity activity, String primaryExtra, String secondaryExtra) {
        final Intent intent = new Intent(activity, WifiCodeConfirmationActivity.class);
        intent.putExtra(StringVault.decryptSafe("94971"), StringVault.decryptSafe("94972"));
        intent.putExtra(StringVault.decryptSafe("94973"), StringVault.decryptSafe("94974"));
        intent.putExtra(StringVault.decryptSafe("94975"), secondaryExtra);
        intent.putExtra(StringVault.decryptSafe("94976"), primaryExtra);
        AppLogger.e(StringVault.decryptSafe("94978"), StringVault.decryptSafe("94977") + primaryExtra);
        AppLogger.e(StringVault.decryptSafe("94980"), StringVault.decryptSafe("94979") + secondaryExtra);
        activity.startActivity(intent);
    }

    /**
     * Opens the confirmation for a password change: the encrypted new password and the encrypted
     * account that setNewPassword sends.
     */
    public static void startWithPassword(Activity activity, String passwordCrypt, String account) {
        // passwordCrypt goes in as primaryExtra and account as secondaryExtra.
        launch(activity, passwordCrypt, account);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Text placed before the masked email in the first branch below.
        final String prefix = StringVault.decryptSafe("94983");
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code this screen waits on. With RESULT_OK, data and the kind extra
        // must be present, or getStringExtra/equals throws.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // A returned code replaces the portal code, so the next setNewPassword uses it.
            this.code = data.getStringExtra(StringVault.decryptSafe("94984"));
            final String kindKey = StringVault.decryptSafe("94985");
            if (data.getStringExtra(kindKey).equals(StringVault.decryptSafe("94986"))) {
                final String value = data.getStringExtra(StringVault.decryptSafe("94987"));
                final String separator = StringVault.decryptSafe("94988");
                // split[0] holds the part before the separator and split[1] the part after it.
                // With no separator, split has one element, split[1] throws and the catch shows
                // the fallback text.
                final String[] split = value.split(separator);
                try {
                    final String maskPrefix = StringVault.decryptSafe("94989");
                    final String firstPart = split[0];
                    // Keeps only the last three characters of the first part, e.g. a first part
                    // "abcdef" shows as "def" followed by the separator and split[1]. A first part
                    // shorter than three characters also lands in the catch.
                    this.wifiTxt.setText(prefix + maskPrefix + firstPart.substring(firstPart.length() - 3) + separator + split[1]);
                }
                catch (Exception ex) {
                    this.wifiTxt.setText(prefix + StringVault.decryptSafe("94990"));
                }
            }
            else if (data.getStringExtra(kindKey).equals(StringVault.decryptSafe("94991"))) {
                final TextView wifiTxt = this.wifiTxt;
                final String label = StringVault.decryptSafe("94992");
                final String extraKey = StringVault.decryptSafe("94993");
                // Shows only the last three characters of the extra, e.g. "0123456789" gives
                // "789". The extra must be present and at least three characters long, as this
                // branch has no catch.
                wifiTxt.setText(label + data.getStringExtra(extraKey).substring(data.getStringExtra(extraKey).length() - 3));
            }
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {

        // ActivityTracker is told about creation before super.onCreate runs.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        final String prefix = StringVault.decryptSafe("94994");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__fragment_code_confirmation);
        this.mRequestQueue = VolleyUtils.newRequestQueue(this);
        this.isInternet = this.getIntent().getBooleanExtra(WifiCodeConfirmationActivity.SELECTED_INTERNET_OBJECT, false);
        final TextView textView = (TextView)this.findViewById(R.id.wifi__price_txt);
        this.mRequestQueue = VolleyUtils.newRequestQueue(this);
        this.accountCryp = this.getIntent().getStringExtra(StringVault.decryptSafe("94995"));
        this.passwordCryp = this.getIntent().getStringExtra(StringVault.decryptSafe("94996"));
        this.btnSms = (TextView)this.findViewById(R.id.wifi_totalplay__sms);
        // Starts the contact lookup, whose reply leads to the first code send and to the values of
        // tipo, phone, email, code and name.
        this.getSuscripto();
        // The extra must be present, since a null value throws on hashCode below.
        final String stringExtra = this.getIntent().getStringExtra(StringVault.decryptSafe("94997"));
        // The extra is matched by hash first, then by value
        int option = -1;
        switch (stringExtra.hashCode()) {
            // The equals check after a hash match rejects a different string that shares the same
            // hash; with no match, option stays -1.
            case -504854573: {
                if (stringExtra.equals(StringVault.decryptSafe("95002"))) {
                    option = 0;
                }
                break;
            }
            case -432105634: {
                if (stringExtra.equals(StringVault.decryptSafe("95001"))) {
                    option = 1;
                }
                break;
            }
            case -101081313: {
                if (stringExtra.equals(StringVault.decryptSafe("95000"))) {
                    option = 2;
                }
                break;
            }
            case 266226260: {
                if (stringExtra.equals(StringVault.decryptSafe("94999"))) {
                    option = 3;
                }
                break;
            }
            case 357784529: {
                if (stringExtra.equals(StringVault.decryptSafe("94998"))) {
                    option = 4;
                }
                break;
            }
            default: {
                break;
            }
        }
        // Only option 1 keeps the price text visible, with new wording. Unmatched values leave the
        // layout's default.
        switch (option) {
            case 0: {
                textView.setVisibility(View.GONE);
                break;
            }
            case 1: {
                textView.setText(StringVault.decryptSafe("95003"));
                break;
            }
            case 2: {
                textView.setVisibility(View.GONE);
                break;
            }
            case 3: {
                textView.setVisibility(View.GONE);
                break;
            }
            case 4: {
                textView.setVisibility(View.GONE);
                break;
            }
            default: {
                break;
            }
        }
        // The close icon behaves like the system back action.
        this.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                WifiCodeConfirmationActivity.this.onBackPressed();
            }
        });
        final String tipo = this.tipo;
        final String phoneTipo = StringVault.decryptSafe("95004");
        // The button label changes here only when tipo already holds the phone or email marker;
        // otherwise the layout's label stays.
        if (tipo != null && this.tipo.equals(phoneTipo)) {
            this.btnSms.setText(StringVault.decryptSafe("95005"));
        }
        final String tipo2 = this.tipo;
        final String emailTipo = StringVault.decryptSafe("95006");
        if (tipo2 != null && this.tipo.equals(emailTipo)) {
            this.btnSms.setText(StringVault.decryptSafe("95007"));
        }
        this.wifiTxt = (TextView)this.findViewById(R.id.wifi__txt);
        if (this.tipo != null && this.tipo.equals(phoneTipo)) {
            // The phone is masked to its last three characters, e.g. "0123456789" shows as "789".
            this.wifiTxt.setText(StringVault.decryptSafe("95008") + this.phone.substring(this.phone.length() - 3));
        }
        if (this.tipo != null && this.tipo.equals(emailTipo)) {
            final String separator = StringVault.decryptSafe("95009");
            // Same masking as in onActivityResult: the last three characters before the separator,
            // then the separator and the rest; short or separator-less emails get the fallback
            // text.
            final String[] split = this.email.split(separator);
            try {
                final String maskPrefix = StringVault.decryptSafe("95010");
                final String firstPart = split[0];
                this.wifiTxt.setText(prefix + maskPrefix + firstPart.substring(firstPart.length() - 3) + separator + split[1]);
            }
            catch (Exception ex) {
                this.wifiTxt.setText(prefix + StringVault.decryptSafe("95011"));
            }
        }
        this.wifiInfo = (TextView)this.findViewById(R.id.wifi__info);
        // Tapping the sms view resends a code through sendCode on the current channel.
        this.findViewById(R.id.wifi_totalplay__sms).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                WifiCodeConfirmationActivity.this.sendCode();
            }
        });
        (this.mVerificationCode = (CodeInputView)this.findViewById(R.id.wifi__verification_code)).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(final Editable editable) {
                // At four or more characters, the keyboard is hidden, a loading dialog is stored
                // in dialog and the whole text goes to setNewPassword. Each further change while
                // the text is still four or more characters long submits again.
                if (editable.length() >= 4) {
                    ((InputMethodManager)WifiCodeConfirmationActivity.this.getSystemService(StringVault.decryptSafe("94690"))).hideSoftInputFromWindow(WifiCodeConfirmationActivity.this.mVerificationCode.getWindowToken(), 0);
                    WifiCodeConfirmationActivity.this.dialog = LoadingDialog.showIn(WifiCodeConfirmationActivity.this);
                    WifiCodeConfirmationActivity.this.setNewPassword(WifiCodeConfirmationActivity.this.mVerificationCode.getText().toString());
                }
            }

            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            }
        });
        // Logs the tap, then resends through sendCode, which does nothing while tipo is null.
        this.btnSms.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                AppLogger.e(StringVault.decryptSafe("94697"), StringVault.decryptSafe("94698"));
                WifiCodeConfirmationActivity.this.sendCode();
            }
        });
        // Opens SendCodeActivity with the encrypted account.
        this.findViewById(R.id.wifi_totalplay__other).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                SendCodeActivity.startActivity(WifiCodeConfirmationActivity.this, WifiCodeConfirmationActivity.this.accountCryp);
            }
        });
    }

    /**
     * Looks up contact data for the current session cookie and relabels the sms button. A reply
     * with both phone and email gets one label; if either is missing, wifiInfo becomes visible and
     * another label is used. Its error listener dismisses dialog, so dialog must be set before a
     * failure arrives.
     */
    public void getDataSub() {
        final UserContact userContact = new UserContact();
        userContact.session = CookieStore.getCurrentGalleta();
        final RequestQueue newRequestQueue = VolleyUtils.newRequestQueue(this);
        // The endpoint comes from the getDataSuscriber string resource through SC.
        final GsonRequest<UserContact> gsonRequest = new GsonRequest<UserContact>(SC.getString(R.string.getDataSuscriber), this.gson.toJson(userContact), UserContact.class, null, new Response.Listener<UserContact>() {
            public void onResponse(final UserContact userContact) {
                if (userContact.phone != null && userContact.email != null) {
                    final String message = StringVault.decryptSafe("94699");
                    AppLogger.e(message, message);
                    WifiCodeConfirmationActivity.this.btnSms.setText(StringVault.decryptSafe("94700"));
                }
                else {
                    WifiCodeConfirmationActivity.this.wifiInfo.setVisibility(View.VISIBLE);
                    WifiCodeConfirmationActivity.this.btnSms.setText(StringVault.decryptSafe("94701"));
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(final VolleyError volleyError) {
                WifiCodeConfirmationActivity.this.dialog.dismissAllowingStateLoss();
                ErrorDialogFragment.showFragment(WifiCodeConfirmationActivity.this.getSupportFragmentManager());
                volleyError.printStackTrace();
            }
        });
        gsonRequest.setTag(StringVault.decryptSafe("94981"));
        gsonRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        newRequestQueue.add(gsonRequest);
    }

    /**
     * Sends the entered token, the current tipo and the last portal code. On error, opaque red
     * marks the code field, and the field text is replaced.
     */
    public void validateCode(final String confirmationToken) {
        final ServiceResponse2 serviceResponse2 = new ServiceResponse2();
        serviceResponse2.session = CookieStore.getCurrentGalleta();
        serviceResponse2.type = this.tipo;
        serviceResponse2.confirmationToken = confirmationToken;
        serviceResponse2.portalCode = this.code;
        final RequestQueue newRequestQueue = VolleyUtils.newRequestQueue(this);
        final GsonRequest<ServiceResponse2> gsonRequest = new GsonRequest<ServiceResponse2>(SC.getString(R.string.validateConfirmationToken), this.gson.toJson(serviceResponse2), ServiceResponse2.class, null, new Response.Listener<ServiceResponse2>() {
            public void onResponse(final ServiceResponse2 serviceResponse2) {
                // Success only dismisses the dialog and logs; no navigation follows.
                WifiCodeConfirmationActivity.this.dialog.dismissAllowingStateLoss();
                AppLogger.e(StringVault.decryptSafe("94702"), StringVault.decryptSafe("94703"));
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(final VolleyError volleyError) {
                WifiCodeConfirmationActivity.this.dialog.dismissAllowingStateLoss();
                WifiCodeConfirmationActivity.this.mVerificationCode.setLineColor(Color.RED);
                WifiCodeConfirmationActivity.this.mVerificationCode.setText(StringVault.decryptSafe("94730"));
                volleyError.printStackTrace();
            }
        });
        gsonRequest.setTag(StringVault.decryptSafe("95018"));
        gsonRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        newRequestQueue.add(gsonRequest);
    }

    /**
     * Posts the session cookie and encrypted account to the subscriber-info service. A reply goes
     * to handleSubscriberInfo; a failure goes to showRequestError, which shows a toast and closes
     * the screen.
     */
    public void getSuscripto() {
        final ContactData subscriberRequest = new ContactData();
        subscriberRequest.session = CookieStore.getCurrentGalleta();
        subscriberRequest.account = this.accountCryp;
        final RequestQueue newRequestQueue = VolleyUtils.newRequestQueue(this);
        final GsonRequest<ContactData> gsonRequest = new GsonRequest<ContactData>(SC.getString(R.string.getSuscriptoInfo), this.gson.toJson(subscriberRequest), ContactData.class, null, new Response.Listener<ContactData>() {
            public void onResponse(final ContactData contactData) {
                WifiCodeConfirmationActivity.this.handleSubscriberInfo(contactData);
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(final VolleyError volleyError) {
                WifiCodeConfirmationActivity.this.showRequestError(volleyError);
            }
        });
        gsonRequest.setTag(StringVault.decryptSafe("94982"));
        gsonRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        newRequestQueue.add(gsonRequest);
    }

    /**
     * The phone channel (0) is chosen only when the decrypted phone is non-null and non-empty.
     * Every other case uses the email channel (1) and shows wifiInfo.
     */
    private void handleSubscriberInfo(final ContactData contactData) {
        AppLogger.e(StringVault.decryptSafe("94962"), StringVault.decryptSafe("94963"));
        final String encryptedName = contactData.Name;
        final String encryptedPhone = contactData.Phone;
        final String encryptedEmail = contactData.Email;
        final char[] key = ServiceConfig.AES_KEY;
        // Each field is decrypted with the ServiceConfig AES key; only the decrypted phone decides
        // the channel below.
        final String decryptedName = UrlHasher.decrypt(new String(key), encryptedName);
        final String decryptedPhone = UrlHasher.decrypt(new String(key), encryptedPhone);
        final String decryptedEmail = UrlHasher.decrypt(new String(key), encryptedEmail);
        final String logPrefix = StringVault.decryptSafe("94964");
        final String rawMessage = logPrefix + encryptedName + encryptedPhone + encryptedEmail;
        AppLogger.e(StringVault.decryptSafe("94965"), rawMessage);
        if (decryptedPhone != null && !decryptedPhone.isEmpty()) {
            this.btnSms.setText(StringVault.decryptSafe("94969"));
            // contactData goes on still encrypted; sendConfirmationNip forwards its Phone or Email
            // as received.
            this.sendConfirmationNip(contactData, 0);
        }
        else {
            this.wifiInfo.setVisibility(View.VISIBLE);
            this.btnSms.setText(StringVault.decryptSafe("94970"));
            this.sendConfirmationNip(contactData, 1);
        }
    }

    /**
     * Shows the Volley error text as a long toast and finishes the activity.
     */
    private void showRequestError(final VolleyError volleyError) {
        Toast.makeText(this.getApplicationContext(), VolleyUtils.getErrorMessage(volleyError), Toast.LENGTH_LONG).show();
        this.finish();
    }

    /**
     * Requests the first code for sendType 0 (phone) or 1 (email), sending the session token with
     * the received encrypted Name and Phone or Email. The reply listener decrypts the contact,
     * records the channel, contact, name and returned code in fields, then shows the masked
     * contact in wifiTxt.
     */
    public void sendConfirmationNip(final ContactData contactData, final int sendType) {
        final ParameterItem parameterItem = new ParameterItem();
        parameterItem.token = SessionManager.getInstance().getToken();
        parameterItem.name = contactData.Name;
        if (sendType == 0) {
            parameterItem.value = contactData.Phone;
        }
        else {
            parameterItem.value = contactData.Email;
        }
        // type carries the same 0 or 1 that chose the value above.
        parameterItem.type = sendType;
        final RequestQueue newRequestQueue = VolleyUtils.newRequestQueue(this);
        final GsonRequest<ParameterItem> gsonRequest = new GsonRequest<ParameterItem>(SC.getString(R.string.sendConfirmationNip), this.gson.toJson(parameterItem), ParameterItem.class, null, new Response.Listener<ParameterItem>() {
            public void onResponse(final ParameterItem parameterItem) {
                final String decryptedName = UrlHasher.decrypt(new String(ServiceConfig.AES_KEY), contactData.Name);
                final String decryptedPhone = UrlHasher.decrypt(new String(ServiceConfig.AES_KEY), contactData.Phone);
                final String decryptedEmail = UrlHasher.decrypt(new String(ServiceConfig.AES_KEY), contactData.Email);
                final String phoneTipo = StringVault.decryptSafe("95047");
                final String logTag = StringVault.decryptSafe("95048");
                if (sendType == 0) {
                    final String phoneType = StringVault.decryptSafe("95049");
                    AppLogger.e(logTag, phoneType);
                    WifiCodeConfirmationActivity.this.phone = decryptedPhone;
                    WifiCodeConfirmationActivity.this.type = phoneType;
                    // The code from the reply becomes the portal code that setNewPassword later
                    // sends.
                    WifiCodeConfirmationActivity.this.code = parameterItem.code;
                    WifiCodeConfirmationActivity.this.tipo = phoneTipo;
                    WifiCodeConfirmationActivity.this.name = decryptedName;
                }
                final String emailTipo = StringVault.decryptSafe("95050");
                if (sendType == 1) {
                    final String emailType = StringVault.decryptSafe("95051");
                    AppLogger.e(logTag, emailType);
                    WifiCodeConfirmationActivity.this.email = decryptedEmail;
                    WifiCodeConfirmationActivity.this.type = emailType;
                    WifiCodeConfirmationActivity.this.code = parameterItem.code;
                    WifiCodeConfirmationActivity.this.tipo = emailTipo;
                    WifiCodeConfirmationActivity.this.name = decryptedName;
                }
                // One of the branches above has just set tipo, so for sendType 0 or 1 it is
                // non-null here.
                if (WifiCodeConfirmationActivity.this.tipo.equals(phoneTipo)) {
                    // Phone masking keeps the last three characters, e.g. "0123456789" shows as
                    // "789".
                    WifiCodeConfirmationActivity.this.wifiTxt.setText(StringVault.decryptSafe("95052") + WifiCodeConfirmationActivity.this.phone.substring(WifiCodeConfirmationActivity.this.phone.length() - 3));
                }
                if (WifiCodeConfirmationActivity.this.tipo.equals(emailTipo)) {
                    final String currentEmail = WifiCodeConfirmationActivity.this.email;
                    final String separator = StringVault.decryptSafe("95053");
                    // If the email has no separator, split[1] throws, and a first part under three
                    // characters throws in substring; both cases fall to the catch.
                    final String[] split = currentEmail.split(separator);
                    try {
                        final String maskPrefix = StringVault.decryptSafe("95054");
                        final String firstPart = split[0];
                        // Unlike onActivityResult and onCreate, no prefix is placed before the
                        // masked email here.
                        WifiCodeConfirmationActivity.this.wifiTxt.setText(maskPrefix + firstPart.substring(firstPart.length() - 3) + separator + split[1]);
                    }
                    catch (Exception ex) {
                        WifiCodeConfirmationActivity.this.wifiTxt.setText(StringVault.decryptSafe("95055") + StringVault.decryptSafe("95056"));
                    }
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(final VolleyError volleyError) {
                // No dialog is dismissed here because this call shows none; the error fragment is
                // shown instead.
                ErrorDialogFragment.showFragment(WifiCodeConfirmationActivity.this.getSupportFragmentManager());
                volleyError.printStackTrace();
            }
        });
        gsonRequest.setTag(StringVault.decryptSafe("95015"));
        gsonRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        newRequestQueue.add(gsonRequest);
    }

    /**
     * Resends a code on the current channel. The phone or the email is encrypted first. A missing
     * response leaves the previous portal code in place. Until the first send has set tipo,
     * nothing is sent.
     */
    public void sendCode() {
        // Without tipo there is no channel or type to send, so the call returns before showing a
        // dialog.
        if (this.tipo == null) {
            return;
        }
        // Both response listeners dismiss this dialog.
        this.dialog = LoadingDialog.showIn(this);
        final ParameterItem parameterItem = new ParameterItem();
        parameterItem.token = SessionManager.getInstance().getToken();
        // Name and contact come from the fields set by the sendConfirmationNip reply.
        parameterItem.name = this.name;
        // Only the phone marker selects the phone; any other tipo encrypts the email instead.
        if (StringVault.decryptSafe("95012").equals(this.tipo)) {
            parameterItem.value = UrlHasher.encrypt(new String(ServiceConfig.AES_KEY), this.phone, StringVault.decryptSafe("95013"));
        }
        else {
            parameterItem.value = UrlHasher.encrypt(new String(ServiceConfig.AES_KEY), this.email, StringVault.decryptSafe("95013"));
        }
        // Throws NumberFormatException when tipo is not numeric. Before that, a loading dialog is
        // already showing, and this exception does not dismiss it.
        parameterItem.type = Integer.parseInt(this.tipo);
        final RequestQueue newRequestQueue = VolleyUtils.newRequestQueue(this);
        final GsonRequest<ParameterItem> gsonRequest = new GsonRequest<ParameterItem>(SC.getString(R.string.sendConfirmationNip), this.gson.toJson(parameterItem), ParameterItem.class, null, new Response.Listener<ParameterItem>() {
            public void onResponse(final ParameterItem parameterItem) {
                Toast.makeText(WifiCodeConfirmationActivity.this.getApplicationContext(), StringVault.decryptSafe("95062"), Toast.LENGTH_LONG).show();
                // The new code replaces the previous one, so setNewPassword sends the latest
                // portal code.
                WifiCodeConfirmationActivity.this.code = parameterItem.code;
                WifiCodeConfirmationActivity.this.dialog.dismissAllowingStateLoss();
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(final VolleyError volleyError) {
                WifiCodeConfirmationActivity.this.dialog.dismissAllowingStateLoss();
                ErrorDialogFragment.showFragment(WifiCodeConfirmationActivity.this.getSupportFragmentManager());
                volleyError.printStackTrace();
            }
        });
        gsonRequest.setTag(StringVault.decryptSafe("95014"));
        gsonRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        newRequestQueue.add(gsonRequest);
    }

    /**
     * Posts the session, encrypted account, tipo, encrypted entry, portal code and encrypted new
     * password. The caller must have stored a loading dialog in dialog, as both listeners dismiss
     * it.
     */
    public void setNewPassword(final String enteredCode) {
        final ConfirmationRequest confirmationRequest = new ConfirmationRequest();
        confirmationRequest.session = CookieStore.getCurrentGalleta();
        confirmationRequest.account = this.accountCryp;
        confirmationRequest.type = this.tipo;
        // The typed code is encrypted with the ServiceConfig AES key; account and password go out
        // as received, already encrypted.
        confirmationRequest.confirmationToken = UrlHasher.encrypt(new String(ServiceConfig.AES_KEY), enteredCode, StringVault.decryptSafe("95016"));
        confirmationRequest.portalCode = this.code;
        confirmationRequest.password = this.passwordCryp;
        final RequestQueue newRequestQueue = VolleyUtils.newRequestQueue(this);
        final GsonRequest<ConfirmationRequest> gsonRequest = new GsonRequest<ConfirmationRequest>(SC.getString(R.string.setNewPassword), this.gson.toJson(confirmationRequest), ConfirmationRequest.class, null, new Response.Listener<ConfirmationRequest>() {
            public void onResponse(final ConfirmationRequest confirmationRequest) {
                WifiCodeConfirmationActivity.this.dialog.dismissAllowingStateLoss();
                AppLogger.e(StringVault.decryptSafe("95070"), StringVault.decryptSafe("95071"));
                AppLogger.e(StringVault.decryptSafe("95072"), StringVault.decryptSafe("95073"));
                // The success screen opens and this screen closes only when this launch extra
                // matches the expected value; otherwise the screen stays after the dialog closes.
                // The extra must be present, or equals throws.
                final String stringExtra = WifiCodeConfirmationActivity.this.getIntent().getStringExtra(StringVault.decryptSafe("95074"));
                if (stringExtra.equals(StringVault.decryptSafe("95075"))) {
                    WifiCodeConfirmationActivity.this.dialog.dismissAllowingStateLoss();
                    PasswordChangeSuccessActivity.launchForPasswordChange(WifiCodeConfirmationActivity.this);
                    WifiCodeConfirmationActivity.this.finish();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(final VolleyError volleyError) {
                WifiCodeConfirmationActivity.this.dialog.dismissAllowingStateLoss();
                final String tag = StringVault.decryptSafe("95076");
                AppLogger.e(tag, StringVault.decryptSafe("95077"));
                // The red line and replaced text mark the entry as rejected before the error
                // dialog appears.
                WifiCodeConfirmationActivity.this.mVerificationCode.setLineColor(Color.RED);
                WifiCodeConfirmationActivity.this.mVerificationCode.setText(StringVault.decryptSafe("95078"));
                volleyError.printStackTrace();
                String title = WifiCodeConfirmationActivity.this.getString(R.string.error);
                String errorMessage = VolleyUtils.getErrorMessage(volleyError);
                final NetworkResponse networkResponse = volleyError.networkResponse;
                // An HTTP 412 swaps in the same-password title and description; any other status,
                // or no response at all, keeps the generic error title and the Volley message.
                if (networkResponse != null && networkResponse.statusCode == 412) {
                    title = WifiCodeConfirmationActivity.this.getString(R.string.error_same_password);
                    errorMessage = WifiCodeConfirmationActivity.this.getString(R.string.error_same_password_description);
                }
                // The same tag used in the log above is passed to the error dialog.
                AppUtils.showErrorDialog(WifiCodeConfirmationActivity.this, title, errorMessage, tag, null);
            }
        });
        gsonRequest.setTag(StringVault.decryptSafe("95017"));
        gsonRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        newRequestQueue.add(gsonRequest);
    }

    @Override
    public void onPause() {
        // The tracker is notified before the super call, as in onResume.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
