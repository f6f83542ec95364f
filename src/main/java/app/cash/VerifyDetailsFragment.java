/*
 * Lets the user review and correct the registration data of the account held in the
 * activity-scoped RegistroViewModel before the next step. Observed account data fills the name,
 * CURP, birth date and a multi-line address, and the occupation dropdown is filled from the
 * occupations result. The edit buttons enable a single field or open AddressFragment on top of
 * this screen. The next button continues only when all five fields have text. It then writes the
 * CURP, occupation and converted birth date into the account, posts it and moves on to
 * FaceSecurityFragment.
 */
package app.cash;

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

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.AppUtils;

import mx.com.lanlevo.core41.cash.model.Colonia;
import mx.com.lanlevo.core41.cash.model.Cuenta;
import mx.com.lanlevo.core41.cash.model.Domicilio;
import mx.com.lanlevo.core41.cash.model.Resultado;
import mx.com.lanlevo.widget.DateEditText;
import mx.com.lanlevo.widget.PopupEditAdapter;

public class VerifyDetailsFragment extends Fragment{
    /**
     * The two formats convert between what the user sees and what the account stores; for example
     * "05/03/1990" on screen becomes "1990-03-05" in the account. Both are static, so every
     * instance shares them.
     */
    public static final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public RegistroViewModel viewModel;
    public TextView nameText;
    public DateEditText birthDateField;
    public TextView curpText;
    public TextView addressText;
    public PopupEditAdapter jobField;
    public ImageView editJobButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.cash__fragment_registro_verify_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.close).setOnClickListener(v -> getActivity().onBackPressed());

        this.nameText = view.findViewById(R.id.cash__registro_name);
        this.birthDateField = view.findViewById(R.id.cash__registro_birth_date);
        this.curpText = view.findViewById(R.id.cash__registro_curp);

        {
            // AllCaps is appended after the filters already set on the view, which are kept. With
            // one existing filter the new array has two entries, and AllCaps sits at index 1.
            InputFilter[] filters = curpText.getFilters();
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = new InputFilter.AllCaps();
            curpText.setFilters(newFilters);
        }
        // The CURP and birth date buttons enable their field, focus it and open the keyboard so
        // that it can be edited in place.
        view.findViewById(R.id.cash__registro_edit_curp).setOnClickListener(v -> {
            curpText.setEnabled(true);
            curpText.requestFocus();
            AppUtils.showKeyboard(curpText);
        });

        view.findViewById(R.id.cash__registro_edit_birth_date).setOnClickListener(v -> {
            birthDateField.setEnabled(true);
            birthDateField.requestFocus();
            AppUtils.showKeyboard(birthDateField);
        });

        birthDateField.initialize();

        this.addressText = view.findViewById(R.id.cash__registro_address);
        // AddressFragment is added over this fragment and pops itself when closed, which returns
        // to this screen.
        view.findViewById(R.id.cash__registro_edit_address).setOnClickListener(v -> {
            AddressFragment.showFragment(getParentFragmentManager());
        });


        jobField = view.findViewById(R.id.cash__registro_job);
        editJobButton = view.findViewById(R.id.cash__registro_edit_job);
        // The occupation field is enabled only around showDialog and disabled again right after,
        // so outside this button it stays disabled.
        editJobButton.setOnClickListener(v -> {
            jobField.setEnabled(true);
            jobField.showDialog();
            jobField.setEnabled(false);
        });


        view.findViewById(R.id.cash__registro_next).setOnClickListener(v->{
           // When any of the five fields is empty, the click does nothing and shows no message.
           if(nameText.getText().length() > 0
                   && birthDateField.getText().length() > 0
                   && curpText.getText().length() > 0
                   && addressText.getText().length() > 0
                   && jobField.getText().length() > 0)
           {
               // The account must already be loaded: getValue returns the current account object,
               // and it is changed in place before posting.
               Cuenta account = viewModel.getAccount2().getValue();
               account.curp = curpText.getText().toString();
               // The selected item is cast to Colonia because the occupation adapter is built as
               // an ArrayAdapter of Colonia from result.ocupaciones.
               Colonia job = (Colonia) jobField.getSelectedItem();
               account.ocupacion = job.nombre;
               account.idOcupacion = String.valueOf(job.id);

               try {
                   // If the text does not parse, the field is marked and the account is not posted.
                   Date date = displayDateFormat.parse(birthDateField.getText().toString());
                   account.fechaNacimiento = apiDateFormat.format(date);
               } catch (ParseException e) {
                   e.printStackTrace();
                   birthDateField.setEnabled(true);
                   birthDateField.setError("dd/mm/aaaa");
                   birthDateField.requestFocus();
                   return;
               }
               // Navigation to FaceSecurityFragment follows right after postAccount, and no result
               // is checked here.
               viewModel.postAccount(account);
               FaceSecurityFragment.showFragment(getParentFragmentManager());
           }
        });

        // The view model is assigned after the click listeners are set up, which works because
        // those listeners only use it once a button is tapped.
        viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
        viewModel.getOccupations().observe(getViewLifecycleOwner(), this::populateOccupations);
        viewModel.getAccount2().observe(getViewLifecycleOwner(), this::populateAccount);
    }

    private void populateOccupations(Resultado result) {
        ArrayAdapter<Colonia> adapter = new ArrayAdapter<>(getActivity(), R.layout.cash__dropdown_item_1line, result.ocupaciones);
        jobField.setAdapter(adapter);
    }

    private void populateAccount(Cuenta account) {
        // The full name is built from the given name and both surnames, separated by single
        // spaces.
        this.nameText.setText(account.nombre + ' ' + account.apellidoPaterno + ' ' + account.apellidoMaterno);
        if (account.curp != null) {
            this.curpText.setText(account.curp);
        }

        // The stored yyyy-MM-dd date is shown as dd/MM/yyyy. If parsing fails, the stack trace is
        // printed and the field keeps its current text.
        if(account.fechaNacimiento != null) {
            try {
                Date date = apiDateFormat.parse(account.fechaNacimiento);
                this.birthDateField.setText(displayDateFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The address is shown only once a colonia id is set. Calle "Calle 5", exterior "10" and
        // interior "2" give the first line "Calle 5 10 Int. 2", followed by lines for the colonia,
        // then "municipio, entidad", then "C.P." and the postal code.
        if(account.domicilio.idColonia != null) {
            Domicilio address = account.domicilio;
            StringBuilder builder = new StringBuilder(
                    address.calle + ' ' + address.numeroExterior);
            if (address.numeroInterior != null) {
                builder.append(" Int. ").append(address.numeroInterior);
            }
            builder.append("\n").append(address.colonia).append('\n')
                    .append(address.municipio).append(", ")
                    .append(address.entidadFederativa).append('\n')
                    .append("C.P. ").append(address.codigoPostal);
            this.addressText.setText(builder.toString());
        }
    }

    public static void showFragment(FragmentManager mFragmentManager)
    {
        // replace is committed without a back stack entry, so this screen takes the container's
        // place and cannot be popped back to the previous one.
        mFragmentManager.beginTransaction()
                .replace(com.zenrolix.widgets.R.id.container, new VerifyDetailsFragment(), "RegistroVerifyDetailsFragment")
                .commit();
    }
}
