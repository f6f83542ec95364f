/*
 * Shows a registration review screen that fills the name, CURP, birth date, address and occupation
 * from the account held by the shared RegistroViewModel, and lets the user correct them before
 * continuing. onViewCreated first wires the edit buttons, which unlock single fields. It then gets
 * the activity-scoped view model and observes its job list, which fills the occupation dropdown,
 * and its account, which fills the fields. The next button writes the CURP, the occupation and the
 * converted birth date back into the account, calls updateCuenta, and replaces this screen with
 * RegistroAccountSecurityFragment.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.facetec.sdk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import app.util.AppUtils;
import mx.shared.core.widget.PopupDatePicker;
import mx.vellarel.le27fa135.widget.PopupEditText;
import mx.com.lanlevo.core41.cash.model.Colonia;
import mx.com.lanlevo.core41.cash.model.Cuenta;
import mx.com.lanlevo.core41.cash.model.Domicilio;
import mx.com.lanlevo.core41.cash.model.Resultado;

public class RegistroVerifyDetailsFragment extends Fragment {

    /**
     * Scoped to the activity, so it is the same instance SplashFragment uses. It is assigned near
     * the end of onViewCreated, after the click listeners are created; those listeners only read
     * it when clicked.
     */
    public RegistroViewModel mViewModel;

    public TextView cashRegistroName;
    public PopupDatePicker cashRegistroBirthDate;
    public TextView cashRegistroCurp;
    public TextView cashRegistroAddress;
    public PopupEditText cashRegistroJob;
    public ImageView cashRegistroEditJob;

    /**
     * Birth dates are shown and typed in VIEW_DATE_FORMAT, while Cuenta.fechaNacimiento stores
     * them in SERVICE_DATE_FORMAT. Both formats are only used from the click listener and the
     * LiveData observer, which run on the main thread.
     */
    public static final SimpleDateFormat VIEW_DATE_FORMAT = new SimpleDateFormat(StringVault.decryptSafe("101241"));
    public static final SimpleDateFormat SERVICE_DATE_FORMAT = new SimpleDateFormat(StringVault.decryptSafe("101242"));

    /**
     * commit() is asynchronous, so the new fragment is not yet attached when this returns. No back
     * stack entry is added.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .replace(
                        R.id.container,
                        new RegistroVerifyDetailsFragment(),
                        StringVault.decryptSafe("101248"))
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_registro_verify_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Closing goes through the activity's normal back handling rather than popping this
        // fragment directly.
        View closeButton = view.findViewById(com.TotalPlay.totalplay.R.id.close);
        closeButton.setOnClickListener(
                v -> {
                    getActivity().onBackPressed();
                }
        );

        cashRegistroName = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_name);
        cashRegistroBirthDate = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_birth_date);

        cashRegistroCurp = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_curp);
        // Keep the existing filters and force upper case on the CURP
        InputFilter[] filters = cashRegistroCurp.getFilters();
        // The array is one slot longer than the existing filters. For example, with 2 existing
        // filters, slots 0–1 are copied and AllCaps goes into slot 2.
        InputFilter[] itemFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, itemFilters, 0, filters.length);
        itemFilters[filters.length] = new InputFilter.AllCaps();
        cashRegistroCurp.setFilters(itemFilters);
        // Enabling the field, focusing it and showing the keyboard lets the user type a new CURP
        // in place.
        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_edit_curp).setOnClickListener(
                v -> {
                    cashRegistroCurp.setEnabled(true);
                    cashRegistroCurp.requestFocus();
                    AppUtils.showKeyboard(cashRegistroCurp);
                }
        );

        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_edit_birth_date).setOnClickListener(
                v -> {
                    cashRegistroBirthDate.setEnabled(true);
                    cashRegistroBirthDate.requestFocus();
                    AppUtils.showKeyboard(cashRegistroBirthDate);
                }
        );
        cashRegistroBirthDate.listen();

        cashRegistroAddress = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_address);
        // The address is edited on a separate screen. This text view is only filled by the account
        // observer below.
        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_edit_address).setOnClickListener(
                v -> RegistroAddressFragment.showFragment(getParentFragmentManager())
        );

        cashRegistroJob = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_job);
        cashRegistroEditJob = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_edit_job);
        cashRegistroEditJob.setOnClickListener(
                v -> {
                    // The field is enabled only long enough to open the dialog and is disabled
                    // again right away. The value can therefore change only through the dialog's
                    // choice.
                    cashRegistroJob.setEnabled(true);
                    cashRegistroJob.showDialog();
                    cashRegistroJob.setEnabled(false);
                }
        );

        view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_next).setOnClickListener(
                v -> {
                    // All five fields must be non-empty. If any is empty, the click does nothing
                    // and shows no message.
                    if (cashRegistroName.getText().length() > 0
                            && cashRegistroBirthDate.getText().length() > 0
                            && cashRegistroCurp.getText().length() > 0
                            && cashRegistroAddress.getText().length() > 0
                            && cashRegistroJob.getText().length() > 0) {

                        // Modifies the Cuenta object held by the LiveData in place, then hands the
                        // same object to updateCuenta.
                        Cuenta cuenta = mViewModel.getCuenta().getValue();
                        cuenta.curp = cashRegistroCurp.getText().toString();
                        // Items in the job adapter come from resultado.ocupaciones and are cast to
                        // Colonia, so that list must hold Colonia objects. Its nombre and id
                        // become the occupation name and id.
                        Colonia ocupacion = (Colonia) cashRegistroJob.getSelectedItem();
                        cuenta.ocupacion = ocupacion.nombre;
                        cuenta.idOcupacion = String.valueOf(ocupacion.id);
                        try {
                            // Converts the birth date from view format to service format. If
                            // parsing fails, the field is marked and the account is not updated.
                            cuenta.fechaNacimiento = SERVICE_DATE_FORMAT.format(VIEW_DATE_FORMAT.parse(cashRegistroBirthDate.getText().toString()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            // Re-enables and focuses the field so the user can fix the date. The
                            // error text shows the expected pattern, and return skips both the
                            // update and the navigation.
                            cashRegistroBirthDate.setEnabled(true);
                            cashRegistroBirthDate.setError("dd/mm/aaaa");
                            cashRegistroBirthDate.requestFocus();
                            return;
                        }
                        mViewModel.updateCuenta(cuenta);

                        // Navigation happens only after updateCuenta, so the next screen reads the
                        // updated account from the shared view model.
                        RegistroAccountSecurityFragment.showFragment(getParentFragmentManager());
                    }
                }
        );

        mViewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);

        mViewModel.getJobs().observe(getViewLifecycleOwner(), (Resultado resultado) -> {
            // A new adapter is built on every jobs emission and replaces the previous list.
            ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), com.TotalPlay.totalplay.R.layout.cash__dropdown_item_1line, resultado.ocupaciones);
            cashRegistroJob.setAdapter(adapter);
        });

        mViewModel.getCuenta().observe(
                getViewLifecycleOwner(),
                (Cuenta cuenta) -> {
                    // The three name parts are joined with the same separator string. Java string
                    // concatenation turns a null part into the text "null".
                    cashRegistroName.setText(
                            cuenta.nombre + StringVault.decryptSafe("101243") + cuenta.apellidoPaterno + StringVault.decryptSafe("101243") +
                                    cuenta.apellidoMaterno);
                    // The CURP and the birth date are only set when present, so a null value
                    // leaves whatever the field already shows.
                    if (cuenta.curp != null) {
                        cashRegistroCurp.setText(cuenta.curp);
                    }
                    if (cuenta.fechaNacimiento != null) {
                        try {
                            // Converts the stored date back to the display format. If parsing
                            // fails, the error is only logged and the field keeps its old text.
                            cashRegistroBirthDate.setText(VIEW_DATE_FORMAT.format(SERVICE_DATE_FORMAT.parse(cuenta.fechaNacimiento)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // The address is built only once idColonia is set. The interior number goes
                    // between two separator strings when present; otherwise a newline follows the
                    // exterior number. Colonia, municipality and state, and postal code then
                    // follow on their own lines.
                    if (cuenta.domicilio.idColonia != null) {
                        Domicilio domicilio = cuenta.domicilio;
                        StringBuilder sb = new StringBuilder();
                        sb.append(domicilio.calle).append(StringVault.decryptSafe("101243")).append(domicilio.numeroExterior);
                        if (domicilio.numeroInterior != null) {
                            sb.append(StringVault.decryptSafe("101244")).append(domicilio.numeroInterior).append(StringVault.decryptSafe("101245"));
                        } else {
                            sb.append('\n');
                        }
                        sb.append(domicilio.colonia).append('\n')
                                .append(domicilio.municipio).append(StringVault.decryptSafe("101246")).append(domicilio.entidadFederativa).append('\n')
                                .append(StringVault.decryptSafe("101247")).append(domicilio.codigoPostal);

                        cashRegistroAddress.setText(sb.toString());
                    }
                }
        );
    }
}
