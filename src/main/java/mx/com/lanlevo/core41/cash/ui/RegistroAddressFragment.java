/*
 * Shows an address form for a registration flow, fills it from the account held in a shared
 * RegistroViewModel, and sends edits back to that model. When the account arrives, the fragment
 * asks the view model for postal-code catalog data and reacts to each Resultado by its loading
 * status. It shows a progress dialog while loading, writes a default text into the fields on
 * error, or fills state, city and district when loaded. Typing five or more characters in the
 * postal code field detaches the watcher and requests new catalog details; the watcher is attached
 * again once a result that is not loading arrives. Pressing next copies street, numbers and the
 * chosen district into localDomicilio, passes it to updateAddress and pops back.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.facetec.sdk.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import payments.client.com.services.ui.util.DialogUtils;

import mx.vellarel.le27fa135.widget.PopupEditText;
import mx.com.lanlevo.core41.cash.model.Colonia;
import mx.com.lanlevo.core41.cash.model.Cuenta;
import mx.com.lanlevo.core41.cash.model.Domicilio;
import mx.com.lanlevo.core41.cash.model.Resultado;

public class RegistroAddressFragment extends Fragment {
    public RegistroViewModel mViewModel;
    /**
     * Starts empty and is replaced by the account's domicilio reference when the account observer
     * fires, so the next button writes into the account's own object.
     */
    public Domicilio localDomicilio = new Domicilio();
    public TextInputLayout cashRegistroCpLayout;
    public AppCompatEditText cashRegistroCp;
    public TextInputLayout cashRegistroStateLayout;
    public AppCompatEditText cashRegistroState;
    public TextInputLayout cashRegistroCityLayout;
    public AppCompatEditText cashRegistroCity;
    public TextInputLayout cashRegistroDistrictLayout;
    public PopupEditText cashRegistroDistrict;
    public TextInputLayout cashRegistroStreetLayout;
    public AppCompatEditText cashRegistroStreet;
    public TextInputLayout cashRegistroNumberLayout;
    public AppCompatEditText cashRegistroNumber;
    public TextInputLayout cashRegistroNumberIntLayout;
    public AppCompatEditText cashRegistroNumberInt;

    /**
     * Adds the fragment on top of the container rather than replacing it, and records it on the
     * back stack under the same tag, so popBackStack from close or next returns to the screen
     * below.
     */
    public static void showFragment(FragmentManager fm){
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = RegistroAddressFragment.newInstance();
        String tag = StringVault.decryptSafe("101149");
        transaction.add(R.id.container,
                fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public static RegistroAddressFragment newInstance() {
        return new RegistroAddressFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_registro_address, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity; the account and the address update travel through it.
        mViewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
        view.findViewById(com.TotalPlay.totalplay.R.id.close)
                .setOnClickListener(v -> getParentFragmentManager().popBackStack());
        cashRegistroCpLayout = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_cp_layout);
        cashRegistroCp = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_cp);
        cashRegistroStateLayout = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_state_layout);
        cashRegistroState = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_state);
        cashRegistroCityLayout = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_city_layout);
        cashRegistroCity = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_city);
        cashRegistroDistrictLayout = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_district_layout);
        cashRegistroDistrict = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_district);
        cashRegistroStreetLayout = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_street_layout);
        cashRegistroStreet = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_street);
        cashRegistroNumberLayout = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_number_layout);
        cashRegistroNumber = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_number);
        cashRegistroNumberIntLayout = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_number_int_layout);
        cashRegistroNumberInt = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_number_int);

        // Text fields are copied as they are, empty strings included; idColonia and colonia are
        // overwritten only when the district popup has a selected item, otherwise the values
        // loaded with the account stay.
        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_next).setOnClickListener(v -> {
            localDomicilio.calle = cashRegistroStreet.getText().toString();
            localDomicilio.numeroExterior = cashRegistroNumber.getText().toString();
            localDomicilio.numeroInterior = cashRegistroNumberInt.getText().toString();
            Colonia colonia = (Colonia)cashRegistroDistrict.getSelectedItem();
            if(colonia != null){
                localDomicilio.idColonia = String.valueOf(colonia.id);
                localDomicilio.colonia = colonia.nombre;
            }
            mViewModel.updateAddress(localDomicilio);
            getParentFragmentManager().popBackStack();
        });

        mViewModel.getCuenta().observe(getViewLifecycleOwner(), new Observer<Cuenta>() {
            @Override
            public void onChanged(Cuenta cuenta) {
                // Each account emission replaces localDomicilio and starts a new postal-code
                // lookup from its codigoPostal, observed for as long as the view lives.
                localDomicilio = cuenta.domicilio;
                mViewModel.getAddress(localDomicilio.codigoPostal)
                        .observe(getViewLifecycleOwner(), new Observer<Resultado>() {
                            @Override
                            public void onChanged(Resultado resultado) {
                                // Runs for every status; when the watcher was removed before the
                                // lookup, as afterTextChanged does, this setText does not start
                                // another lookup.
                                cashRegistroCp.setText(resultado.codigoPostal);
                                // 0: loading, 1: loaded, 2: error
                                if(resultado.mLoadingStatus == 0){
                                    // Returning here leaves the fields and the watcher untouched
                                    // until a later status arrives.
                                    DialogUtils.progress(getActivity(), StringVault.decryptSafe("101146"));
                                    return;
                                }
                                // Placeholder text written into fields whose value is unknown.
                                String DEF = StringVault.decryptSafe("101147");
                                // On error the district adapter is cleared so no stale options
                                // remain; only a 404 response also shows a toast.
                                if(resultado.mLoadingStatus == 2) {
                                    cashRegistroState.setText(DEF);
                                    cashRegistroCity.setText(DEF);
                                    cashRegistroDistrict.setAdapter(null);
                                    cashRegistroDistrict.setText(DEF);
                                    if(resultado.mVolleyError != null &&
                                            resultado.mVolleyError.networkResponse != null &&
                                            resultado.mVolleyError.networkResponse.statusCode == 404)
                                        DialogUtils.toast(getActivity(), StringVault.decryptSafe("101148"));
                                }

                                // Reached for both error and loaded results: the dialog is
                                // dismissed and the watcher attached so a new code can be typed,
                                // and error results stop right after.
                                DialogUtils.dismissProgress();
                                cashRegistroCp.addTextChangedListener(cpTextWatcher);
                                if(resultado.mLoadingStatus != 1) return;

                                // The values shown next are read from localDomicilio after
                                // updateFromCatalog, not from resultado directly.
                                localDomicilio.updateFromCatalog(resultado);
                                cashRegistroState.setText(localDomicilio.entidadFederativa);
                                cashRegistroCity.setText(localDomicilio.municipio);
                                // With exactly one district no dropdown is offered and the
                                // district text comes from localDomicilio.
                                if(resultado.colonias.size() == 1){
                                    cashRegistroDistrict.setAdapter(null);
                                    cashRegistroDistrict.setText(localDomicilio.colonia);
                                }
                                else{
                                    // With several districts, a stored idColonia that matches one
                                    // in the list keeps the stored name and sets no adapter;
                                    // otherwise the placeholder is shown and the list is offered.
                                    // idColonia must hold a decimal integer here, since parseInt
                                    // throws otherwise.
                                    if(localDomicilio.idColonia != null &&
                                            findColonia(Integer.parseInt(localDomicilio.idColonia), resultado.colonias))
                                        cashRegistroDistrict.setText(localDomicilio.colonia);
                                    else{
                                        cashRegistroDistrict.setText(DEF);
                                        ArrayAdapter<Colonia> adapter = new ArrayAdapter<>(
                                                getActivity(),
                                                com.TotalPlay.totalplay.R.layout.cash__dropdown_item_1line,
                                                resultado.colonias);
                                        cashRegistroDistrict.setAdapter(adapter);
                                    }
                                }

                                // Street and numbers are refilled from localDomicilio only on a
                                // loaded result.
                                cashRegistroStreet.setText(localDomicilio.calle);
                                cashRegistroNumber.setText(localDomicilio.numeroExterior);
                                cashRegistroNumberInt.setText(localDomicilio.numeroInterior);
                            }
                        });
            }
        });
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are required by the interface.
     */
    public TextWatcher cpTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Once the text reaches five characters the lookup starts; shorter input does nothing.
            // Removing the watcher first stops further keystrokes, such as a sixth digit, from
            // sending more requests until the result handler attaches it again.
            if(s.length() >= 5){
                cashRegistroCp.removeTextChangedListener(cpTextWatcher);
                mViewModel.updatePostalCodeDetail(s.toString());
                DialogUtils.progress(getActivity(), StringVault.decryptSafe("101144"));
            }
        }
    };

    /**
     * Linear search by id that stops at the first match; an empty list gives false. For example,
     * id 12 in a list with ids 7 and 12 returns true on the second item.
     */
    public final boolean findColonia(int idColonia, List<Colonia> colonias){
        for(Colonia colonia : colonias)
            if(colonia.id == idColonia) return true;
        return false;
    }

}
