/*
 * Shows a full-screen notice when there is no connection and offers to open the Wi-Fi settings.
 * The button and the back key both finish the host activity. The back callback is registered with
 * the view lifecycle, so it acts only while this view exists and runs in place of popping the
 * entry that showFragment adds.
 */
package app.cash;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

public class NoConnectionFragment extends Fragment {

    /**
     * Adds the fragment on top of the current content of R.id.fragment instead of replacing it,
     * and records the transaction on the back stack.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        NoConnectionFragment noConnectionFragment = new NoConnectionFragment();
        fragmentManager.beginTransaction().
                add(R.id.fragment, noConnectionFragment, "ZalviFenNoConnectionFragmenttp")
                .addToBackStack("ZalviFenNoConnectionFragment")
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        view.findViewById(R.id.wifi_totalplay__next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settings open first, then the activity finishes, so returning from settings does
                // not land back on this screen.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                getActivity().finish();
            }
        });

        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getActivity().finish();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_no_connection, container, false);
    }
}
