/*
 * Asks for a PIN and checks it through the CardsMV view model shared with the host activity.
 * Typing the fourth character submits the code, and the resulting LiveData drives the screen.
 * LOADING shows a full-screen progress dialog and a true SUCCESS navigates back. A false result or
 * an error turns the PIN line red, clears it and spends one retry until none remain and the screen
 * closes. A second view opens SecurityLogin's activity.
 */
package mx.com.lanlevo.core41.delivery.view.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.chaos.view.PinView;

import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core4.auth.security.SecurityLogin;
import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds;
import mx.com.lanlevo.core41.delivery.models.CardsMV;
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

public class DeliveryConfirmNip extends DeliveryBaseFragment {

    public PinView mCodeNip;
    private View changenip;
    private DialogFragment dialog;
    private CardsMV cardsMV;
    private String nipCrypt;
    /**
     * Retry budget shared by false results and errors. The post-decrement tests the old value, so
     * the first two failures clear the field (2 leaves 1, then 1 leaves 0), and the third sees 0
     * and navigates back.
     */
    private int maxTries = 2;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Passes an empty code to the activity-scoped view model as the fragment is destroyed;
        // that view model outlives this fragment.
        cardsMV.tryTpNip("");

    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCodeNip = view.findViewById(DeliveryResourceIds.verification_code);
        changenip = view.findViewById(DeliveryResourceIds.go_to_change_nip);

        cardsMV = new ViewModelProvider(requireActivity()).get(CardsMV.class);
        cardsMV.isTpNipSuccess().observe(getViewLifecycleOwner(), resource -> {
            // Null emissions are ignored, so no dialog or retry state changes on them.
            if(resource == null) {
                return;
            }
            if(resource.status == Status.SUCCESS){
                // Any loading dialog from an earlier LOADING emission is dismissed first, so at
                // most one stays open.
                if(dialog != null){
                    dialog.dismissAllowingStateLoss();
                }
                // resource.data is cast to Boolean; true closes the screen, false counts as a
                // failed try.
                if((Boolean) resource.data){
                    navigateBack();
                } else {
                    if(maxTries-- <=0){
                        navigateBack();
                    } else {
                        mCodeNip.setLineColor(Color.RED);
                        mCodeNip.setText("");
                    }
                }
            } else if(resource.status == Status.LOADING){
                if(dialog != null){
                    dialog.dismissAllowingStateLoss();
                }
                // The dialog reference is kept so the next SUCCESS or error emission can dismiss
                // it.
                dialog = FullscreenDialogFragment.showIn(getActivity());
            } else {
                if(dialog != null){
                    dialog.dismissAllowingStateLoss();
                }
                if(maxTries-- <=0){
                    navigateBack();
                } else {
                    mCodeNip.setLineColor(Color.RED);
                    mCodeNip.setText("");
                }
            }
        });

        changenip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SecurityLogin.startActivity(getActivity());

            }
        });

        mCodeNip.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit; once four or more characters are present the whole text
                // is submitted. Clearing the field after a failure brings the length to 0, so that
                // edit does not submit again.
                if(s.length() >= 4) {
                    cardsMV.tryTpNip(mCodeNip.getText().toString());
                }
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.delivery_fragment_confirm_nip, container, false);
    }

}
