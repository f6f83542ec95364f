/*
 * Runs a refer-a-friend screen that collects a name and phone number and posts them as a JSON
 * ReferralProfile, with the current session cookie, to a service URL through Volley. showFragment
 * opens it only when the session holds a banner description. A progress dialog covers the request,
 * and then a success or error dialog and an analytics event follow. The contact button checks the
 * contacts permission first and then opens a single-choice picker that fills both fields. Two
 * request codes tie these calls to their callbacks: READ_CONTACTS_REQUEST_CODE for the permission
 * request and 1 for the picker.
 */
package mx.vellarel.le27fa135.referral;

import contacts.ContactType;
import app.contacts.picker.ContactPicker;
import app.contacts.picker.Contact;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import mx.melberio.activation.ProfileFragment;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.braretro.mobile.base.R;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import app.util.AppUtils;
import mx.vellarel.le27fa135.util.SC;
import mx.elreto.model2.ReferralProfile;
import mx.elreto.model2.ServiceResult;

public class ReferFragment extends Fragment implements AppUtils.OkCallback {

    /**
     * Created in onCreateView, so it can only be used once the view exists; referFriend and
     * onReferredSent log events through it.
     */
    public AnalyticsTracker mFirebaseAnalytics;

    /**
     * Lets onRequestPermissionsResult match the answer to the contacts permission request; the
     * picker result uses request code 1 instead.
     */
    private static final int READ_CONTACTS_REQUEST_CODE = 2124;

    public View mRootView;
    public TextInputLayout referredNameWrap;
    public AppCompatEditText referredName;
    public TextInputLayout referredPhoneWrap;
    public AppCompatEditText referredPhone;
    public Button referredReferFriend;
    public TextView referredMyReferrals;
    /**
     * Set in onCreate from the fragment arguments and placed in the description text by
     * assignViews.
     */
    public String recommendedBannerDescription;
    /**
     * Resolved in assignViews, so referFriend depends on the view having been set up first.
     */
    public String serviceUrl;
    public final Gson gson = new Gson();
    /**
     * Owned by visibilidadDialogo, which sets it back to null whenever the dialog is hidden.
     */
    public ProgressDialog dialog = null;

