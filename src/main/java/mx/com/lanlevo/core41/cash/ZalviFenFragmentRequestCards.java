/*
 * Starts the card request flow: it shows a message built around the focused account's name and,
 * when the user accepts, opens the card choice screen. showFragment puts a default in place of a
 * null service, stores it in the bundle and adds the fragment to the back stack under a tag.
 * onViewCreated starts the timer in the activity-scoped ZalviFenViewModel, fills in the text and
 * wires the two buttons. The close button goes back through the activity.
 */
package mx.com.lanlevo.core41.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenFragmentRequestCards extends Fragment {

    public View btnAcept;
    public ZalviFenViewModel zalviFenViewModel;

    public TextView infoName;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_request_cards, container, false);
    }

    public static void showFragment(FragmentManager fragmentManager, String initialService) {
        // A null service falls back to a fixed value, so the bundle always holds a string.
        if (initialService == null)
            initialService = app.strings.StringVault.decryptSafe("100092");
        Bundle b = new Bundle();
        b.putString(app.strings.StringVault.decryptSafe("100093"), initialService);
        Fragment fragment = new ZalviFenFragmentRequestCards();
        fragment.setArguments(b);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, app.strings.StringVault.decryptSafe("100092"))
                .addToBackStack(app.strings.StringVault.decryptSafe("100092"));
        fragmentTransaction.commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnAcept = view.findViewById(R.id.btn_aceptar_card);
        View btnClose = view.findViewById(R.id.btn_close);
        zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        // Runs every time the view is created, including when the fragment returns from the back
        // stack.
        zalviFenViewModel.startTimer();

        infoName = view.findViewById(R.id.txt_info_name);
        // Joins a prefix, the account name, a system property value and a suffix, and needs an
        // account already in focus.
        infoName.setText(app.strings.StringVault.decryptSafe("100094") + zalviFenViewModel.getAccountOnFocus().getValue().nombre + System.getProperty(app.strings.StringVault.decryptSafe("100095")) + app.strings.StringVault.decryptSafe("100096"));

        btnAcept.setOnClickListener((v) -> {
            // requireArguments throws if the arguments are missing; showFragment always sets them.
            ZalviFenFragmentChooseTheCard.showFragment(getParentFragmentManager(), requireArguments().getString(app.strings.StringVault.decryptSafe("100091")));
        });
        btnClose.setOnClickListener((v) -> {
            requireActivity().onBackPressed();
        });
    }

}
