/*
 * Shows an account detail screen stacked on top of whatever the container already shows.
 * showFragment adds it and records a back stack entry under one tag, so tapping the back image
 * pops it and the earlier screen returns. onViewCreated binds the layout's views to public fields.
 * Nothing in this class sets their text, so code holding the instance must fill them.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.facetec.sdk.R;

public class RegistroAccountDetailFragment extends Fragment {

    public LinearLayout registroRllAccountClabe;
    public TextView cashRegistroTxtAccountNumber;
    public TextView cashRegistroTxtAccountClabe;
    public TextView cashRegistroTxtDate;


    public RegistroAccountDetailFragment() {

    }

    public static void showFragment(@NonNull FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        RegistroAccountDetailFragment fragment = new RegistroAccountDetailFragment();
        // The same tag names both the fragment and the back stack entry, so either
        // findFragmentByTag or popBackStack by name can reach it later.
        String tag = StringVault.decryptSafe("101082");
        // add, not replace, keeps the previous fragment's view under this one. commit is
        // asynchronous, so the fragment is not yet attached when showFragment returns.
        transaction.add(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container itself.
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_registro_account_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(com.TotalPlay.totalplay.R.id.registro_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Popping reverses the add transaction, removing this fragment and leaving the one
                // underneath visible again.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // These references are valid only while this view exists. After onDestroyView they still
        // point at the detached view until the next onViewCreated.
        cashRegistroTxtAccountNumber = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_account_number);
        registroRllAccountClabe = view.findViewById(com.TotalPlay.totalplay.R.id.registro_rll_account_clabe);
        cashRegistroTxtAccountClabe = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_account_clabe);
        cashRegistroTxtDate = view.findViewById(com.TotalPlay.totalplay.R.id.cash__registro_txt_date);
    }
}