    /**
     * Does nothing when the session has no banner response or its description is null. Otherwise
     * it adds the fragment over R.id.fragment and pushes it on the back stack, so back or close
     * returns to the previous screen. commitAllowingStateLoss lets the commit run even after state
     * was saved.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        if (SessionManager.getInstance().recommendedBannerResponse != null && SessionManager.getInstance().recommendedBannerResponse.description != null) {
            Bundle bundle = new Bundle();
            bundle.putString(StringVault.get("128241"), SessionManager.getInstance().recommendedBannerResponse.description);
            Fragment scheduleFragment = new ReferFragment();
            scheduleFragment.setArguments(bundle);
            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                    .add(R.id.fragment, scheduleFragment, StringVault.get("128242"))
                    .addToBackStack(StringVault.get("128242"))
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws when no bundle was set, so this fragment has to be created with
        // arguments, as showFragment does.
        recommendedBannerDescription = requireArguments().getString(StringVault.get("128245"));
    }

    /**
     * Reads recommendedBannerDescription, so it must run after onCreate; onViewCreated attaches
     * listeners to the views it assigns.
     */
    public final void assignViews(View rootView) {
        referredNameWrap = rootView.findViewById(R.id.referred__name_wrap);
        referredName = rootView.findViewById(R.id.referred__name);
        referredPhoneWrap = rootView.findViewById(R.id.referred__phone_wrap);
        referredPhone = rootView.findViewById(R.id.referred__phone);
        referredReferFriend = rootView.findViewById(R.id.referred__refer_friend);
        referredMyReferrals = rootView.findViewById(R.id.referred__my_referrals);
        TextView descr = rootView.findViewById(R.id.referred__text);
        descr.setText(recommendedBannerDescription);
        new TypeToken<Map<String, String>>() {
        }.getType();
        serviceUrl = SC.getString(R.string.referred_refer_friend_url_new);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        mFirebaseAnalytics = AnalyticsTracker.getInstance(this.getActivity());
        return layoutInflater.inflate(R.layout.referred__fragment_refer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        mRootView = rootView;


        ((TextView) rootView.findViewById(R.id.txt_title_header)).setText(R.string.title_activity_refer);

        // Hides the keyboard before going back so it does not remain over the previous screen; the
        // other header and link handlers do the same first.
        rootView.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideActivityKeyboard(getActivity());
                getActivity().onBackPressed();
            }
        });
        rootView.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideActivityKeyboard(getActivity());
                ProfileFragment.showFragment(getFragmentManager());
            }
        });
        rootView.findViewById(R.id.referred__terms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideActivityKeyboard(getActivity());
                TermsDialogFragment termsDialog = new TermsDialogFragment();
                termsDialog.show(getFragmentManager(), StringVault.get("128564"));
            }
        });
        rootView.findViewById(R.id.referred__privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideActivityKeyboard(getActivity());
                Uri webpage = Uri.parse(SC.getString(R.string.privacy_url));
                // Starts an activity for the privacy URL from resources, using an action string
                // read from the vault.
                Intent intent = new Intent(StringVault.get("128565"), webpage);
                startActivity(intent);
            }
        });

        // Must come before the two listeners below, which use fields that are only set here.
        assignViews(rootView);

        referredMyReferrals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideActivityKeyboard(getActivity());
                ReferralsFragment.showFragment(getFragmentManager());
            }
        });
        referredReferFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                referFriend();
            }
        });
        rootView.findViewById(R.id.referred__contacts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askForContactPermission();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches showPickerForResult(1) in getContact; a cancelled pick returns a
        // non-OK result and leaves both fields unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<Contact> contacts = ContactPicker.getContactsFromIntent(data);
            // The picker runs in single-choice mode, so only the first contact and its first phone
            // number are taken.
            String number = contacts.get(0).getPhoneNumbers().get(0).getNumber(); // get only first item from list
            String name = contacts.get(0).getDisplayName();
            referredPhone.setText(number);
            referredName.setText(name);
        }
    }

    /**
     * Clears earlier errors, then checks name before phone and stops at the first empty one. For
     * example, with both fields empty only the name field shows an error, and nothing is sent.
     */
    public final void referFriend() {
        AppUtils.hideActivityKeyboard(getActivity());
        referredNameWrap.setError(null);
        referredPhoneWrap.setError(null);
        if (referredName.getText().toString().length() < 1) {
            referredNameWrap.setError(getString(R.string.error_name_empty));
            return;
        }
        if (referredPhone.getText().toString().length() < 1) {
            referredPhoneWrap.setError(getString(R.string.error_phone_empty));
            return;
        }

        // Shown before the request and hidden in both the response and the error listener, so each
        // outcome closes it.
        visibilidadDialogo(true);
        ReferralProfile profile = new ReferralProfile();
        profile.nombre = referredName.getText().toString();
        profile.telefono = referredPhone.getText().toString();
        // Attaches the current session cookie so the service can tie the referral to the logged-in
        // user.
        profile.session = CookieStore.getCurrentGalleta();
        // The request body is the profile serialized by gson, and the response is parsed into a
        // ServiceResult.
        GsonRequest<ServiceResult> request = new GsonRequest<>(
                serviceUrl,
                gson.toJson(profile),
                ServiceResult.class,
                null,
                new Response.Listener<ServiceResult>() {
                    @Override
                    public void onResponse(ServiceResult result) {
                        visibilidadDialogo(false);
                        // Only a result equal to the vault string counts as success. Any other
                        // value logs an analytics event and shows the generic error dialog. The
                        // name is read again from the field when the response arrives.
                        if (result.result.equals(StringVault.get("128235"))) {
                            onReferredSent(referredName.getText().toString());
                        } else {
                            Bundle params = new Bundle();
                            params.putString(StringVault.get("128236"), StringVault.get("128237"));
                            mFirebaseAnalytics.logEvent(StringVault.get("128238"), params);
                            AppUtils.showErrorDialog(getActivity(), getString(R.string.default_message_error), getString(R.string.general_error), StringVault.get("128239"), ReferFragment.this);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        visibilidadDialogo(false);
                        // A network or parse failure shows the same generic dialog, and the Volley
                        // error message is added to the analytics event.
                        AppUtils.showErrorDialog(getActivity(), getString(R.string.default_message_error), getString(R.string.general_error), StringVault.get("128553"), ReferFragment.this);
                        error.printStackTrace();
                        Bundle params = new Bundle();
                        params.putString(StringVault.get("128554"), VolleyUtils.getErrorMessage(error));
                        params.putString(StringVault.get("128555"), StringVault.get("128556"));
                        mFirebaseAnalytics.logEvent(StringVault.get("128557"), params);
                    }
                }
        );
        // A new queue is created for each submission through VolleyUtils.
        RequestQueue requestQueue = VolleyUtils.newRequestQueue(getActivity());
        requestQueue.add(request);
    }

    /**
     * Uses showErrorDialog to show the sent message, with personName formatted into the
     * one_contact string, and then logs the success event.
     */
    public final void onReferredSent(String personName) {
        Bundle params = new Bundle();
        params.putString(StringVault.get("128246"), StringVault.get("128247"));
        params.putString(StringVault.get("128248"), StringVault.get("128249"));
        params.putString(StringVault.get("128250"), StringVault.get("128247"));
        AppUtils.showErrorDialog(getActivity(), getResources().getString(R.string.referred_sent), getResources().getString(R.string.one_contact, personName), StringVault.get("128251"), this);
        mFirebaseAnalytics.logEvent(StringVault.get("128252"), params);
    }

    /**
     * Passing true creates the dialog only when none exists. Two calls with true therefore keep
     * one dialog, and false dismisses it and clears the field so the next true builds a new one.
     * The Boolean is unboxed, so null would throw.
     */
    public final void visibilidadDialogo(Boolean mostrar) {
        if (mostrar) {
            if (dialog == null)
                dialog = ProgressDialog.show(getActivity(), getString(R.string.referring_friend), getString(R.string.por_favor_espere), true);
            dialog.show();
        } else {
            if (dialog != null)
                dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Opens a single-choice picker limited to contacts' phone data. The selection comes back to
     * onActivityResult under request code 1.
     */
    public final void getContact() {
        new ContactPicker.Builder(this)
                .theme(R.style.MultiContactPicker_Azure)
                .hideScrollbar(false)
                .showTrack(true)
                .searchIconColor(Color.WHITE)
                .setChoiceMode(ContactPicker.CHOICE_MODE_SINGLE)
                .bubbleTextColor(Color.WHITE)
                .setTitleText(StringVault.get("128244"))
                .setLoadingType(0)
                .limitToColumn(ContactType.PHONE)
                .setActivityAnimations(
                        R.anim.slide_in_bottom,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                )
                .showPickerForResult(1);
    }

    /**
     * From API 23 the contacts permission is checked at runtime. If it is already granted, the
     * picker opens at once. Otherwise a request is made and the picker waits for
     * onRequestPermissionsResult. Below API 23 permissions are granted at install time, so the
     * picker opens directly.
     */
    public final void askForContactPermission() {
        AppUtils.hideActivityKeyboard(this.getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this.getActivity(),
                    StringVault.get("128243"))
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{StringVault.get("128243")},
                        READ_CONTACTS_REQUEST_CODE);
            } else {
                getContact();
            }
        } else {
            getContact();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            // Only the contacts request code is handled; any other code falls through without
            // action.
            case READ_CONTACTS_REQUEST_CODE: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    getContact();

                } else {

                    // A denied or cancelled request shows both a dialog and a snackbar on
                    // main_content, found through mRootView set in onViewCreated.
                    AppUtils.showErrorDialog(getActivity(), getString(R.string.default_message_error), StringVault.get("128253"), StringVault.get("128254"), this);
                    AppUtils.setSnackBar(mRootView.findViewById(R.id.main_content), R.layout.snackbar_error, getString(R.string.general_error), StringVault.get("128253"));

                }
                return;
            }
        }
    }

    /**
     * Implements AppUtils.OkCallback; the fragment passes itself as the callback to each
     * showErrorDialog call here, success and error alike, and this handler goes back to leave the
     * screen.
     */
    @Override
    public void clickBtnOk() {
        getActivity().onBackPressed();
    }
}
