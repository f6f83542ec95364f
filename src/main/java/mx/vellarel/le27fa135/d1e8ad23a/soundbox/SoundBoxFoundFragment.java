/*
 * Lists the sound boxes found in a Wi-Fi scan, or skips the list when exactly one was found.
 * showFragment pops the current top entry and adds this fragment, with the scan results in its
 * arguments. onViewCreated reads them back and either opens WifiScanFragment2 with the single
 * result's SSID or fills the recycler with a ScanResultAdapter. Item clicks send the tapped row's
 * SSID to that same screen. The action bar either goes back through the activity or opens the
 * profile screen.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;

import mx.melberio.activation.ProfileFragment;
import mx.talrolor.core.onboarding.soundbox.adapter.ScanResultAdapter;

public class SoundBoxFoundFragment extends Fragment {
    public RecyclerView mRecyclerViewBoxes;
    public ScanResultAdapter mSoundBoxesAdapter;

    public static void showFragment(FragmentManager fragmentManager, ArrayList<ScanResult> soundBoxes) {
        // Popping first makes this screen take the place of the current top entry instead of
        // stacking above it.
        fragmentManager.popBackStack();

        SoundBoxFoundFragment fragment = new SoundBoxFoundFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(StringVault.getString("98532"), soundBoxes);
        fragment.setArguments(args);

        // One string serves as both the fragment tag and the back-stack entry name, so the screen
        // can be found or popped by either.
        String tag = StringVault.getString("98533");
        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, tag)
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_found, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close routes through the activity's back handling, so it pops this entry like
                // the system back button.
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileFragment.showFragment(getFragmentManager());
            }
        });

        mRecyclerViewBoxes = view.findViewById(R.id.soundbox__recycler_view);

        if (getArguments() != null) {
            ArrayList<ScanResult> scanResults = getArguments().getParcelableArrayList(StringVault.getString("98534"));
            // A single result goes straight to setup: one box found opens WifiScanFragment2 with
            // its SSID. Zero or several results build the list, and zero shows an empty one.
            if (scanResults.size() == 1) {
                WifiScanFragment2.showFragment(getFragmentManager(), scanResults.get(0).SSID);
            } else {
                mSoundBoxesAdapter = new ScanResultAdapter(scanResults);
                mSoundBoxesAdapter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Handle item click
                        String ssid = (String) v.getTag();
                        // The tag is cast to String, so the adapter must store each row's SSID as
                        // its view's tag; any other tag type throws ClassCastException here.
                        WifiScanFragment2.showFragment(getFragmentManager(), ssid);
                    }
                });

                mRecyclerViewBoxes.setAdapter(mSoundBoxesAdapter);
            }
        }
    }
}
