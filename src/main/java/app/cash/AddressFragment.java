/*
 * Edits the registration address, which it shares with other screens through an activity-scoped
 * RegistroViewModel. When the account arrives, its domicilio becomes the working address, and the
 * colonia catalog for that postal code is requested. Each catalog result fills the postal code,
 * state, city, district and street fields. Once a result is no longer loading, a watcher is
 * attached that fetches the catalog again after five characters are typed, and it detaches itself
 * while that fetch runs. The next button copies the fields back into the address, hands it to the
 * view model and closes the screen.
 */
package app.cash;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.dialog.LoadingDialog;

import mx.com.lanlevo.core41.cash.model.Colonia;
import mx.com.lanlevo.core41.cash.model.Cuenta;
import mx.com.lanlevo.core41.cash.model.Domicilio;
import mx.com.lanlevo.core41.cash.model.Resultado;
import mx.com.lanlevo.widget.PopupEditAdapter;

public class AddressFragment extends Fragment
{
    public AppCompatEditText postalCodeEdit;
    public AppCompatEditText stateEdit;
    public AppCompatEditText cityEdit;
    public PopupEditAdapter districtEdit;
    public AppCompatEditText streetEdit;
    public AppCompatEditText numberEdit;
    public AppCompatEditText innerNumberEdit;
    public TextInputLayout postalCodeLayout;
    public TextInputLayout stateLayout;
    public TextInputLayout cityLayout;
    public TextInputLayout districtLayout;
    public TextInputLayout streetLayout;
    public TextInputLayout numberLayout;
    public TextInputLayout innerNumberLayout;
    public RegistroViewModel viewModel;
    /**
     * Starts as an empty Domicilio, but loadAccountAddress replaces it with the account's own
     * domicilio object, so later writes from the next button change that account's address
     * directly.
     */
    public Domicilio address = new Domicilio();

    public static AddressFragment newInstance() {
        return new AddressFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.cash__fragment_registro_address, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to the activity, so other fragments of the same activity that ask
        // for RegistroViewModel get this same instance and its data.
        viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
        // showFragment put this fragment on the back stack with add, so popping removes it and
        // shows the screen that was underneath.
        view.findViewById(R.id.close).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        postalCodeLayout = view.findViewById(R.id.cash__registro_cp_layout);
        postalCodeEdit = view.findViewById(R.id.cash__registro_cp );
        stateLayout = view.findViewById(R.id.cash__registro_state_layout);
        stateEdit = view.findViewById(R.id.cash__registro_state);
        cityLayout = view.findViewById(R.id.cash__registro_city_layout);
        cityEdit = view.findViewById(R.id.cash__registro_city);
        districtLayout = view.findViewById(R.id.cash__registro_district_layout);
        districtEdit = view.findViewById(R.id.cash__registro_district);
        streetLayout = view.findViewById(R.id.cash__registro_street_layout);
        streetEdit = view.findViewById(R.id.cash__registro_street);
        numberLayout = view.findViewById(R.id.cash__registro_number_layout);
        numberEdit = view.findViewById(R.id.cash__registro_number);
        innerNumberLayout = view.findViewById(R.id.cash__registro_number_int_layout);
        innerNumberEdit = view.findViewById(R.id.cash__registro_number_int );

        view.findViewById(R.id.cash__registro_next).setOnClickListener(v-> {
            // Street and numbers are read from the widgets here. If no colonia is selected, the previous
            // idColonia and colonia stay.
            address.calle = streetEdit.getText().toString();
            address.numeroExterior = numberEdit.getText().toString();
            address.numeroInterior = innerNumberEdit.getText().toString();
            Colonia colonia = (Colonia) districtEdit.getSelectedItem();
            if(colonia != null) {
                address.idColonia = String.valueOf(colonia.id);
                address.colonia = colonia.nombre;
            }
            // The address reaches the view model before the fragment pops itself, so it is stored
            // before this screen goes away.
            viewModel.setAddress(address);
            getParentFragmentManager().popBackStack();
        });
        // Each account value starts the chain: account, then catalog request, then onCatalogResult
        // filling the form.
        viewModel.getAccount2().observe(getViewLifecycleOwner(), this::loadAccountAddress);
    }

