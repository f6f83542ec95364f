/*
 * Shows a not-available screen with a fixed onboarding image, where the close button, the OK
 * button and the system back press all finish the host activity rather than just removing the
 * fragment.
 */
package mx.com.lanlevo.core41.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ZalviFenFragmentNotAvalable extends Fragment {

    public SimpleDraweeView zalviFenImgCase0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_not_avalable, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View tp_pay_close = view.findViewById(R.id.btn__close_avalable);
        zalviFenImgCase0 = (SimpleDraweeView) view.findViewById(R.id.iv_not_avalable);
        // The drawable is set directly as a resource on the SimpleDraweeView instead of being
        // loaded from a URI.
        zalviFenImgCase0.setImageResource(R.drawable.tp_pay_onboarding_virtual_05);
        View btnOK = view.findViewById(R.id.tp_pay_ok);

        tp_pay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().finish();

            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Tied to the view lifecycle and enabled, so while the view exists, back finishes the
        // activity instead of popping fragments.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getActivity().finish();
            }
        });


    }
    public static void showFragment(FragmentManager fragmentManager) {
        // Added without a back-stack entry, so only the finish paths above dismiss it; the commit
        // runs asynchronously.
        fragmentManager.beginTransaction().add(R.id.fragment, new ZalviFenFragmentNotAvalable(),StringVault.decryptSafe("100266")).commit(); }
}
