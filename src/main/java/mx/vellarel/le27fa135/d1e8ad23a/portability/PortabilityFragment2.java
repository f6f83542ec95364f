/*
 * Collects two ten-digit phone numbers and three documents for a number portability request and
 * sends them as one multipart upload. Tapping a document image opens a chooser whose camera or
 * file callback starts an activity with request code 1100, 1101 or 1102. onActivityResult then
 * stores the returned Uri, marks that document present and turns its icon green. The send button
 * checks the fields in order, appends both numbers to the upload buffer that initCache seeded with
 * the session cookie, and queues a request carrying the three Uris. A success response opens
 * SuccessFragment with the returned folio, while a failure shows a message and rebuilds the buffer
 * for another attempt.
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

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import payments.client.com.services.ui.util.DialogUtils;

import mx.talrolor.onboarding.AppBuildConfig;
import mx.talrolor.onboarding.RetryPolicies;
import mx.ixvenex.capture.CameraCaptureActivity;
import mx.ixvenex.capture.StoragePermissionFragment;
import mx.garrobex.core.feature.portability.model.FolioResponse;
import mx.melberio.activation.ProfileActivity;
import mx.talrolor.core.network.TempFileBuffer;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.NetworkUtils;
import mx.vellarel.le27fa135.model.VolleyUtils;

/**
 * The fragment is its own callback target for the Volley response and error, for the five text
 * watchers, and for the chooser and dialog callbacks.
 */
public class PortabilityFragment2 extends StoragePermissionFragment implements Response.Listener<FolioResponse>, Response.ErrorListener, TextWatcher, NetworkUtils.PhotoChooserListener, NetworkUtils.OkCallback {

    /**
     * Built once at class load by appending a decoded suffix to the shared base services address;
     * every upload buffer created by initCache posts to it.
     */
    public static final String SERVICE_URL;

    static {
        SERVICE_URL = RetryPolicies.CORE4_URL_BASE_SERVICES + StringDecoder.decode("97178");
    }

    /**
     * These layouts show the validation errors set by the send button, and afterTextChanged clears
     * all five on any edit.
     */
    public TextInputLayout portNumTextInputLayout, provNumTextInputLayout, idTextInputLayout, cancelActTextInputLayout, memoTextInputLayout;
    public EditText mPortNum, mProvNum;
    public EditText mIdEditText;
    public EditText mCancelCartEditText;
    public EditText mMemoEditText;
    /**
     * Bound only in the flavor branch of onViewCreated, so they stay null in builds that skip the
     * document controls.
     */
    public ImageView imgPortabilityRequest, imgPortabilityId, imgPortabilityCancellation;
    /**
     * Created by initCache when the view is created and replaced after every failed send, so each
     * attempt starts from a buffer holding only the cookie entry.
     */
    public TempFileBuffer mCachedUploader;
    public RequestQueue mRequestQueue;
    /**
     * Each flag is set true only in onActivityResult and never reset to false, so a document
     * chosen once stays counted for later sends.
     */
    public boolean hasValueRequest = false, hasValueId = false, hasValueCancellation = false;
    /**
     * Filled from onActivityResult: the ID comes from request code 1100, the cancellation letter
     * from 1101, and the memo from 1102, the same code used for the request image.
     */
    public Uri mDocumentId;
    public Uri mDocumentCancelCart;
    public Uri mDocumentMemo;

    /**
     * Adds the fragment over the R.id.fragment container with slide animations and pushes it on
     * the back stack under the same decoded name used as its tag, so back navigation pops it.
     */
    public static void showFragment(@NonNull FragmentManager manager) {
        manager.beginTransaction()
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .add(R.id.fragment, new PortabilityFragment2(), StringDecoder.decode("97182"))
                .addToBackStack(StringDecoder.decode("97182"))
                .commit();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The buffer is created before the view exists, so it is ready before any click on the
        // send button can reach it.
        initCache();
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
        return inflater.inflate(R.layout.core4__fragment_person_step_two_inactive, container, false);
    }

    // Starts a fresh upload buffer holding the current session cookie.
    public final void initCache() {
        // One entry is built from three decoded pieces followed by the current cookie value; this
        // is the first thing written to each new buffer.
        StringBuilder sb = new StringBuilder().append(StringDecoder.decode("97186"))
                .append(StringDecoder.decode("97187"))
                .append(StringDecoder.decode("97188"))
                .append(CookieStore.getCurrentGalleta());
        mCachedUploader = new TempFileBuffer(getActivity(), SERVICE_URL);
        // If writing fails, the stack trace is printed and the buffer is kept without the cookie
        // entry.
        try {
            mCachedUploader.add(sb.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView title = (TextView) view.findViewById(R.id.txt_title_header);
        title.setText(R.string.title_activity_portabilidad);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(getActivity());
            }
        });

