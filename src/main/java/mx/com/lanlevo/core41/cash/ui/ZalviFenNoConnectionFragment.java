/*
 * Shows a no-connection screen on top of the host activity's R.id.fragment container. Both the
 * button and the back press end by finishing the host activity rather than returning to earlier
 * fragments.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class ZalviFenNoConnectionFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_no_connection, container, false);
    }

    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment fragment = new ZalviFenNoConnectionFragment();
        // The fragment tag and the back-stack entry name are looked up under separate vault keys.
        // Popping by name uses the second key, and finding by tag uses the first.
        ft.add(R.id.fragment, fragment, StringVault.getString("101102"))
                .addToBackStack(StringVault.getString("101103")).commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.wifi_totalplay__next).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Starts an activity through an implicit Intent whose action comes from the vault,
                // then finishes the host, so leaving that activity does not return here.
                startActivity(new Intent(StringVault.getString("101090")));
                getActivity().finish();
            }
        });

        // Replaces the default back handling while this view lives, so back closes the host
        // activity instead of popping this fragment.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {

                getActivity().finish();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }
}
