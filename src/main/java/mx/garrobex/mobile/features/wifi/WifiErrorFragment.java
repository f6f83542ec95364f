/*
 * Shows a failure screen whose OK button closes the host activity. A static helper stacks it into
 * the shared R.id.fragment container.
 */
package mx.garrobex.mobile.features.wifi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class WifiErrorFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_error, container, false);
    }

    public static void showFragment(FragmentManager fragmentManager) {

        // Committing after onSaveInstanceState throws IllegalStateException, so the error screen
        // is skipped instead. For example, an error that arrives while the app is in the
        // background shows nothing.
        if(fragmentManager.isStateSaved()){
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        WifiErrorFragment fragment = new WifiErrorFragment();
        String tag = StringVault.getString("99318");
        // Added with a back-stack entry, so Back reveals the screen underneath.
        transaction.add(R.id.fragment, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button btnOk = view.findViewById(R.id.btn_ok);
        // OK ends the whole activity, not just this fragment.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }
}
