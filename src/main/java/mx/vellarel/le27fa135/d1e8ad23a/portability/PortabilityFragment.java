/*
 * Collects the details of a number-portability request and sends them to a fixed service URL as a
 * multipart upload. The user types two ten-digit phone numbers and attaches three documents, each
 * by picking a file or taking a photo. Each attached document comes back through onActivityResult
 * under its own request code, which stores its Uri and sets a matching flag. The send button
 * checks the numbers and flags, appends the numbers to the shared TempFileBuffer, and queues a
 * MultipartUploadRequest. The Volley callbacks then either open SuccessFragment with the returned
 * folio or show an error and rebuild the buffer with initCache so the user can retry.
 */
package mx.vellarel.le27fa135.d1e8ad23a.portability;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import payments.client.com.services.ui.util.DialogUtils;

import mx.talrolor.onboarding.AppBuildConfig;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.ixvenex.capture.CameraCaptureActivity;
import mx.ixvenex.capture.StoragePermissionFragment;
import mx.garrobex.core.feature.portability.model.FolioResponse;
import mx.melberio.activation.ProfileActivity;
import mx.talrolor.core.network.TempFileBuffer;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.NetworkUtils;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class PortabilityFragment extends StoragePermissionFragment implements Response.Listener<FolioResponse>
        , Response.ErrorListener, TextWatcher, NetworkUtils.PhotoChooserListener, NetworkUtils.OkCallback {

    /**
     * The endpoint is fixed when the class loads, and each TempFileBuffer created by initCache is
     * given this URL.
     */
    public static final String SERVICE_URL = ServiceConfig.CORE4_URL_BASE_SERVICES + StringVault.decryptSafe("97113");

    public TextInputLayout portNumTextInputLayout;
    public TextInputLayout provNumTextInputLayout;
    public TextInputLayout idTextInputLayout;
    public TextInputLayout actTextInputLayout;
    public TextInputLayout memoTextInputLayout;

    /**
     * Each flag is set to true only in onActivityResult, for its document code, and is never reset
     * in this class; the send button reads them to decide whether the matching document is still
     * missing.
     */
    public boolean hasValueRequest = false;
    public boolean hasValueId = false;
    public boolean hasValueAct = false;

    public EditText mPortNum;
    public EditText mProvNum;

    /**
     * Holds the upload body shared between initCache, which replaces it with a new buffer holding
     * one leading entry, and the send handler, which appends the two phone numbers before building
     * the request.
     */
    public TempFileBuffer mCachedUploader;
    public EditText mActEditText;

    public EditText mIdEditText;
    public EditText mMemoEditText;
    public ImageView imgPortabilityRequest;
    public ImageView imgPortabilityId;
    public ImageView imgPortabilityAct;

    /**
     * These Uris are filled from onActivityResult and handed to the request just before it is
     * queued; one not yet chosen is still null.
     */
    public Uri mDocumentId;
    public Uri mDocumentMemo;
    public Uri mDocumentAct;

    /**
     * A single queue is created per view in onCreateView and reused for every send attempt.
     */
    public RequestQueue mRequestQueue;


    /**
     * The same tag is used for the fragment and its back-stack entry, and the fragment is added on
     * top of the container rather than replacing what is already there.
     */
    public static void showFragment(FragmentManager manager) {
        manager.beginTransaction().setCustomAnimations(
                R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left
        ).add(R.id.fragment, new PortabilityFragment(), StringVault.decryptSafe("97120")).addToBackStack(StringVault.decryptSafe("97120")).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The buffer must exist before any click can reach the send handler, so it is prepared
        // before the layout is inflated.
        initCache();

        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        return inflater.inflate(R.layout.core4__fragment_company_step_two_active, container, false);
    }

    /**
     * Builds a fresh buffer for SERVICE_URL whose first entry is three fixed pieces followed by
     * the value from CookieStore.getCurrentGalleta. Replacing the field means entries added by an
     * earlier failed attempt are no longer in the buffer used for the next request. An IOException
     * from add is only printed, so the buffer can stay without its first entry.
     */
    public final void initCache() {
        StringBuilder cacheName = new StringBuilder();
        cacheName
                .append(StringVault.decryptSafe("97124"))
                .append(StringVault.decryptSafe("97125"))
                .append(StringVault.decryptSafe("97126"))
                .append(CookieStore.getCurrentGalleta());
        mCachedUploader = new TempFileBuffer(getActivity(), SERVICE_URL);
        try {
            mCachedUploader.add(cacheName.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        final View loginView = view.findViewById(R.id.action_bar_login);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title_header);
        txtTitle.setText(R.string.title_activity_portabilidad);
        loginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(getActivity());
            }
        });


        // Only when the build flavor does not start with this prefix are the document images and
        // hint links wired up; otherwise the three ImageView fields stay null.
        if (!AppBuildConfig.FLAVOR.startsWith(StringVault.decryptSafe("97132"))) {
            imgPortabilityRequest = (ImageView) view.findViewById(R.id.img_portability_request);
            imgPortabilityId = (ImageView) view.findViewById(R.id.img_portability_id);
            imgPortabilityAct = (ImageView) view.findViewById(R.id.img_portability_act);


            // Each image opens the same chooser with its own code, 1102 for the request memo, 1100
            // for the ID and 1101 for the act; the chooser later calls clickDocument or
            // clickCamera with that code.
            imgPortabilityRequest.setOnClickListener(v -> NetworkUtils.showCameraDocumentChooser(
                    getActivity(),
                    PortabilityFragment.this,
                    1102));

            imgPortabilityId.setOnClickListener(v -> NetworkUtils.showCameraDocumentChooser(
                    getActivity(),
                    PortabilityFragment.this,
                    1100));

            imgPortabilityAct.setOnClickListener(v -> NetworkUtils.showCameraDocumentChooser(
                    getActivity(),
                    PortabilityFragment.this,
                    1101));

            // The hint links only show an informational dialog built from stored strings, with
            // this fragment passed as the callback.
            view.findViewById(R.id.portabilidad__act_cart_hint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetworkUtils.showErrorDialog(getActivity(), StringVault.decryptSafe("97068"),
                            StringVault.decryptSafe("97069"), StringVault.decryptSafe("97070"), PortabilityFragment.this);
                }
            });

            view.findViewById(R.id.portabilidad__id_hint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetworkUtils.showErrorDialog(getActivity(), StringVault.decryptSafe("97071"), StringVault.decryptSafe("97072"), StringVault.decryptSafe("97073"), PortabilityFragment.this);
                }
            });


            view.findViewById(R.id.portabilidad__phone_hints).setOnClickListener(v -> {
                NetworkUtils.showErrorDialog(getActivity(), StringVault.decryptSafe("97114"), StringVault.decryptSafe("97115"),
                        StringVault.decryptSafe("97116"), PortabilityFragment.this);
            });

            // Opens the downloadable format page whose address is kept in a string resource.
            view.findViewById(R.id.portabilidad__format).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetworkUtils.openUri(getActivity(),
                            SC.getString(R.string.portabilidad__format_url));
                }
            });

            view.findViewById(R.id.portabilidad__phone_hints).setOnClickListener(v -> {
                NetworkUtils.showErrorDialog(getActivity(), StringVault.decryptSafe("97117"), StringVault.decryptSafe("97118"),
                        StringVault.decryptSafe("97119"), PortabilityFragment.this);
            });
        }

        Button sendButton = (Button) view.findViewById(R.id.btn_send);
        sendButton.setText(StringVault.decryptSafe("97133"));
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For a flavor starting with this prefix, sending skips all checks and the network
                // call and goes straight to the success screen with a fixed folio string.
                if (AppBuildConfig.FLAVOR.startsWith(StringVault.decryptSafe("97087"))) {

                    SuccessFragment.showFragment(getFragmentManager(), StringVault.decryptSafe("97092"));

                } else {



                // Checks run in a fixed order and only the first failure is marked: for example, a
                // nine-digit portability number sets an error on that field alone, even if all
                // three documents are still missing.
                if (mPortNum.getText().length() != 10) {
                    portNumTextInputLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                } else if (mProvNum.getText().length() != 10) {
                    provNumTextInputLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                } else if (!hasValueRequest) {
                    // A missing request-memo document is reported on the memo input layout, the
                    // one tied to code 1102 in onActivityResult.
                    memoTextInputLayout.setError(getString(R.string.required_parameter) );
                } else if (!hasValueId) {
                    idTextInputLayout.setError(getString(R.string.required_parameter));
                } else if (!hasValueAct) {
                    actTextInputLayout.setError(getString(R.string.required_parameter) );
                } else {

                    try {

                        // The progress dialog stays up until onResponse or onErrorResponse
                        // dismisses it.
                        DialogUtils
                                .progress(getActivity(), R.string.dialog_loading_service);

                        // The two phone numbers are appended after the leading entry that
                        // initCache put in the buffer, each behind its own fixed prefix.
                        mCachedUploader.add(StringVault.decryptSafe("97088") + mPortNum.getText().toString());
                        mCachedUploader.add(StringVault.decryptSafe("97089") + mProvNum.getText().toString());

                        // This fragment receives both the success and the error callback for the
                        // request.
                        MultipartUploadRequest request = new MultipartUploadRequest(mCachedUploader, null,
                                PortabilityFragment.this, PortabilityFragment.this);

                        // The three document Uris are attached just before the request is queued,
                        // so the latest choices are the ones sent.
                        request.setConstAct(mDocumentAct);
                        request.setIdFile(mDocumentId);
                        request.setReqFile(mDocumentMemo);

                        mRequestQueue.add(request);

                        Bundle bundle = new Bundle();
                        bundle.putInt(StringVault.decryptSafe("97090"), 1);

                        // This event is logged when the request is queued, before any reply has
                        // arrived.
                        AnalyticsTracker.getInstance(getActivity()).logEvent(
                                StringVault.decryptSafe("97091"),
                                bundle);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }}
        });


        // These views are looked up after the send listener is set, which is fine because they are
        // only read when the button is clicked. Every one of them reports to afterTextChanged.
        mIdEditText = (EditText) view.findViewById(R.id.portabilidad__id);
        mIdEditText.addTextChangedListener(this);

        idTextInputLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__id_input_layout);

        mMemoEditText = (EditText) view.findViewById(R.id.portabilidad__memo);
        mMemoEditText.addTextChangedListener(this);

        memoTextInputLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__memo_input_layout);

        mActEditText = (EditText) view.findViewById(R.id.portabilidad__act);
        mActEditText.addTextChangedListener(this);

        actTextInputLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__act_input_layout);

        mPortNum = (EditText) view.findViewById(R.id.portabilidad__phone);
        mPortNum.addTextChangedListener(this);

        portNumTextInputLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__phone_input_layout);

        mProvNum = (EditText) view.findViewById(R.id.portabilidad__contact_phone);
        mProvNum.addTextChangedListener(this);

        provNumTextInputLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__contact_phone_input_layout);

    }

    /**
     * Hands the request code to the document picker, so the chosen file returns to
     * onActivityResult under the same code.
     */
    public final void performFileSearch(int requestCode) {
        openSafUI(requestCode);
    }

    @TargetApi(19)
    public void openSafUI(int requestCode) {
        // The picker's action, category and MIME type are all stored strings; the request code
        // passed in decides which document slot the result fills.
        Intent intent = new Intent(StringVault.decryptSafe("97134"));
        intent.addCategory(StringVault.decryptSafe("97135"));
        intent.setType(StringVault.decryptSafe("97136"));
        startActivityForResult(intent, requestCode);
    }


    // Request codes: 1100 identity document, 1101 act, 1102 request memo
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that were cancelled or came back without an Intent are ignored, so the slot's
        // Uri and flag keep their earlier values.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null)
                return;

            if (requestCode == 1100) {
                mDocumentId = data.getData();

                try {
                    // If setting the icon throws, for example when the image view was never bound,
                    // the flag on the next line is not set and the document still counts as
                    // missing.
                    imgPortabilityId.setImageDrawable(getResources().getDrawable(R.drawable.icn_complete_green));
                    hasValueId = true;
                    idTextInputLayout.setError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1101) {
                mDocumentAct = data.getData();

                try {
                    imgPortabilityAct.setImageDrawable(getResources().getDrawable(R.drawable.icn_complete_green));
                    hasValueAct = true;
                    actTextInputLayout.setError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 1102) {
                mDocumentMemo = data.getData();

                try {
                    imgPortabilityRequest.setImageDrawable(getResources().getDrawable(R.drawable.icn_complete_green));
                    hasValueRequest = true;
                    memoTextInputLayout.setError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResponse(FolioResponse response) {
        // The progress dialog is dismissed before the isAdded check so it closes even when the
        // screen is gone.
        DialogUtils.dismissProgress();
        // A reply that arrives after the user left this screen has no screen to show it on.
        if (!isAdded()) return;

        // Only a non-null reply with status 0 counts as success; the folio it carries is shown on
        // the success screen.
        if (response != null && response.status == 0) {
            SuccessFragment.showFragment(getFragmentManager(), response.folio);

            Bundle bundle = new Bundle();
            bundle.putInt(StringVault.decryptSafe("97130"), 1);

            AnalyticsTracker.getInstance(getActivity()).logEvent(
                    StringVault.decryptSafe("97129"),
                    bundle);

        } else {

            // Failures log the same event name as success but under a different key, so the two
            // outcomes can be told apart.
            Bundle bundle = new Bundle();
            bundle.putInt(StringVault.decryptSafe("97131"), 1);

            AnalyticsTracker.getInstance(getActivity()).logEvent(
                    StringVault.decryptSafe("97129"),
                    bundle);

            // A null reply is logged as a failure but shows no message.
            if (response != null) {
                DialogUtils.toast(getActivity(),
                        response.message);
            }
            // The buffer is rebuilt so that a retry does not reuse the phone entries appended for
            // this attempt.
            initCache();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Transport errors follow the same pattern as a failed reply: close the dialog, log, show
        // Volley's message and rebuild the buffer.
        DialogUtils.dismissProgress();
        if (!isAdded()) return;
        Bundle bundle = new Bundle();
        bundle.putInt(StringVault.decryptSafe("97127"), 1);

        AnalyticsTracker.getInstance(getActivity()).logEvent(
                StringVault.decryptSafe("97128"),
                bundle);

        DialogUtils.toast(getActivity(),
                VolleyUtils.getErrorMessage(error));
        // Without this rebuild, the next send would keep the phone entries appended for the failed
        // attempt and add new ones.
        initCache();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in any of the five watched fields clears every error at once, not just the one
        // for the edited field.
        portNumTextInputLayout.setError(null);
        provNumTextInputLayout.setError(null);
        idTextInputLayout.setError(null);
        actTextInputLayout.setError(null);
        memoTextInputLayout.setError(null);
    }

    @Override
    public void clickDocument(int code) {
        // Called by the chooser with the code it was opened with; a code other than 1100, 1101 or
        // 1102 does nothing.
        if (code == 1100) {
            performFileSearch(1100);
        } else if (code == 1102) {
            performFileSearch(1102);
        } else if (code == 1101) {
           performFileSearch(1101);
        }
    }

    @Override
    public void clickCamera(int code) {
        // Each camera capture returns to onActivityResult under its document's code, so a photo
        // fills the same slot as a picked file; the third argument differs per document.
        if (code == 1100) {
            CameraCaptureActivity.startActivityForResult(this, 1100, StringVault.decryptSafe("97121"));
        } else if (code == 1102) {
            CameraCaptureActivity.startActivityForResult(this, 1102, StringVault.decryptSafe("97122"));
        } else if (code == 1101) {
            CameraCaptureActivity.startActivityForResult(this, 1101, StringVault.decryptSafe("97123"));
        }
    }

    /**
     * No action is taken here when the OK callback fires.
     */
    @Override
    public void clickBtnOk() {


    }
}
