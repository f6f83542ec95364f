/*
 * Shows a setup step for a discovered device, either over the main container with a back-stack
 * entry or inside the content area without one. Both paths carry the NsdServiceInfo and a false
 * flag in the fragment arguments. From the screen, the user can close it, open the profile screen,
 * or open an app by a decoded identifier. They can also continue to SoundBoxUpdateFragment, which
 * receives these same arguments unchanged.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import runtime.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import mx.talrolor.core.ui.soundbox.nsd.ServiceDiscovery;
import mx.melberio.activation.ProfileFragment;
import app.util.AppUtils;

public class SoundBoxAlexaFragment extends Fragment {

    /**
     * Packs the service info under ServiceDiscovery.EXTRA_INFO and a boolean false under a decoded
     * key. It then delegates to the Bundle overload for the main container.
     */
    public static void showFragment(FragmentManager fragmentManager, NsdServiceInfo info) {
        Bundle args = new Bundle();
        args.putParcelable(ServiceDiscovery.EXTRA_INFO, info);
        args.putBoolean(StringDecoder.decode("98381"), false);
        showFragment(fragmentManager, args);
    }

    /** Shows it in the settings' content area, as showFragmentInContent does. */
    public static void showInContent(FragmentManager fragmentManager, NsdServiceInfo info) {
        showFragmentInContent(fragmentManager, info);
    }

    /**
     * Builds the same kind of Bundle, but the boolean key is decoded from a different code than in
     * showFragment. It then delegates to the content-area Bundle overload.
     */
    public static void showFragmentInContent(FragmentManager fragmentManager, NsdServiceInfo info) {
        Bundle args = new Bundle();
        args.putParcelable(ServiceDiscovery.EXTRA_INFO, info);
        args.putBoolean(StringDecoder.decode("98383"), false);
        showFragmentInContent(fragmentManager, args);
    }


    /**
     * Accepts a prepared Bundle so callers can pass their own arguments. The bundle becomes this
     * fragment's arguments and is later forwarded by the next button.
     */
    public static void showFragment(FragmentManager fragmentManager, Bundle args) {
        Fragment fragment = new SoundBoxAlexaFragment();
        fragment.setArguments(args);

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        String tag = StringDecoder.decode("98382");

        // The decoded tag names both the fragment and its back-stack entry. The close button's
        // back press can therefore pop this screen.
        transaction.add(R.id.fragment, fragment, tag)
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Adds to R.id.fragment_content instead of R.id.fragment. No addToBackStack call is made, so a
     * back press does not reverse this transaction.
     */
    public static void showFragmentInContent(FragmentManager fragmentManager, Bundle args) {
        Fragment fragment = new SoundBoxAlexaFragment();
        fragment.setArguments(args);
        fragmentManager.beginTransaction().add(
                R.id.fragment_content,
                fragment,
                StringDecoder.decode("98384"))
                .setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left)
                .commit();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only for layout parameters; attaching is left to the fragment
        // manager.
        return inflater.inflate(R.layout.core4__fragment_sound_box_alexa, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        view.findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the profile screen through the same fragment manager that holds this
                // fragment.
                ProfileFragment.showFragment(getFragmentManager());
            }
        });

        view.findViewById(R.id.soundbox__next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the unchanged arguments on, so the NsdServiceInfo and flag set by the show
                // methods reach the update step.
                SoundBoxUpdateFragment.showFragment(getFragmentManager(), getArguments());
            }
        });

        view.findViewById(R.id.soundbox__amazon_alexa_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches an app identified by a decoded string through AppUtils, using the
                // hosting activity as context.
                AppUtils.launchApp(getActivity(), StringDecoder.decode("98377"));
            }
        });
    }
}
