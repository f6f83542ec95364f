/*
 * Collects two 10-digit phone numbers and three documents (an ID, a request and an act), then
 * submits them as one FilePostRequest on a Volley queue owned by this fragment. sendRequest only
 * prepares a new TempFileBuffer holding the fixed leading parameters. At submit time the send
 * button appends the phone numbers to that same buffer and hands it to the request, which appends
 * the files. Request codes 1100, 1101 and 1102 tie each document image to the camera or picker
 * result that fills its URI and loaded flag. After a failed submission, whether from an error
 * response or a non-zero status, a new buffer is prepared so the next attempt starts clean. Demo
 * flavors skip the document views and show a success screen with a fixed folio.
 */
package portability;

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

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import app.config.AppBuildInfo;
import app.config.RetryPolicies;
import app.dialog.LoadingDialog;
import mx.talrolor.core.network.TempFileBuffer;
import app.session.CookieStore;
import app.ui.BaseFragment;
import app.util.AnalyticsTracker;
import app.util.AppUtils;
import app.util.StringResources;

import java.io.IOException;

import mx.com.lanlevo.core4.app.CameraActivity;
import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.portabilidad.model.Response691;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class PortabilityFragment extends BaseFragment implements Response.Listener<Response691>, Response.ErrorListener, TextWatcher, AppUtils.ChoiceListener, AppUtils.ButtonListener {
    /**
     * Used as the target URL of every TempFileBuffer this fragment builds.
     */
    public final static String adminTag = RetryPolicies.baseUrl+"Admin";
    /**
     * Set in onActivityResult when the matching document arrives, and the send button requires all
     * three. They are never reset, so a retry after a failure reuses the documents already chosen.
     */
    public boolean solLoaded = false, idLoaded = false, actLoaded = false;
    public EditText phoneInput;
    public EditText contactPhoneInput;
    public EditText idInput;
    public EditText memoInput;
    public EditText actInput;
    public RequestQueue requestQueue;

    /**
     * Built by sendRequest when the view is created and again after each failure, and shared by
     * reference with the FilePostRequest that appends to it.
     */
    public TempFileBuffer requestSender;
    /**
     * solFileUri comes from code 1102 and is sent as reqFile, ccFileUri from 1101 as constAct, and
     * idFileUri from 1100 as idFile.
     */
    public Uri solFileUri;
    public Uri ccFileUri;
    public Uri idFileUri;

    public TextInputLayout phoneLayout;
    public TextInputLayout contactPhoneLayout;

    public TextInputLayout idLayout;
    public ImageView idImage;

    public TextInputLayout actLayout;
    public ImageView actImage;

    public TextInputLayout memoLayout;
    public ImageView solImage;

    /**
     * Adds the fragment into R.id.fragment without replacing the current one and pushes the
     * transaction on the back stack, so Back returns to the previous screen. The same tag names
     * both the fragment and the back-stack entry.
     */
    public static void showFragment(FragmentManager fm){
        fm.beginTransaction()
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                )
                .add(R.id.fragment, new PortabilityFragment(), "StepTwoActiveFragment")
                .addToBackStack("StepTwoActiveFragment")
                .commit();
    }

    public final void sendRequest() {
        // Every submission starts with this text, for example "type=691&clientType=2&session="
        // followed by the cookie. The cookie is read now, so a session that changes later is not
        // reflected until the next sendRequest.
        StringBuilder params = new StringBuilder()
                .append("type=691")
                .append("&clientType=2")
                .append("&session=").append(CookieStore.getSessionCookie());

        // A new buffer is created rather than cleared, so the phone numbers and files appended
        // during a failed attempt do not carry over. If add throws, the trace is printed and the
        // buffer is kept without its leading parameters.
        requestSender = new TempFileBuffer(getActivity(), adminTag);
        try {
            requestSender.add(params.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Response691 response) {
        LoadingDialog.hide();

        // Only a non-null response with status 0 counts as success and opens the success screen
        // with the returned folio. A null response takes the failure path but shows no message.
        if (response != null && response.status == 0){
            SuccessFragment.showSuccessFragment(getFragmentManager(), response.folio);

            Bundle params = new Bundle();
            params.putInt("success", 1);
            AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", params);
        }else {

            Bundle params = new Bundle();
            params.putInt("fail", 1);
            AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", params);

            if (response != null) {
                LoadingDialog.showMessage(getActivity(), response.message);
            }
            // The old buffer already holds the failed attempt's phone numbers and files, so a
            // fresh one is prepared before the user can tap send again.
            sendRequest();
        }
    }

    @TargetApi(19)
    public void openDocumentPicker(int requestCode){
        // The request code comes back in onActivityResult, which files the chosen document under
        // it. ACTION_OPEN_DOCUMENT needs API 19, which the TargetApi annotation records.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

        // Filter to only show results that can be "opened", such as a
        // file (as opposed to a list of contacts or timezones)
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // Accept any MIME type
        intent.setType("*/*");

        startActivityForResult(intent, requestCode);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An edit in any of the five registered fields clears all five error messages, not only
        // the one being edited.
        phoneLayout.setError(null);
        contactPhoneLayout.setError(null);
        idLayout.setError(null);
        actLayout.setError(null);
        memoLayout.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onCameraChosen(final int requestCode) {
        // Maps each code to the prefix passed to the camera: 1100 to ID_, 1102 to SOL_ and 1101 to
        // CC_. Any other code is ignored.
        if(requestCode == 1100) CameraActivity.launch(this, 1100, "ID_");
        else if (requestCode == 1102) CameraActivity.launch(this, 1102, "SOL_");
        else if (requestCode == 1101) CameraActivity.launch(this, 1101, "CC_");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the previous URI and flag untouched.
        if(resultCode == Activity.RESULT_OK && data != null){
            if(requestCode == 1100){
                idFileUri = data.getData();
                try {
                    // The URI is stored before this try block. If getDrawable throws, the URI is
                    // kept but idLoaded stays false, so the send button still reports the ID as
                    // missing. The act and request branches below behave the same way.
                    idImage.setImageDrawable(getResources().getDrawable(R.drawable.icn_complete_green));
                    idLoaded = true;
                    idLayout.setError(null);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if (requestCode == 1101){
                ccFileUri = data.getData();
                try {
                    actImage.setImageDrawable(getResources().getDrawable(R.drawable.icn_complete_green));
                    actLoaded = true;
                    actLayout.setError(null);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if(requestCode == 1102){
                solFileUri = data.getData();
                try {
                    solImage.setImageDrawable(getResources().getDrawable(R.drawable.icn_complete_green));
                    solLoaded = true;
                    memoLayout.setError(null);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Prepares the buffer before the view exists so it is ready when send is tapped. The queue
        // is private to this fragment and is shut down in onDestroyView.
        sendRequest();
        requestQueue = VolleyUtils.createRequestQueue(getActivity());
        return inflater.inflate(R.layout.core4__fragment_company_step_two_active, container, false);
    }

    @Override
    public void onDestroyView() {
        // Every request is cancelled before the queue stops, so Volley delivers no response
        // callback to this fragment after its view is gone.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Network and parse failures follow the same path as a non-zero status: log a failure,
        // swap the loading dialog for the error text, then prepare a fresh buffer.
        Bundle params = new Bundle();
        params.putInt("fail", 1);
        AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", params);

        LoadingDialog.hide();
        LoadingDialog.showMessage(getActivity(), VolleyUtils.getErrorMessage(error));
        sendRequest();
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

        View login = view.findViewById(R.id.action_bar_login);
        TextView lblTitle = (TextView) view.findViewById(R.id.txt_title_header);

        lblTitle.setText(R.string.title_activity_portabilidad);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(getActivity());
            }
        });

        // In demo flavors the document images are never looked up, so solImage, idImage and
        // actImage stay null and no picker is wired. The send button then goes straight to the
        // success screen.
        if (!AppBuildInfo.flavor.startsWith("demo")) {

            solImage = (ImageView) view.findViewById(R.id.img_portability_request);
            idImage = (ImageView) view.findViewById(R.id.img_portability_id);
            actImage = (ImageView) view.findViewById(R.id.img_portability_act);

            // Each image passes its own request code and this fragment as listener, so the chosen
            // source comes back to onCameraChosen or onDocumentChosen carrying that code.
            solImage.setOnClickListener(v -> AppUtils.chooseFileSource(getActivity(), this, 1102));
            idImage.setOnClickListener(v -> AppUtils.chooseFileSource(getActivity(), this, 1100));
            actImage.setOnClickListener(v -> AppUtils.chooseFileSource(getActivity(), this, 1101));

            view.findViewById(R.id.portabilidad__act_cart_hint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This fragment is the alert's button listener, and its clickBtnOk is empty,
                    // so dismissing the alert does nothing further.
                    AppUtils.showAlert(getActivity(), "Acta constitutiva",
                            "Acta constitutiva o Poder Notarial: Deberás enviar la página donde se especifica la Razón Social de la empresa, el administrador único y los poderes del administrador único.",
                            "error", PortabilityFragment.this);
                }
            });

            view.findViewById(R.id.portabilidad__id_hint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.showAlert(getActivity(), "Identificación oficial",
                            "Son válidos los siguientes documentos, INE, Pasaporte, Cédula profesional o Licencia de conducir.",
                            "error", PortabilityFragment.this);
                }
            });

            view.findViewById(R.id.portabilidad__phone_hints).setOnClickListener(v -> AppUtils.showAlert(getActivity(), "Número teléfonico", "Tu número telefónico está conformado por 10 dígitos. Debe ser escrito sin espacios.", "portabilidad_example", PortabilityFragment.this));
            view.findViewById(R.id.portabilidad__format).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.downloadFile(getActivity(),
                            getString(R.string.portabilidad__format_name) ,
                            StringResources.getString(R.string.portabilidad__format_url)) ;
                }
            });

            view.findViewById(R.id.portabilidad__phone_hints).setOnClickListener(v -> AppUtils.showAlert(getActivity(), "Número teléfonico", "Tu número telefónico está conformado por 10 dígitos. Debe ser escrito sin espacios.", "portabilidad_example", PortabilityFragment.this));
        }

        Button btnSend = (Button) view.findViewById(R.id.btn_send);

        btnSend.setText("Enviar solicitud");

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Demo builds show the success screen with a fixed folio and send no request.
                if (AppBuildInfo.flavor.startsWith("demo")) {
                    SuccessFragment.showSuccessFragment(getFragmentManager(), "27153715938201");
                } else {

                    // Checks run in order and stop at the first failure, so one error shows per
                    // tap: phone, contact phone, then the request, ID and act documents. Only a
                    // length of exactly 10 is checked here.
                    if (phoneInput.getText().length() != 10) {
                        phoneLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                    } else {
                        if (contactPhoneInput.getText().length() != 10) {
                            contactPhoneLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                        } else {
                            if (!solLoaded) {
                                memoLayout.setError(getString(R.string.required_parameter));
                            } else {
                                if (!idLoaded) {
                                    idLayout.setError(getString(R.string.required_parameter));
                                } else {
                                    if (!actLoaded) {
                                        actLayout.setError(getString(R.string.required_parameter));
                                    } else {

                                        try {
                                            LoadingDialog.show(getActivity(), R.string.dialog_loading_service);
                                            // Appended after the leading parameters, so the body
                                            // reads, for example,
                                            // "type=691&clientType=2&session=…&portNum=5512345678&provNum=5587654321"
                                            // before the files are added.
                                            requestSender.add("&portNum=" + phoneInput.getText().toString());
                                            requestSender.add("&provNum=" + contactPhoneInput.getText().toString());

                                            // Null headers make the request use Volley's defaults,
                                            // and this fragment serves as both success and error
                                            // listener. cancelFile is never set here, so that
                                            // field is left out of the body.
                                            FilePostRequest request = new FilePostRequest(requestSender, null, PortabilityFragment.this, PortabilityFragment.this);
                                            request.setConstAct(ccFileUri);
                                            request.setIdFile(idFileUri);
                                            request.setReqFile(solFileUri);
                                            // Goes on this fragment's own queue, so onDestroyView
                                            // cancels it if the view is torn down before a reply.
                                            requestQueue.add(request);

                                            //Analytics
                                            Bundle params = new Bundle();
                                            params.putInt("request", 1);
                                            AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", params);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // The inputs and layouts are looked up after the send button is wired. The click handler
        // reads them only when tapped, by which time they are assigned.
        idInput = (EditText) view.findViewById(R.id.portabilidad__id);
        idInput.addTextChangedListener(this);
        idLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__id_input_layout);

        memoInput = (EditText) view.findViewById(R.id.portabilidad__memo);
        memoInput.addTextChangedListener(this);
        memoLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__memo_input_layout);

        actInput = (EditText) view.findViewById(R.id.portabilidad__act);
        actInput.addTextChangedListener(this);
        actLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__act_input_layout);

        phoneInput = (EditText) view.findViewById(R.id.portabilidad__phone);
        phoneInput.addTextChangedListener(this);
        phoneLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__phone_input_layout);

        contactPhoneInput = (EditText) view.findViewById(R.id.portabilidad__contact_phone);
        contactPhoneInput.addTextChangedListener(this);
        contactPhoneLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__contact_phone_input_layout);

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onDocumentChosen(int requestCode) {
        // Each of the three codes opens the system picker with that same code, so onActivityResult
        // can route the result. Other codes are ignored.
        if(requestCode == 1100) openPicker(1100);
        else if (requestCode == 1102) openPicker(1102);
        else if (requestCode == 1101) openPicker(1101);
    }

    @Override
    public void clickBtnOk() {

    }

    public final void openPicker(int requestCode) {
        openDocumentPicker(requestCode);
    }
}
