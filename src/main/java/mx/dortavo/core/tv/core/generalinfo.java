/*
 * Fetches the signed-in user's profile and installation address over Volley and shows it in a
 * full-screen fragment. showFragment adds the fragment to the back stack. onAttach takes the host
 * Activity as the MenuInteractionListener. onViewCreated looks up the text views before calling
 * getInfo, because the response callback writes into them. A loading dialog covers the request and
 * is dismissed in both callbacks; on error the fragment closes itself, and onDestroyView cancels
 * any pending request by tag.
 */
package mx.dortavo.core.tv.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.google.gson.Gson;

import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.talrolor.onboarding.RetryPolicies;
import mx.talrolor.core.onboarding.menu.MenuInteractionListener;
import mx.talbetia.model.MenuItem2;
import mx.evsarix.app.client.app.generalinfo.model.UserProfile;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.LoadingDialog;

public class generalinfo extends Fragment {

    /**
     * The same decrypted string serves as the fragment tag and the back-stack entry name, so a
     * back press pops exactly this transaction.
     */
    public static void showFragment(FragmentManager fm) {
        FragmentTransaction t = fm.beginTransaction();
        String tag = StringVault.decryptSafe("129410");
        generalinfo f = new generalinfo();
        t
                .add(R.id.fragment, f, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Assigned in onViewCreated and written by the success callback in getInfo; they are null
     * until the view exists.
     */
    public TextView name;
    public TextView email;
    public TextView celPhone;
    public TextView accountNumber;
    public TextView streetAndNumber;
    public TextView colony;
    public TextView delegation;
    public TextView infoCpAndCountry;

    public final Gson gson = new Gson();
    /**
     * Set in onAttach and used only by the relocate click handler.
     */
    public MenuInteractionListener listener;
    /**
     * Holds the loading dialog shown by getInfo so that either callback can dismiss it.
     */
    public DialogFragment dialog;
    /**
     * A new queue is created on each getInfo call; it is kept only so onDestroyView can cancel
     * through it.
     */
    private RequestQueue queue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_general_information , container , false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View closeAB = view.findViewById(R.id.action_bar_close);

        name = view.findViewById(R.id.general_info_name);
        email = view.findViewById(R.id.general_info_email);
        celPhone = view.findViewById(R.id.general_info_cel_phone);
        accountNumber = view.findViewById(R.id.general_info_account_number);

        streetAndNumber = view.findViewById(R.id.general_info_street_number);
        colony = view.findViewById(R.id.general_info_colony);
        delegation = view.findViewById(R.id.general_info_delegation);
        infoCpAndCountry = view.findViewById(R.id.general_info_cp_country);


        TextView txtHeader = view.findViewById(R.id.txt_title_header);
        txtHeader.setText(StringVault.decryptSafe("129413"));

        closeAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        getInfo();
        view.findViewById(R.id.general_info_relocate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the host a MenuItem2 built from a decrypted reference, leaving the
                // navigation to the listener.
                listener.onListFragmentInteraction(MenuItem2.loadSampleWithRef(StringVault.decryptSafe("129409")));
            }
        });
    }

    /**
     * Only the session from the cookie store is set on the outgoing UserProfile; Gson serializes
     * it as the request body, and the response is parsed back into a UserProfile.
     */
    public final void getInfo() {
        dialog = LoadingDialog.showIn(getActivity());

        UserProfile body = new UserProfile();
        body.session = CookieStore.getCurrentGalleta();
        queue = VolleyUtils.newRequestQueue(getActivity());
        GsonRequest<UserProfile> userProfileRequest = new GsonRequest<>(SC.getString(R.string.wifi__general_info_url),
                gson.toJson(body), UserProfile.class,null, response -> {
                    AppLogger.e(StringVault.decryptSafe("129401"), response.toString());

                    name.setText(response.name);
                    email.setText(response.email);
                    celPhone.setText(response.phone);
                    accountNumber.setText(response.account);

                    // The decrypted separator also marks a missing number: a number equal to it
                    // counts as absent. For example, with exterior "12" and interior equal to the
                    // separator, the second branch runs and shows the street, the separator and
                    // "12".
                    String numExterior = response.instalAddress.numExterior;
                    String separator = StringVault.decryptSafe("129402");
                    // Shows exterior and interior numbers when both are present, otherwise only the one that is
                    if (!numExterior.equals(separator) && !response.instalAddress.numInterior.equals(separator)) {
                        streetAndNumber.setText(response.instalAddress.street + separator + response.instalAddress.numExterior
                                + StringVault.decryptSafe("129403") + response.instalAddress.numInterior);
                    } else if (!response.instalAddress.numExterior.equals(separator)) {
                        streetAndNumber.setText(response.instalAddress.street + separator + response.instalAddress.numExterior);
                    } else {
                        // Reached whenever the exterior number equals the separator, and shows the
                        // interior number even if it also equals the separator.
                        streetAndNumber.setText(response.instalAddress.street + separator + response.instalAddress.numInterior);
                    }

                    colony.setText(response.instalAddress.colonia);
                    delegation.setText(response.instalAddress.delegacion);
                    // Postcode and country are joined with the same separator.
                    infoCpAndCountry.setText(response.instalAddress.zip + separator + response.instalAddress.country);
                    // dismissAllowingStateLoss does not throw if the activity state was already
                    // saved while the request was in flight.
                    dialog.dismissAllowingStateLoss();
                }, error -> {
                    // Dismisses the dialog, shows a long toast, then leaves the screen through a
                    // back press.
                    dialog.dismissAllowingStateLoss();
                    Toast.makeText(getActivity(), StringVault.decryptSafe("129404"), Toast.LENGTH_LONG).show();
                    getActivity().onBackPressed();
                    error.printStackTrace();
        });
        // This tag must match the one cancelled in onDestroyView.
        userProfileRequest.setTag(StringVault.decryptSafe("129411"));
        userProfileRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(userProfileRequest);
    }

    @Override
    public void onDestroyView() {
        // The queue is null if getInfo never ran.
        if (queue != null) {
            // Cancelling by tag stops Volley from delivering a late response into views that are
            // being destroyed.
            queue.cancelAll(StringVault.decryptSafe("129411"));
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            this.listener = (MenuInteractionListener) context;
        } catch (ClassCastException e){
            throw new ClassCastException(context.toString() + StringVault.decryptSafe("129412"));
        }
    }
}
