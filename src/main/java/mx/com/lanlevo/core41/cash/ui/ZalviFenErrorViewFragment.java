/*
 * Shows an error screen inside the host activity's R.id.fragment container and decides what
 * leaving it does. Each showFragment overload adds a new instance on top of the current content
 * and records a back-stack entry under a tag looked up in StringVault. Two of the overloads also
 * attach an arguments Bundle. Both the OK button and the system back press go to onBack, which
 * reads those arguments to either finish the activity or pop the back stack.
 */
package mx.com.lanlevo.core41.cash.ui;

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
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class ZalviFenErrorViewFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wifi_totalplay__fragment_error, container, false);
        return view;
    }

    /**
     * Stores a false flag and the error code in the arguments and, unlike the other overloads,
     * sets animations for enter, exit, pop-enter and pop-exit.
     */
    public static void showFragment(FragmentManager fragmentManager, String errorCode) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringVault.getString("101318"), false);
        bundle.putString(StringVault.getString("101319"), errorCode);
        Fragment fragment = new ZalviFenErrorViewFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.
                beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.fade_in, R.anim.fade_out);
        String tag = StringVault.getString("101320");
        // add keeps the content underneath in place, and the back-stack entry lets a later pop
        // remove only this fragment.
        transaction
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }


    /**
     * Adds no arguments, so onBack finds getArguments() null and finishes the activity.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new ZalviFenErrorViewFragment();
        String tag = StringVault.getString("101315");
        transaction
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * isAutomaticError is a boxed Boolean, so a null value throws when putBoolean unboxes it.
     */
    public static void showFragment(FragmentManager fragmentManager, Boolean isAutomaticError) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringVault.getString("101316"), isAutomaticError);
        Fragment fragment = new ZalviFenErrorViewFragment();
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tag = StringVault.getString("101317");
        transaction
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button button = view.findViewById(R.id.btn_ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
        // Registered against the view lifecycle owner, so the callback is removed when the view is
        // destroyed and a recreated view does not add a second one.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                onBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * The flag defaults to true when the key or the whole Bundle is missing. True finishes the
     * hosting activity, and false pops the back stack instead.
     */
    public void onBack() {
        boolean canClose = getArguments() != null ? getArguments().getBoolean(StringVault.getString("101321"), true) : true;
        if (canClose) {
            getActivity().finish();
        } else {
            String backStackTag = getArguments().getString(StringVault.getString("101322"));
            // With a name, pops every entry down to and including the one with that name. Without
            // one, it pops only the top entry.
            if (backStackTag != null) {
                getActivity().getSupportFragmentManager().popBackStack(backStackTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }

    }

}