        // Document images, hint links and the format link are wired only when the build flavor
        // does not start with the decoded prefix.
        if (!AppBuildConfig.FLAVOR.startsWith(StringDecoder.decode("97195"))) {
            imgPortabilityRequest = (ImageView) view.findViewById(R.id.img_portability_request);
            imgPortabilityId = (ImageView) view.findViewById(R.id.img_portability_id);
            imgPortabilityCancellation = (ImageView) view.findViewById(R.id.img_portability_cancellation);
            // Each image passes its own request code to the chooser, which hands that code back
            // through clickCamera or clickDocument.
            imgPortabilityRequest.setOnClickListener((view12) -> {
                NetworkUtils.showCameraDocumentChooser(getActivity(), PortabilityFragment2.this, 1102);
            });
            imgPortabilityId.setOnClickListener((view1) -> {
                NetworkUtils.showCameraDocumentChooser(getActivity(), PortabilityFragment2.this, 1100);
            });
            imgPortabilityCancellation.setOnClickListener((view13) -> {
                NetworkUtils.showCameraDocumentChooser(getActivity(), PortabilityFragment2.this, 1101);
            });
            // Hint taps show a dialog and pass this fragment as the OkCallback; its clickBtnOk
            // does nothing.
            view.findViewById(R.id.portabilidad__id_hint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetworkUtils.showErrorDialog(getActivity(), StringDecoder.decode("97159"), StringDecoder.decode("97160"), StringDecoder.decode("97161"), PortabilityFragment2.this);
                }
            });
            view.findViewById(R.id.portabilidad__cancel_cart_hint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NetworkUtils.showErrorDialog(getActivity(), StringDecoder.decode("97156"), StringDecoder.decode("97157"), StringDecoder.decode("97158"), PortabilityFragment2.this);
                }
            });
            view.findViewById(R.id.portabilidad__phone_hints).setOnClickListener((view15) -> {
                NetworkUtils.showErrorDialog(getActivity(), StringDecoder.decode("97179"), StringDecoder.decode("97180"), StringDecoder.decode("97181"), PortabilityFragment2.this);
            });
            view.findViewById(R.id.portabilidad__format).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The format address comes from a string resource rather than a decoded
                    // constant.
                    NetworkUtils.openUri(getActivity(), SC.getString(R.string.portabilidad__format_url));
                }
            });
        }

        Button btnSend = (Button) view.findViewById(R.id.btn_send);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second flavor check chooses between full validation with upload and going
                // straight to SuccessFragment with a fixed decoded value.
                if (!AppBuildConfig.FLAVOR.startsWith(StringDecoder.decode("97162"))) {
                    // Both phone numbers need 10 digits and all three documents must be attached
                    if (mPortNum.getText().length() != 10) {
                        // Only the first failing check sets an error. For example, a nine-digit
                        // port number with a ten-digit contact number marks only the port field.
                        // Length counts typed characters, not digits as such.
                        portNumTextInputLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                    } else if (mProvNum.getText().length() != 10) {
                        provNumTextInputLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                    } else if (!hasValueRequest) {
                        memoTextInputLayout.setError(getString(R.string.required_parameter));
                    } else if (!hasValueId) {
                        idTextInputLayout.setError(getString(R.string.required_parameter));
                    } else if (!hasValueCancellation) {
                        cancelActTextInputLayout.setError(getString(R.string.required_parameter));
                    } else {
                        try {
                            // The progress dialog opened here is dismissed in onResponse or
                            // onErrorResponse.
                            DialogUtils.progress(getActivity(), R.string.dialog_loading_service);
                            // Both numbers are appended after the cookie entry; the failure paths
                            // call initCache so a retry does not carry these entries over.
                            mCachedUploader.add(StringDecoder.decode("97163") + mPortNum.getText().toString());
                            mCachedUploader.add(StringDecoder.decode("97164") + mProvNum.getText().toString());
                            MultipartUploadRequest request = new MultipartUploadRequest(mCachedUploader, null,
                                    PortabilityFragment2.this,
                                    PortabilityFragment2.this);
                            // The three Uris checked by the flags above are attached here, and the
                            // fragment serves as both the response and the error listener.
                            request.setCancelFile(mDocumentCancelCart);
                            request.setIdFile(mDocumentId);
                            request.setReqFile(mDocumentMemo);
                            request.setTag(StringDecoder.decode("97165"));
                            mRequestQueue.add(request);

                            // The analytics event is logged once for each request that reaches the
                            // queue.
                            Bundle params = new Bundle();
                            params.putInt(StringDecoder.decode("97166"), 1);
                            AnalyticsTracker.getInstance(getActivity()).logEvent(StringDecoder.decode("97167"), params);


                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    SuccessFragment.showFragment(getFragmentManager(), StringDecoder.decode("97168"));
                }
            }
        });
        // These fields are bound after the send listener is installed; that is fine because the
        // listener reads them only when clicked.
        mCancelCartEditText = (EditText) view.findViewById(R.id.portabilidad__cancel_cart);
        mCancelCartEditText.addTextChangedListener(this);
        cancelActTextInputLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__cancel_cart_input_layout);
        mIdEditText = (EditText) view.findViewById(R.id.portabilidad__id);
        mIdEditText.addTextChangedListener(this);
        idTextInputLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__id_input_layout);
        mMemoEditText = (EditText) view.findViewById(R.id.portabilidad__memo);
        mMemoEditText.addTextChangedListener(this);
        memoTextInputLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__memo_input_layout);
        mPortNum = (EditText) view.findViewById(R.id.portabilidad__phone);
        mPortNum.addTextChangedListener(this);
        portNumTextInputLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__phone_input_layout);
        mProvNum = (EditText) view.findViewById(R.id.portabilidad__contact_phone);
        mProvNum.addTextChangedListener(this);
        provNumTextInputLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__contact_phone_input_layout);
        // The button label set in the layout is replaced with decoded text.
        btnSend.setText(StringDecoder.decode("97196"));
    }

    public final void performFileSearch(int requestCode) {
        openSafUI(requestCode);
    }

    /**
     * Opens a document picker with a decoded action, category and MIME type, and the result
     * returns to onActivityResult with the same request code.
     */
    @TargetApi(19)
    public void openSafUI(int requestCode) {
        Intent intent = new Intent(StringDecoder.decode("97197"));
        intent.addCategory(StringDecoder.decode("97198"));
        intent.setType(StringDecoder.decode("97199"));
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Cancelled picks and results without data are ignored, leaving any earlier choice and its
        // flag unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (resultData != null) {
                if (requestCode == 1100) {
                    mDocumentId = resultData.getData();
                    try {
                        // The flag is set only after the icon swap, so if that call throws the Uri
                        // is stored but the send check still treats the document as missing.
                        imgPortabilityId.setImageDrawable(getResources().getDrawable(R.drawable.icn_complete_green));
                        hasValueId = true;
                        idTextInputLayout.setError(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == 1101) {
                    mDocumentCancelCart = resultData.getData();
                    try {
                        imgPortabilityCancellation.setImageDrawable(getResources().getDrawable(R.drawable.icn_complete_green));
                        hasValueCancellation = true;
                        cancelActTextInputLayout.setError(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (requestCode == 1102) {
                    mDocumentMemo = resultData.getData();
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
    }

    @Override
    public void onResponse(FolioResponse response) {
        // The progress dialog is dismissed before the response is checked, so it closes on both
        // success and failure.
        DialogUtils.dismissProgress();

        String name = StringDecoder.decode("97192");
        // A status of 0 means success. A null response counts as failure but shows no toast, since
        // there is no message to read.
        if (response != null && response.status == 0) {
            SuccessFragment.showFragment(getFragmentManager(), response.folio);

            Bundle params = new Bundle();
            params.putInt(StringDecoder.decode("97193"), 1);
            AnalyticsTracker.getInstance(getActivity()).logEvent(name, params);
        } else {
            Bundle params = new Bundle();
            params.putInt(StringDecoder.decode("97194"), 1);
            AnalyticsTracker.getInstance(getActivity()).logEvent(name, params);

            if (response != null) {
                DialogUtils.toast(getActivity(), response.message);
            }
            // Replaces the buffer that already holds this attempt's phone entries with a fresh one
            // seeded only with the cookie.
            initCache();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels requests in this queue that carry the decoded tag before the view is torn down.
        mRequestQueue.cancelAll(StringDecoder.decode("97189"));
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // The failure event is logged before the progress dialog is dismissed and the error
        // message shown.
        Bundle params = new Bundle();
        params.putInt(StringDecoder.decode("97190"), 1);
        AnalyticsTracker.getInstance(getActivity()).logEvent(StringDecoder.decode("97191"), params);

        DialogUtils.dismissProgress();
        // VolleyUtils turns the error into a displayable message, and the buffer is then rebuilt
        // as after a failed response.
        DialogUtils.toast(getActivity(), VolleyUtils.getErrorMessage(error));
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
        // Any edit in any watched field clears every error, not just the one for the edited field.
        portNumTextInputLayout.setError(null);
        provNumTextInputLayout.setError(null);
        idTextInputLayout.setError(null);
        cancelActTextInputLayout.setError(null);
        memoTextInputLayout.setError(null);
    }

    @Override
    public void clickBtnOk() {

    }

    @Override
    public void clickDocument(int requestCode) {
        // The chooser's request code selects the file picker for that document, and any other code
        // is ignored.
        if (requestCode == 1100) {
            performFileSearch(1100);
        } else if (requestCode == 1102) {
            performFileSearch(1102);
        } else if (requestCode == 1101) {
            performFileSearch(1101);
        }
    }

    @Override
    public void clickCamera(int requestCode) {
        if (requestCode == 1100) {
            // Each document code opens the camera screen with its own decoded argument, and the
            // photo returns to onActivityResult under the same code.
            CameraCaptureActivity.startActivityForResult(this, 1100, StringDecoder.decode("97183"));
        } else if (requestCode == 1102) {
            CameraCaptureActivity.startActivityForResult(this, 1102, StringDecoder.decode("97184"));
        } else if (requestCode == 1101) {
            CameraCaptureActivity.startActivityForResult(this, 1101, StringDecoder.decode("97185"));
        }
    }
}
