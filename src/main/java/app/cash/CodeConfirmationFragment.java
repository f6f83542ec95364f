/*
 * Requests an SMS verification code for the account held in the shared RegistroViewModel, then
 * checks the code the user types into a PinView against the server. onCreateView creates the
 * request queue and fetches the ViewModel. onViewCreated reads the account and immediately calls
 * sendVerificationCode, whose success response supplies the folio that verifyCode later sends with
 * the typed code. When the PinView holds six characters, the keyboard is hidden and verifyCode
 * runs. Success moves on to VerifyDetailsFragment; an error turns the pin lines red, clears the
 * input and refocuses it.
 */
package app.cash;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chaos.view.PinView;
import com.zenrolix.widgets.R;
import com.google.gson.Gson;

import app.config.RetryPolicies;
import app.dialog.LoadingDialog;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core41.cash.model.Cuenta;
import mx.com.lanlevo.core41.cash.model.ServiceResponse;
import mx.com.lanlevo.core41.cash.model.VerificationCodeRequest;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class CodeConfirmationFragment extends Fragment
{
    /**
     * Serializes the account and the verification request into JSON request bodies.
     */
    public final Gson gson = new Gson();

    public RequestQueue requestQueue;
    public RegistroViewModel viewModel;

    public Cuenta account;
    public TextView smsNumberText;
    public PinView pinView;

    /**
     * Null until a send succeeds; each successful resend overwrites it with the folio from the new
     * response.
     */
    public String folio;

    /**
     * Replaces the container contents and adds no back stack entry.
     */
    public static void showFragment(FragmentManager fragmentManager)
    {
        fragmentManager.beginTransaction()
            .replace(R.id.container, new CodeConfirmationFragment(),"RegistroCodeConfirmationFragment")
            .commit();
    }

    public final void sendVerificationCode()
    {
        // Both the success listener and the error listener dismiss this dialog.
        LoadingDialog.show(getActivity(), "Enviando código");

        GsonRequest<ServiceResponse> request = new GsonRequest<>(
                Request.Method.POST,
                "https://api.example/fintech/seguridad/v1/enviar-codigo",
                gson.toJson(account),
                ServiceResponse.class,
                AuthManager.getInstance().getFinTechHeaders(),
                new Response.Listener<ServiceResponse>()
                {
                    @Override
                    public void onResponse(ServiceResponse response)
                    {
                        LoadingDialog.dismiss();
                        // Keeps the folio so that verifyCode can pair it with the typed code.
                        folio = response.accountInfo.folio;
                        // After the code is sent, focuses the pin and asks the input method to
                        // show the keyboard so the user can type the code straight away.
                        pinView.requestFocus();
                        InputMethodManager imm = (InputMethodManager) pinView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(pinView, InputMethodManager.SHOW_IMPLICIT);
                    }
                }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                error.printStackTrace();
                LoadingDialog.dismiss();
            }
        });
        // Both requests carry this tag, so a Volley cancelAll with this tag would drop either of
        // them.
        request.setTag("RegistroCodeConfirmationFragment");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    public final void verifyCode(String code)
    {
        LoadingDialog.show(getActivity(), "Enviando código");
        // Integer.parseInt turns the text into a number, so "012345" is sent as 12345; text that
        // is not a decimal integer throws NumberFormatException here.
        VerificationCodeRequest verificationCodeRequest = new VerificationCodeRequest(Integer.parseInt(code), folio);

        GsonRequest<ServiceResponse> request = new GsonRequest<>(
                Request.Method.POST,
                "https://api.example/fintech/seguridad/v1/codigo-verificacion",
                gson.toJson(verificationCodeRequest),
                ServiceResponse.class,
                null,
                new Response.Listener<ServiceResponse>()
                {
                    @Override
                    public void onResponse(ServiceResponse response)
                    {
                        LoadingDialog.dismiss();
                        // Navigates with the manager this fragment was added to.
                        VerifyDetailsFragment.showFragment(getParentFragmentManager());
                    }
                }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                error.printStackTrace();
                // Clearing the text below fires afterTextChanged with length 0, which is under the
                // six-character threshold, so the clear does not start another verification.
                pinView.setLineColor(Color.RED);
                pinView.setText("");
                LoadingDialog.dismiss();
                pinView.requestFocus();
                InputMethodManager imm = (InputMethodManager) pinView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(pinView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        request.setTag("RegistroCodeConfirmationFragment");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The queue is built in onCreateView so that it exists before onViewCreated calls
        // sendVerificationCode.
        this.requestQueue = VolleyUtils.createRequestQueue(getActivity());
        // Activity scope gives the same instance that holds the account set up earlier in the
        // flow.
        this.viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_registro_code_confirmation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Reads the current value once; later changes are not observed. The account must be
        // non-null, because it is serialized for the send request and its telefono is read below.
        this.account = viewModel.getAccount2().getValue();

        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_img_close).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Delegates to the activity's back handling.
                    getActivity().onBackPressed();
                }
            }
        );

        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_support).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AccountDetailFragment.showFragment(getActivity().getSupportFragmentManager());
            }
        });

        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_resend_code).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A resend posts the same account again and replaces folio when it succeeds.
                sendVerificationCode();
            }
        });

        this.smsNumberText = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_sms_number);
        this.pinView = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_pin_code);
        this.pinView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Runs after every edit, so verification fires whenever the text holds at least
                // six characters.
                if (s.length() >= 6)
                {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                    verifyCode(s.toString());
                }
            }
        });

        // The first code is requested as soon as the view exists, without user action.
        sendVerificationCode();
        String number = account.telefono;
        // Shows only the last three characters, e.g. "5512345678" gives "678". A number shorter
        // than three characters throws StringIndexOutOfBoundsException.
        smsNumberText.setText("Ingresa el código que enviamos por SMS al ** **** *" + number.substring(number.length() - 3));
    }
}