    private void loadAccountAddress(Cuenta account) {
        address = account.domicilio;
        // Observers use the view lifecycle, so their callbacks stop when this fragment's view is
        // destroyed.
        viewModel.getColonias(address.codigoPostal).observe(getViewLifecycleOwner(), this::onCatalogResult);
    }

    private void onCatalogResult(Resultado result) {
        // The postal code is written before the watcher is attached at the end of this method, so
        // this setText cannot start a new fetch.
        postalCodeEdit.setText(result.codigoPostal);
        // Status 0 only shows the loading dialog and returns early, without attaching the watcher;
        // a later result with another status goes on below.
        if(result.mLoadingStatus == 0) {
            LoadingDialog.show(getActivity(), "Cargando...");
            return;
        }

        // Status 2 clears state, city and district and drops the district dropdown, so values from
        // an earlier postal code do not stay on screen.
        if(result.mLoadingStatus == 2) {
            stateEdit.setText("");
            cityEdit.setText("");
            districtEdit.setAdapter(null);
            districtEdit.setText("");

            if(result.mVolleyError != null && result.mVolleyError.networkResponse != null) {
                // An error dialog is shown only when the network response has HTTP status 404;
                // other failures only clear the fields.
                if(result.mVolleyError.networkResponse.statusCode == 404) {
                    LoadingDialog.showError(getActivity(), "C\u00f3digo postal inv\u00e1lido.");
                }
            }
        }

        LoadingDialog.dismiss();
        // The watcher goes back on here because afterTextChanged removed it before fetching.
        postalCodeEdit.addTextChangedListener(postalCodeWatcher);
        // Only status 1 carries a catalog to apply; status 2 stops here once the fields are
        // cleared.
        if(result.mLoadingStatus != 1) return;
        address.updateFromCatalog(result);
        stateEdit.setText(address.entidadFederativa);
        cityEdit.setText(address.municipio);
        // With exactly one colonia there is nothing to choose, so the dropdown is removed and the
        // name is shown. If the saved idColonia is in the list, its name is kept. Otherwise the
        // field is emptied and every catalog colonia is offered, for example when three are
        // returned and none matches the saved id.
        if(result.colonias.size() == 1) {
            districtEdit.setAdapter(null);
            districtEdit.setText(address.colonia);
        } else if(address.idColonia != null && containsColonia(Integer.parseInt(address.idColonia), result.colonias)) {
            districtEdit.setText(address.colonia);
        } else {
            districtEdit.setText("");
            ArrayAdapter<Colonia> adapter = new ArrayAdapter<>(getActivity(), R.layout.cash__dropdown_item_1line, result.colonias);
            districtEdit.setAdapter(adapter);
        }
        streetEdit.setText(address.calle);
        numberEdit.setText(address.numeroExterior);
        innerNumberEdit.setText(address.numeroInterior);
     }

    /**
     * Scans the list in order and returns true at the first colonia whose id equals the given id;
     * an empty list gives false.
     */
    public final boolean containsColonia(int id, List<Colonia> colonias) {
        for(Colonia colonia : colonias) {
            if(colonia.id == id) {
                return true;
            }
        }

        return false;
    }


    // Reloads the catalog for the postal code once five characters have been typed.
    public TextWatcher postalCodeWatcher = new TextWatcher() {
        // beforeTextChanged and onTextChanged are left empty because the check only needs the
        // finished text in afterTextChanged.
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The check is at least five rather than exactly five, so pasting a longer text also
            // triggers it. Removing the watcher first means further typing starts no extra fetches
            // until onCatalogResult attaches it again.
            if(s.length() >= 5) {
                postalCodeEdit.removeTextChangedListener(this);
                viewModel.fetchColonias(s.toString());
                LoadingDialog.show(getActivity(), "Cargando...");
            }
        }
    };

    public static void showFragment(FragmentManager mFragmentManager)
    {
        // add keeps the calling fragment in place beneath this one, and the back stack entry lets
        // the close and next buttons return to it with popBackStack.
        mFragmentManager.beginTransaction()
                .add(com.zenrolix.widgets.R.id.container, AddressFragment.newInstance(), "RegistroAddressFragment")
                .addToBackStack("RegistroAddressFragment")
                .commit();
    }
}
