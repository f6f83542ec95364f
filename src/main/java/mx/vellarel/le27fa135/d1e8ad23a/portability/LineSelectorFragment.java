/*
 * Shows the screen where the user picks between a personal and a business line, then hands off to
 * the first form step for that choice. Two static entry points place it in the R.id.fragment
 * container: showFragment adds it on top and records a back stack entry, while replaceFragment
 * removes the fragment found under one tag and adds this one without a back stack entry. The view
 * wires the close and login buttons in the top bar, a hint that opens a dialog, and the two choice
 * buttons. The dialog's OK button calls back into clickBtnOk.
 */
package mx.vellarel.le27fa135.d1e8ad23a.portability;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import mx.melberio.activation.ProfileActivity;
import mx.vellarel.le27fa135.util.NetworkUtils;

// Fragmento empleado para seleccionar entre telefonos de tipo personal o empresarial
public class LineSelectorFragment extends Fragment implements NetworkUtils.OkCallback {
    // Se carga este fragmento como el activo
    public static void showFragment(FragmentManager manager) {
        // The four animations are enter, exit, and the pop enter and pop exit that play when this
        // back stack entry is reversed.
        FragmentTransaction transaction = manager.beginTransaction().setCustomAnimations(R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left);
        String tag = StringDecoder.decryptSafe("97144");
        // Using add instead of replace keeps the previous fragment under this one, and the back
        // stack entry lets a back press pop this transaction and show it again.
        transaction.add(R.id.fragment, new LineSelectorFragment(), tag)
                .addToBackStack(tag)
                .commit();
    }

    // Se reemplaza este fragmento como el activo
    public static void replaceFragment(FragmentManager manager) {
        // Removal and addition run as two separate commits, and neither records a back stack
        // entry, so a back press does not bring the removed fragment back.
        manager.beginTransaction().setCustomAnimations(R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left)
                .remove(manager.findFragmentByTag(StringDecoder.decryptSafe("97142")))
                .commit();
        // setReorderingAllowed lets the manager reorder and merge the operations of this
        // transaction when it runs.
        manager.beginTransaction().setCustomAnimations(R.anim.enter_left_to_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left)
                .add(R.id.fragment, new LineSelectorFragment(), StringDecoder.decryptSafe("97143"))
                .setReorderingAllowed(true)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.core4__fragment_line_selector, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cargar barra superior
        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close goes through the activity's back handling. When this fragment was added by
                // showFragment, that pops its entry and reveals the fragment below.
                getActivity().onBackPressed();
            }
        });
        ((TextView) view.findViewById(R.id.txt_title_header))
                .setText(R.string.title_activity_portabilidad);
        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(getActivity());
            }
        });

        // Cargar descripcion de tubo de linea
        ((TextView) view.findViewById(R.id.portabilidad__line_type_hint)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                // The same decoded text is passed as both the title and the next text argument.
                // Passing this fragment as the callback routes the dialog's OK button to
                // clickBtnOk.
                String title = StringDecoder.decryptSafe("97140");
                NetworkUtils.showErrorDialog(activity, title,
                        title,
                        StringDecoder.decryptSafe("97141"),
                        LineSelectorFragment.this);
            }
        });

        // Configurar botón de línea personal
        view.findViewById(R.id.portabilidad__btn_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cargar fragmento de primer paso para línea personal
                PortabilityFragment4.showFragment(getFragmentManager());
            }
        });

        // Configurar botón de línea empresarial
        view.findViewById(R.id.portabilidad__btn_company).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cargar fragmento de primer paso para línea empresarial
                PortabilityFragment.showFragment(getFragmentManager());
            }
        });
    }

    /**
     * Required by NetworkUtils.OkCallback; once the hint dialog is closed there is nothing else to
     * do.
     */
    @Override
    public void clickBtnOk() {
        // No hay mas acciones que ejecutar
    }
}
