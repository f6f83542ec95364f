/*
 * Error screen stacked over R.id.fragment, with two exit behaviours chosen by its arguments. A
 * hard error (flag true, or no arguments at all) finishes the activity. A soft error pops the back
 * stack, either down to and including a named entry or just the top entry. The OK button and the
 * system back press, intercepted while the view exists, both go through dismissError.
 */
package app.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;

public class ZalviFenErrorFragment extends Fragment {

    /**
     * The flag decides whether dismissing finishes the activity; a null isTP throws
     * NullPointerException when unboxed for putBoolean.
     */
    public static void showHardError(FragmentManager captureMethodFragment, Boolean isTP) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ZalviFenHardException_Key", isTP);
        Fragment f = new ZalviFenErrorFragment();
        f.setArguments(bundle);
        captureMethodFragment
                .beginTransaction()
                .add(R.id.fragment, f, "ZalviFenErrorViewFragment")
                .addToBackStack("ZalviFenErrorViewFragment")
                .commit();
    }

    /**
     * Soft errors always store false; a null backStackName makes dismissError pop a single entry
     * instead.
     */
    public static void showSoftError(FragmentManager captureMethodFragment, String backStackName) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("ZalviFenHardException_Key", false);
        bundle.putString("OnBackStack", backStackName);
        Fragment f = new ZalviFenErrorFragment();
        f.setArguments(bundle);
        captureMethodFragment
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, f, "ZalviFenErrorViewFragment")
                .addToBackStack("ZalviFenErrorViewFragment")
                .commit();
    }

    /**
     * Sets no arguments, so dismissError treats this as a hard error and finishes the activity.
     */
    public static void showFragment(FragmentManager captureMethodFragment) {
        captureMethodFragment
                .beginTransaction()
                .add(R.id.fragment, new ZalviFenErrorFragment(), "ZalviFenErrorViewFragment")
                .addToBackStack("ZalviFenErrorViewFragment")
                .commit();
    }

    public void dismissError() {
        boolean isTP = true;
        if (getArguments() != null) {
            // A missing key also defaults to the hard-error path.
            isTP = getArguments().getBoolean("ZalviFenHardException_Key", true);
        }

        if (isTP) {
            getActivity().finish();
        } else {
            // Arguments are known to be non-null here, because isTP is false only when they exist.
            String onBackStackMethod = getArguments().getString("OnBackStack");

            if (onBackStackMethod != null) {
                // Pops on the activity's support fragment manager, removing the named entry and
                // everything above it, including this error screen.
                getActivity().getSupportFragmentManager().popBackStack(onBackStackMethod, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                // Pops only the top entry, which is this screen's entry when it is on top.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            ((Button) view.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissError();
                }
            });

        // Enabled from the start and tied to the view lifecycle, so back presses run dismissError
        // only while this view exists.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                dismissError();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_error, container, false);
    }
}
