/*
 * Shows a confirmation screen after a payment, credit activation, card request or card activation,
 * taking its texts from arguments set by four static show methods. Each show method stores an
 * origin under OnBackStack and sets the static cardActivated flag before adding the fragment, and
 * onViewCreated reads both. The close button, the request-card button and the back key all go
 * through goBack, which uses the origin to finish the activity, open home or pop the back stack.
 */
package app.zalvifen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;

import app.beldevel.ZalviFenViewModel;

public class PaymentMadeFragment extends Fragment {

    public TextView noPedidoText, conceptText, labelNoPedidoText;
    public View closeView, requestCardView, trackingView;
    public ZalviFenViewModel viewModel;
    /**
     * Static, so it outlives any fragment instance. This class sets it true in showCardActivated
     * and false in the other show methods.
     */
    public static boolean cardActivated;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_payment_made, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        noPedidoText = view.findViewById(R.id.no_pedido);
        closeView = view.findViewById(R.id.btn_close);
        conceptText = view.findViewById(R.id.txt_concept);
        requestCardView = view.findViewById(R.id.btn_request_card);
        labelNoPedidoText = view.findViewById(R.id.label_no_pedido);
        trackingView = view.findViewById(R.id.btn_request_card_tracking);
        viewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);

        // The flag is static and was set by the show method that created this instance; this early
        // branch hides the order labels, and the cascade below picks the final text.
        if(cardActivated){
            labelNoPedidoText.setVisibility(View.GONE);
            noPedidoText.setVisibility(View.GONE);
            conceptText.setText("Tu cr\u00e9dito se ha activado correctamente.");
        }
        // Enabled callback registered with the view lifecycle owner, so it is removed when the
        // view is destroyed; back presses on this screen run goBack instead of the default pop.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),onBackPressedCallback);

        onClicks();
        // Every show method sets arguments, so getArguments is non-null when the screen is opened
        // through them; a key that a given show method never puts reads as null.
        String transaction = getArguments().getString("TRANSACTION_KEY");
        String movementNumber = getArguments().getString("MOVEMENT_NUMBER");
        String noOrder = getArguments().getString("NO_ORDER");

        // Checked in the order transaction, movement number, cardActivated, order number, and the
        // first match wins. Example: showCardActivated puts none of the three keys, so the third
        // branch runs and replaces the credit text set above with the card text.
        if( transaction != null){
            conceptText.setText("Tu pago se ha realizado exitosamente.\n\n\u00a1El pago puede tardar algunos minutos en reflejarse en tu aplicaci\u00f3n Nimbo!");
            labelNoPedidoText.setText("Referencia de pago:");
            noPedidoText.setText(transaction);
        }else if(movementNumber != null){
            conceptText.setText("Tu cr\u00e9dito se ha activado correctamente.");
            labelNoPedidoText.setText("N\u00ba de Movimiento");
            noPedidoText.setText(movementNumber);
        }else if(cardActivated){
            labelNoPedidoText.setVisibility(View.GONE);
            noPedidoText.setVisibility(View.GONE);
            conceptText.setText("Tu tarjeta se ha activado exitosamente.");
        }else if(noOrder != null){
            conceptText.setText("Tu tarjeta llegar\u00e1 al domicilio de Instalaci\u00f3n.");
            labelNoPedidoText.setText("No. de pedido:");
            noPedidoText.setText(noOrder);
            // With an order number, the tracking button takes the place of the request-card
            // button.
            trackingView.setVisibility(View.VISIBLE);
            requestCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Routes back navigation by the OnBackStack argument: a fixed numeric value sets result code
     * 6166 on the activity and finishes it, HomeFragment2.TAG opens home, any other name pops
     * every entry down to and including that name, and no value pops just the top entry.
     */
    public final void goBack(){
        String onBackStack = getArguments().getString("OnBackStack");
        if(onBackStack != null) {
            if (onBackStack.equals(String.valueOf(656565))) {
                getActivity().setResult(6166);
                getActivity().finish();
            }else if(onBackStack.equals(HomeFragment2.TAG)){
                HomeFragment2.openHome(requireActivity());
            }else{
                getActivity().getSupportFragmentManager().popBackStack(onBackStack, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }else{
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * The close and request-card buttons both only navigate back through goBack; neither has an
     * action of its own.
     */
    public final void onClicks(){
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        requestCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        trackingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_ORDER is read again at click time; without it the tap does nothing, and the
                // track screen always gets HomeFragment2.TAG as its origin.
                String noOrder = getArguments().getString("NO_ORDER");
                if( noOrder != null){
                    String onBackStack = getArguments().getString("OnBackStack");
                    TrackOrderFragment.showTrackOrder(getActivity().getSupportFragmentManager(), HomeFragment2.TAG);
                }
            }
        });
    }

    /**
     * Every show method adds the fragment over the current content under the back-stack name
     * "ZalviFenFragmentPaymentMade".
     */
    public static void showFragment(FragmentManager fm, String origin, String transaction) {
        Bundle bundle = new Bundle();
        bundle.putString("OnBackStack", origin);
        bundle.putString("TRANSACTION_KEY", transaction);
        // Cleared so that a flag left true by an earlier showCardActivated does not make this
        // screen show the card-activated text.
        cardActivated = false;
        Fragment fragment = new PaymentMadeFragment();
        fragment.setArguments(bundle);

        // Adds on top instead of replacing, so the previous fragment stays underneath and shows
        // again when this entry is popped.
        fm.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, fragment, "ZalviFenFragmentPaymentMade")
                .addToBackStack("ZalviFenFragmentPaymentMade")
                .commit();
    }

    public static void showMovementNumber(FragmentManager fm, String movementNumber) {
        Bundle bundle = new Bundle();
        bundle.putString("MOVEMENT_NUMBER", movementNumber);
        cardActivated = false;
        // The origin is fixed to home, so closing this screen opens home through goBack rather
        // than popping.
        bundle.putString("OnBackStack", HomeFragment2.TAG);
        Fragment fragment = new PaymentMadeFragment();
        fragment.setArguments(bundle);

        fm.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, fragment, "ZalviFenFragmentPaymentMade")
                .addToBackStack("ZalviFenFragmentPaymentMade")
                .commit();
    }

    public static void showNoOrder(FragmentManager fm, String origin, String nOrder) {
        Bundle bundle = new Bundle();
        bundle.putString("OnBackStack", origin);
        bundle.putString("NO_ORDER", nOrder);
        // Reset for the same reason as in showFragment; the order branch in onViewCreated is
        // reached only when cardActivated is false.
        cardActivated = false;
        Fragment fragment = new PaymentMadeFragment();
        fragment.setArguments(bundle);

        fm.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, fragment, "ZalviFenFragmentPaymentMade")
                .addToBackStack("ZalviFenFragmentPaymentMade")
                .commit();
    }

    public static void showCardActivated(FragmentManager fm) {
        Bundle bundle = new Bundle();
        bundle.putString("OnBackStack", HomeFragment2.TAG);
        // Set before the fragment is created and read when its view is built; no argument key is
        // added, so onViewCreated reaches the card-activated branch.
        cardActivated = true;
        Fragment fragment = new PaymentMadeFragment();
        fragment.setArguments(bundle);

        fm.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_bottom, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, fragment, "ZalviFenFragmentPaymentMade")
                .addToBackStack("ZalviFenFragmentPaymentMade")
                .commit();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("TRANSACTION_KEY", getArguments().getString("TRANSACTION_KEY"));
        outState.putString("MOVEMENT_NUMBER", getArguments().getString("MOVEMENT_NUMBER"));
        outState.putString("OnBackStack", getArguments().getString("OnBackStack"));

        super.onSaveInstanceState(outState);
    }
}
