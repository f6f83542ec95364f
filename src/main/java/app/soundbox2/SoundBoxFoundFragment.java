/*
 * Lists the Wi-Fi scan results handed to showFound and sends the user on to Wi-Fi setup for one
 * SSID. showFound pops the top back-stack entry and adds this screen with the list in its
 * arguments. onViewCreated reads the list back: a single network opens its setup at once, and
 * otherwise the list fills the RecyclerView, where a tap opens setup for the tapped SSID. The
 * toolbar buttons go back or open the profile screen.
 */
package app.soundbox2;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;

import app.soundbox.FoundNetworkAdapter;
import mx.com.lanlevo.core4.auth.ProfileFragment;

public class SoundBoxFoundFragment extends Fragment {

    /**
     * The pop is queued before the add, so the current top entry is removed and this screen takes
     * its place on the back stack.
     */
    public static void showFound(FragmentManager fragmentManager, ArrayList<ScanResult> scanResults) {


        fragmentManager.popBackStack();

        Fragment fragment = new SoundBoxFoundFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("extraWifiList", scanResults);

        fragment.setArguments(bundle);

        fragmentManager
                .beginTransaction()
                .add(R.id.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(
                        R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    /**
     * Bound in onViewCreated; it only gets an adapter when the list holds other than exactly one
     * network.
     */
    public RecyclerView recyclerView;
    public FoundNetworkAdapter adapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileFragment.showFragment(getFragmentManager());
            }
        });

        recyclerView = view.findViewById(R.id.soundbox__recycler_view);

        if (getArguments() != null) {
            ArrayList<ScanResult> extraWifiList = getArguments().getParcelableArrayList("extraWifiList");

            // A single network goes straight to its setup, otherwise the user picks one
            if (extraWifiList.size() == 1) {
                // The setup screen is opened on top while this screen stays underneath it.
                SoundBoxWifiFragment2.showFragmentForSsid(getFragmentManager(), extraWifiList.get(0).SSID);
            }
            else {
                // An empty list still builds an adapter, and the recycler shows no rows.
                adapter = new FoundNetworkAdapter(extraWifiList);
                adapter.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener expects the clicked view's tag to hold the SSID string.
                        String mTag = (String) view.getTag();
                        SoundBoxWifiFragment2.showFragmentForSsid(getFragmentManager(), mTag);
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_found, container, false);
    }
}
