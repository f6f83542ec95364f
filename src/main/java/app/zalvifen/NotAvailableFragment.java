/*
 * Shows a fixed not-available image. Its two buttons and the system back key each finish the
 * hosting activity instead of returning to an earlier screen. showFragment adds it without a
 * back-stack entry, and the back callback makes back close the activity.
 */
package app.zalvifen;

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

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NotAvailableFragment extends Fragment {
    public SimpleDraweeView image;

    public static void showFragment(FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // There is no addToBackStack here, so a back press cannot pop this screen; the callback
        // below handles back instead.
        fragmentTransaction.add(R.Ids.fragment, new NotAvailableFragment(), "ZalviFenFragmentNotAvalable");
        fragmentTransaction.commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View closeButton = view.findViewById(R.Ids.btn__close_avalable);
        image = view.findViewById(R.Ids.iv_not_avalable);
        image.setImageResource(R.drawable.tp_pay_onboarding_virtual_05);
        View close = view.findViewById(R.Ids.tp_pay_ok);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Enabled from creation and registered with the view lifecycle owner, so it intercepts
        // back only while this view exists and is removed with it.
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
        return inflater.inflate(R.layout.zalvifen_fragment_not_avalable, container, false);
    }
}
