/*
 * Presents an introductory voice-assistant screen for a discovered speaker and leads on to the
 * setup, login or app-download steps. Callers either pass their own arguments bundle or use the
 * ForService variants, which build one holding the service info with args_first_time set to false.
 * When the user continues, that same bundle is passed unchanged to AlexaSetupFragment.
 */
package app.soundbox2;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.soundbox.ArgKeys;
import app.util.AppUtils;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.auth.ProfileFragment;

public class SoundBoxAlexaFragment extends Fragment {

    /**
     * Builds the arguments for a speaker that is already known: the service info plus
     * args_first_time set to false. It then shows the screen with a back-stack entry.
     */
    public static void showFragmentForService(FragmentManager manager, NsdServiceInfo info) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ArgKeys.SERVICE_INFO, info);
        arguments.putBoolean("args_first_time", false);
        showFragment(manager, arguments);
    }

    /**
     * Adds the screen to R.id.fragment under the tag SOUNDBOX with a back-stack entry. The
     * caller's bundle becomes the fragment arguments as is, so the caller decides the value of
     * args_first_time.
     */
    public static void showFragment(FragmentManager manager, Bundle arguments) {
        Fragment fragment = new SoundBoxAlexaFragment();
        fragment.setArguments(arguments);
        manager.beginTransaction()
                .add(R.id.fragment, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .addToBackStack("SOUNDBOX")
                .commit();
    }

    public static void showFragmentInContentForService(FragmentManager manager, NsdServiceInfo info) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ArgKeys.SERVICE_INFO, info);
        arguments.putBoolean("args_first_time", false);
        showFragmentInContent(manager, arguments);
    }

    /**
     * Variant for R.id.fragment_content that records no back-stack entry, so Back does not undo
     * this transaction.
     */
    public static void showFragmentInContent(FragmentManager manager, Bundle arguments) {
        Fragment fragment = new SoundBoxAlexaFragment();
        fragment.setArguments(arguments);
        manager.beginTransaction()
                .add(R.id.fragment_content, fragment, "SOUNDBOX")
                .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                .commit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_sound_box_alexa, container, false);
    }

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
        view.findViewById(R.id.soundbox__next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards this fragment's own arguments, so the setup step sees the same service
                // info and first-time flag.
                AlexaSetupFragment.showFragment(getFragmentManager(), getArguments());
            }
        });
        view.findViewById(R.id.soundbox__amazon_alexa_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands a fixed package name to AppUtils.openApp.
                AppUtils.openApp(getActivity(), "com.amazon.dee.app");
            }
        });
    }
}
