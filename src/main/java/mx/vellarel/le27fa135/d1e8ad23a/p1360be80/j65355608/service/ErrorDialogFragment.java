/*
 * Shows a modal error dialog without a title whose single OK button closes the hosting activity.
 * showFragment is the entry point. It creates and shows the dialog only while the FragmentManager
 * is not destroyed and has not saved its state, because show commits a fragment transaction, and
 * committing after state is saved throws IllegalStateException.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import mx.melberio.activation.base.R;

public class ErrorDialogFragment extends DialogFragment {
    @Override
    public void onCreate (@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog window is built, for the no-title
        // style and theme to take effect.
        setStyle (STYLE_NO_TITLE, R.style.ProfileListDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_error, container);
    }

    public static void showFragment(FragmentManager fm) {
        if (!fm.isDestroyed() && !fm.isStateSaved()) {
            ErrorDialogFragment fragment = new ErrorDialogFragment();
            fragment.show(fm, StringVault.getString("95262"));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button btneliminardispositivo = view.findViewById(R.id.btn_ok);

        btneliminardispositivo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Finishing the activity also tears down this dialog, so the dialog is not
                // dismissed separately.
                getActivity().finish();
            }
        });
    }
}
