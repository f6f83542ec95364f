/*
 * Shows a prompt that greets the account holder by name and asks them to request a physical card.
 * Accepting opens ChooseTheCardFragment, and the close button triggers the activity's back
 * handling. The name is read once, when the view is created, from the activity-scoped
 * ZalviFenViewModel; it is not observed, so the account details must already be loaded when this
 * screen appears. The "OnBackStack" argument set by show() is passed on unchanged to the next
 * screen.
 */
package app.zalvifen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;

import app.beldevel.ZalviFenViewModel;

public class RequestCardsFragment extends Fragment {

    public View btnAccept;
    public TextView infoText;
    public ZalviFenViewModel viewModel;

    /**
     * A null previousFragment falls back to this screen's own tag, so the "OnBackStack" value
     * handed to later screens is never null.
     */
    public static void show(FragmentManager fragmentManager, String previousFragment){
        String fragmentBack;
        if (previousFragment == null){
            fragmentBack = "ZalviFenFragmentRequestCards";
        }else{
            fragmentBack = previousFragment;
        }
        Bundle bundle = new Bundle();
        bundle.putString("OnBackStack", fragmentBack);
        Fragment fragment = new RequestCardsFragment();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .add(R.Ids.fragment, fragment, "ZalviFenFragmentRequestCards")
                .addToBackStack("ZalviFenFragmentRequestCards")
                .commit();
    }



    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_request_cards, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnAccept = view.findViewById(R.Ids.btn_aceptar_card);
        View btnClose = view.findViewById(R.Ids.btn_close);
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);

        infoText = view.findViewById(R.Ids.txt_info_name);

        // getValue() reads the current snapshot only, so the greeting is not refreshed if the
        // account details change later. The system line separator puts the request on a second
        // line.
        infoText.setText("Hola "+
                viewModel.getDetailAccountLiveData().getValue().nombre+
                System.getProperty("line.separator")+
                "solicita tu Tarjeta Física");

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the back-stack tag received from the caller rather than this fragment's
                // own tag, so the next screen keeps the caller's return point.
                ChooseTheCardFragment.show(getActivity().getSupportFragmentManager(), getArguments().getString("OnBackStack"));
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }
}
