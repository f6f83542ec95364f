/*
 * Runs the second step of the portability request: it collects the number to move, a contact
 * number and three document images, then sends them through a FilePostRequest on a Volley queue.
 * requestStatus seeds a TempFileBuffer with the request type and session. The send button appends
 * the two phone numbers to that buffer and hands it, with the three picked URIs, to the request.
 * onResponse or onErrorResponse then either opens SuccessFragment or logs a failure and rebuilds
 * the buffer for another attempt. Images are chosen through a choice dialog that calls back into
 * onDocumentChosen or onCameraChosen, and onActivityResult sets the has-photo flags the send
 * button checks.
 */
package portability;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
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

import app.dialog.LoadingDialog;

import java.io.IOException;

import app.util.AnalyticsTracker;
import app.util.AppUtils;
import app.util.StringResources;

import mx.com.lanlevo.core4.app.CameraActivity;
import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.portabilidad.model.Response691;
import mx.com.lanlevo.volley.VolleyUtils;

import mx.talrolor.core.network.TempFileBuffer;

import app.config.AppBuildInfo;
import app.config.RetryPolicies;

import app.ui.BaseFragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import app.session.CookieStore;

public class PortabilityStepTwoFragment
        extends BaseFragment
        implements Response.Listener<Response691>,
                   Response.ErrorListener,
                   TextWatcher,
                   AppUtils.ChoiceListener,
                   AppUtils.ButtonListener {
    /**
     * RetryPolicies.baseUrl is read once, when the class is initialised, so later changes to it do
     * not reach this constant.
     */
    public static final String ADMIN_URL = RetryPolicies.baseUrl + "Admin";
    public EditText       cancelCartInput;
    public Uri            cancellationPhotoUri;
    public TextInputLayout cancelCartLayout;
    public EditText       contactPhoneInput;
    public TextInputLayout contactPhoneLayout;
    public EditText idInput;
    public Uri idPhotoUri;
    public TextInputLayout idLayout;
    public ImageView       idImage;
    public ImageView       cancellationImage;
    public EditText        memoInput;
    public TextInputLayout memoLayout;
    public EditText       phoneInput;
    public TextInputLayout phoneLayout;
    public Uri    requestPhotoUri;
    public RequestQueue   requestQueue;
    public ImageView      requestImage;
    public TempFileBuffer uploader;
    /**
     * onActivityResult sets these once a document result has been stored and its icon updated. The
     * send button refuses to send until all three are true, and nothing in this class resets them.
     */
    public boolean hasRequestPhoto = false;
    public boolean hasIdPhoto = false;
    public boolean hasCancellationPhoto = false;

    /**
     * Adds this step over the current fragment in R.id.fragment rather than replacing it. The
     * transaction goes on the back stack, so back returns to the previous step.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                       .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                       .add(R.id.fragment, new PortabilityStepTwoFragment(), "PersonStepTwoInactiveFragment")
                       .addToBackStack("PersonStepTwoInactiveFragment")
                       .commit();
    }

    /**
     * Creates a fresh TempFileBuffer for ADMIN_URL and adds the base query:
     * type=691&clientType=1&session= followed by the current session cookie. The send button later
     * appends &portNum= and &provNum= to this same buffer. This runs from onCreateView and again
     * after every failed send, so a retry gets a new buffer instead of the one the numbers were
     * already appended to.
     */
    public final void requestStatus() {
        StringBuilder builder = new StringBuilder().append("type=691")
                                                   .append("&clientType=1")
                                                   .append("&session=").append(CookieStore.getSessionCookie());
        uploader = new TempFileBuffer(getActivity(), ADMIN_URL);
        try {
            uploader.add(builder.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(Response691 response691) {
        LoadingDialog.dismiss();
        // Status 0 is the only success case, and the response folio is shown on SuccessFragment,
        // which clears the back stack. Any other status, or a null response, logs a failure, shows
        // the server message when there is a response, and calls requestStatus so the user can
        // retry.
        if(response691 != null && response691.status == 0) {
            SuccessFragment.showSuccessFragment(getFragmentManager(), response691.folio);
            // Every outcome is logged as the same portabilidad event, told apart by which key is
            // set to 1: request when sent, success or fail on the result.
            Bundle bundle = new Bundle();
            bundle.putInt("success", 1);
            AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("fail", 1);
            AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", bundle);
            if (response691 != null) {
                LoadingDialog.showError(getActivity(), response691.message);
            }
            requestStatus();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void openDocumentPicker(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, requestCode);
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * An edit in any of the five text fields clears every error, not just the one on the edited
     * field. The same watcher is registered on all five fields, and it ignores which Editable
     * changed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        phoneLayout.setError(null);
        contactPhoneLayout.setError(null);
        idLayout.setError(null);
        cancelCartLayout.setError(null);
        memoLayout.setError(null);
    }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void clickBtnOk() {

    }

    @Override
    public void onDocumentChosen(int requestCode) {
        // This is the listener callback for the choice dialog that the image taps open. Only 1100,
        // 1101 and 1102 open the picker; any other code does nothing.
        if(requestCode == 1100) {
            launchDocumentPicker(1100);
        } else if(requestCode == 1102) {
            launchDocumentPicker(1102);
        } else if(requestCode == 1101) {
            launchDocumentPicker(1101);
        }
    }

    @Override
    public void onCameraChosen(int requestCode) {
        // Uses the same three codes as onDocumentChosen, each launching the camera with its own
        // prefix string.
        if(requestCode == 1100) {
            CameraActivity.launch(this, 1100, "ID_");
        } else if(requestCode == 1102) {
            CameraActivity.launch(this, 1102, "SOL_");
        } else if(requestCode == 1101) {
            CameraActivity.launch(this, 1101, "CC_");
        }
    }

    public final void launchDocumentPicker(int requestCode) {
        openDocumentPicker(requestCode);
    }

    // Request codes: 1100 official ID, 1101 cancellation letter, 1102 request form
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing, so a previously picked document stays
        // selected. For a known code the URI is stored first, then the icon turns green, the flag
        // is set and the matching error is cleared. If the icon update throws, the flag stays
        // false even though the URI was stored, and send keeps asking for that document.
        if(resultCode == Activity.RESULT_OK && data != null) {
            if(requestCode == 1100) {
                idPhotoUri = data.getData();
                try {
                    idImage.setImageDrawable(getResources().getDrawable(R.drawable.icn_complete_green));
                    hasIdPhoto = true;
                    idLayout.setError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if(requestCode == 1101) {
                cancellationPhotoUri = data.getData();
                try {
                    cancellationImage.setImageDrawable(getResources().getDrawable(R.drawable.icn_complete_green));
                    hasCancellationPhoto = true;
                    cancelCartLayout.setError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if(requestCode == 1102) {
                requestPhotoUri = data.getData();
                try {
                    requestImage.setImageDrawable(getResources().getDrawable(R.drawable.icn_complete_green));
                    hasRequestPhoto = true;
                    // A missing request-form file is reported on the memo field, so that is the
                    // error cleared here.
                    memoLayout.setError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs before the view exists, so the uploader is ready before the send button can be
        // pressed. A new queue is created each time the view is created and stopped with it.
        requestStatus();
        requestQueue = VolleyUtils.createRequestQueue(getActivity());
        return inflater.inflate(R.layout.core4__fragment_person_step_two_inactive, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels every request tagged FilePostRequest, so Volley delivers no response once the
        // views are gone, then stops the queue created in onCreateView.
        requestQueue.cancelAll("FilePostRequest");
        requestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Bundle bundle = new Bundle();
        bundle.putInt("fail", 1);
        AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", bundle);
        LoadingDialog.dismiss();
        LoadingDialog.showError(getActivity(), VolleyUtils.getErrorMessage(error));
        requestStatus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.txt_title_header)).setText(R.string.title_activity_portabilidad);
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
        // In demo flavors the document images, hints and format download are never wired, and the
        // image fields stay null. The send button makes the same flavor test before it uses any of
        // them.
        if(!AppBuildInfo.flavor.startsWith("demo")) {
            requestImage = (ImageView) view.findViewById(R.id.img_portability_request);
            idImage = (ImageView) view.findViewById(R.id.img_portability_id);
            cancellationImage = (ImageView) view.findViewById(R.id.img_portability_cancellation);

            // Each image opens the same choice dialog with its own document's request code, which
            // routes the picked file back to the matching field.
            requestImage.setOnClickListener(view13 -> AppUtils.showChoiceDialog(getActivity(), PortabilityStepTwoFragment.this, 1102));
            idImage.setOnClickListener(view12 -> AppUtils.showChoiceDialog(getActivity(), PortabilityStepTwoFragment.this, 1100));
            cancellationImage.setOnClickListener(view1 -> AppUtils.showChoiceDialog(getActivity(), PortabilityStepTwoFragment.this, 1101));

            view.findViewById(R.id.portabilidad__id_hint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.showHintDialog(getActivity(),
                                            "Identificación oficial",
                                            "Son válidos los siguientes documentos, INE, Pasaporte, Cédula profesional o Licencia de conducir.",
                                            "error",
                                            PortabilityStepTwoFragment.this);
                }
            });
            view.findViewById(R.id.portabilidad__cancel_cart_hint).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.showHintDialog(getActivity(),
                                            "Carta de cancelación",
                                            "Te la proporcionará el proveedor de telefonía anterior, al momento de la cancelación de tu servicio.",
                                            "error",
                                            PortabilityStepTwoFragment.this);
                }
            });
            view.findViewById(R.id.portabilidad__phone_hints).setOnClickListener(view14 -> AppUtils.showHintDialog(getActivity(),
                                                                                                                     "Número teléfonico",
                                                                                                                     "Tu número telefónico está conformado por 10 dígitos. Debe ser escrito sin espacios.",
                                                                                                                     "portabilidad_example",
                                                                                                                     PortabilityStepTwoFragment.this));
            view.findViewById(R.id.portabilidad__format).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.downloadFile(getActivity(),
                                          getString(R.string.portabilidad__format_name),
                                          StringResources.getString(R.string.portabilidad__format_url));
                }
            });
        }
        Button btnSend = (Button) view.findViewById(R.id.btn_send);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppBuildInfo.flavor.startsWith("demo")) {
                    // The checks run in this order and only the first failure is shown: each phone
                    // field must hold exactly 10 characters, then the request, ID and cancellation
                    // documents must have been picked. For example, a 9-character number sets only
                    // the phone error, and the photo checks never run.
                    if (phoneInput.getText().length() != 10) {
                        phoneLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                    } else if (contactPhoneInput.getText().length() != 10) {
                        contactPhoneLayout.setError(getString(R.string.portabilidad__n_digit, 10));
                    } else if (!hasRequestPhoto) {
                        memoLayout.setError(getString(R.string.required_parameter));
                    } else if (!hasIdPhoto) {
                        idLayout.setError(getString(R.string.required_parameter));
                    } else if (!hasCancellationPhoto) {
                        cancelCartLayout.setError(getString(R.string.required_parameter));
                    } else {
                        try {
                            LoadingDialog.show(getActivity(), R.string.dialog_loading_service);
                            // Appends to the buffer seeded by requestStatus, giving
                            // type=691&clientType=1&session=...&portNum=...&provNum=... with the
                            // typed numbers.
                            uploader.add("&portNum=" + phoneInput.getText().toString());
                            uploader.add("&provNum=" + contactPhoneInput.getText().toString());
                            // The fragment is both the success and the error listener, so the
                            // outcome arrives in onResponse or onErrorResponse. The three document
                            // URIs travel on the request rather than in the buffer, and the tag
                            // matches the one onDestroyView cancels.
                            FilePostRequest request = new FilePostRequest(uploader, null, PortabilityStepTwoFragment.this, PortabilityStepTwoFragment.this);
                            request.setCancelFile(cancellationPhotoUri);
                            request.setIdFile(idPhotoUri);
                            request.setReqFile(requestPhotoUri);
                            request.setTag("FilePostRequest");
                            requestQueue.add(request);
                            Bundle bundle = new Bundle();
                            bundle.putInt("request", 1);
                            AnalyticsTracker.getInstance(getActivity()).logEvent("portabilidad", bundle);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Demo flavors skip validation and upload and open the success screen with a
                    // fixed folio.
                    SuccessFragment.showSuccessFragment(getFragmentManager(), "27153715938201");
                }
            }
        });
        // These fields are looked up after the send listener is set. That works because the
        // listener only reads them on click. All five fields share this fragment as their text
        // watcher.
        cancelCartInput = (EditText) view.findViewById(R.id.portabilidad__cancel_cart);
        cancelCartInput.addTextChangedListener(this);
        cancelCartLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__cancel_cart_input_layout);
        idInput = (EditText) view.findViewById(R.id.portabilidad__id);
        idInput.addTextChangedListener(this);
        idLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__id_input_layout);
        memoInput = (EditText) view.findViewById(R.id.portabilidad__memo);
        memoInput.addTextChangedListener(this);
        memoLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__memo_input_layout);
        phoneInput = (EditText) view.findViewById(R.id.portabilidad__phone);
        phoneInput.addTextChangedListener(this);
        phoneLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__phone_input_layout);
        contactPhoneInput = (EditText) view.findViewById(R.id.portabilidad__contact_phone);
        contactPhoneInput.addTextChangedListener(this);
        contactPhoneLayout = (TextInputLayout) view.findViewById(R.id.portabilidad__contact_phone_input_layout);
        btnSend.setText("Enviar solicitud");
    }

}
