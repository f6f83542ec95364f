/*
 * A success screen that is stacked over the activity's R.id.fragment container once a cash
 * movement finishes. Each of the three static show methods packs different arguments into a
 * Bundle, sets the shared disappearViews flag and pushes a new instance onto the back stack under
 * its own tag. When the view is built, the screen picks its texts and visible views from whichever
 * argument is present. The close button, the request-card button and back presses all lead to
 * closeFragment, which reads an argument to choose whether to finish the activity, reload the home
 * screen or pop the back stack.
 */
package mx.com.lanlevo.core41.cash;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenFragmentSuccessMovement extends Fragment {
    /**
     * These views are bound in onViewCreated and stay null until then.
     */
    public View btnclose, btntotalplayActive, btnActiveCar;
    public TextView labeNoPedido, txtConcept;
    /**
     * Static, so a true value set by showFragmentActiveCardPhysical also applies to every instance
     * created afterwards, until one of the other show methods sets it back to false.
     */
    public static boolean disappearViews = false;
    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity gets the
     * same instance.
     */
    public ZalviFenViewModel zalviFenViewModel;
    public TextView noPedido;
    @Nullable

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.zalvifen_fragment_payment_made, container,false);
    }

    /**
     * Also stores the home fragment tag as an argument, and clears disappearViews so the order
     * label and number stay visible.
     */
    public static void showFragmentActiveCardVirtual(FragmentManager supportFragmentManager, String messageID){
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("100214"), messageID);
        bundle.putString(StringVault.decryptSafe("100215"), ZalviFenHome.FRAGMENT_TAG);
        disappearViews = false;
        ZalviFenFragmentSuccessMovement fragmentAceptedMovement = new ZalviFenFragmentSuccessMovement();
        fragmentAceptedMovement.setArguments(bundle);

        // The screen is added rather than replaced, so the fragment beneath it stays in place; the
        // back-stack name matches the tag so popBackStack by that name can remove it.
        supportFragmentManager.beginTransaction().setCustomAnimations(
                        R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, fragmentAceptedMovement,
                        StringVault.decryptSafe("100216")).
                addToBackStack( StringVault.decryptSafe("100216")).
                commit();
    }
    public static void showFragmentRequestCardPhysical(FragmentManager supportFragmentManager, String orderName, String orderFolio){
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("100217"), orderName);
        bundle.putString(StringVault.decryptSafe("100218"), orderFolio);
        disappearViews = false;
        ZalviFenFragmentSuccessMovement fragmentAceptedMovement = new ZalviFenFragmentSuccessMovement();
        fragmentAceptedMovement.setArguments(bundle);

        supportFragmentManager.beginTransaction().setCustomAnimations(
                        R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, fragmentAceptedMovement,
                        StringVault.decryptSafe("100219")).
                addToBackStack( StringVault.decryptSafe("100219")).
                commit();
    } public static void showFragmentActiveCardPhysical(FragmentManager supportFragmentManager){
        // Setting disappearViews to true makes onViewCreated hide the order label and number; the
        // enter animation here is slide_in_up rather than slide_in_bottom.
        Bundle bundle = new Bundle();
        bundle.putString( StringVault.decryptSafe("100212"), ZalviFenHome.FRAGMENT_TAG);
        disappearViews = true;
        ZalviFenFragmentSuccessMovement fragmentAceptedMovement = new ZalviFenFragmentSuccessMovement();
        fragmentAceptedMovement.setArguments(bundle);

        supportFragmentManager.beginTransaction().setCustomAnimations(
                        R.anim.slide_in_up, R.anim.slide_out_bottom, R.anim.fade_in, R.anim.fade_out)
                .add(R.id.fragment, fragmentAceptedMovement,
                        StringVault.decryptSafe("100213")).
                addToBackStack( StringVault.decryptSafe("100213")).
                commit();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noPedido = view.findViewById(R.id.no_pedido);
        btnclose = view.findViewById(R.id.btn_close);
        txtConcept = view.findViewById(R.id.txt_concept);
        btntotalplayActive= view.findViewById(R.id.btn_request_card);
        labeNoPedido= view.findViewById(R.id.label_no_pedido);
        btnActiveCar= view.findViewById(R.id.btn_request_card_tracking);

        zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        // Runs on every view creation, including when the view is rebuilt after a configuration
        // change.
        zalviFenViewModel.startTimer();

        String successConcept = StringVault.decryptSafe("100224");
        // These texts can still be overwritten by the argument checks further down.
        if (disappearViews) {
            labeNoPedido.setVisibility(View.GONE);
            noPedido.setVisibility(View.GONE);
            txtConcept.setText(successConcept);
        }

        // Registered with the view's lifecycle owner, so the callback is removed when the view is
        // destroyed, and back presses call closeFragment instead of the default pop.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closeFragment();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        onClicks();
        // Needs the arguments Bundle, which each show method sets before the transaction.
        String concept = getArguments().getString(StringVault.decryptSafe("100225"));
        String retiroSinTarjeta = getArguments().getString(StringVault.decryptSafe("100226"));
        String activatePaymentCard = getArguments().getString(StringVault.decryptSafe("100227"));
        // Only the first matching case applies: for example, when concept is non-null the
        // disappearViews and activatePaymentCard cases are skipped, even if those values are also
        // set.
        if (null != concept){
            txtConcept.setText( StringVault.decryptSafe("100228"));
            labeNoPedido.setText( StringVault.decryptSafe("100229"));
            noPedido.setText(concept);
        } else if (retiroSinTarjeta != null ) {
            txtConcept.setText(successConcept);
            labeNoPedido.setText( StringVault.decryptSafe("100230"));
            noPedido.setText(retiroSinTarjeta);

        }else if(disappearViews){
            labeNoPedido.setVisibility(View.GONE);
            noPedido.setVisibility(View.GONE);
            txtConcept.setText( StringVault.decryptSafe("100231"));
        }else if(activatePaymentCard != null ){
            txtConcept.setText( StringVault.decryptSafe("100232"));
            labeNoPedido.setText( StringVault.decryptSafe("100233"));
            noPedido.setText(activatePaymentCard);
            btnActiveCar.setVisibility(View.VISIBLE);
            btntotalplayActive.setVisibility(View.GONE);
        }
    }

    /**
     * With no stored value, the top back-stack entry is popped; otherwise the value picks between
     * finishing the activity, reloading home and popping by name.
     */
    public final void closeFragment() {
        String val = getArguments().getString( StringVault.decryptSafe("100220"));

        if (val != null) {
           // Compares the argument against the decimal text of 656565; on a match the activity
           // returns result code 6166 to its caller and closes.
           if(val.equals(String.valueOf(656565))){
                getActivity().setResult(6166);
                getActivity().finish();
            }
           else if(val.equals(ZalviFenHome.FRAGMENT_TAG)){
                ZalviFenHome.reloadFragment(requireActivity());
            } else {
                // POP_BACK_STACK_INCLUSIVE removes the entry named val along with every entry
                // added above it.
                getActivity().getSupportFragmentManager().popBackStack( val,FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Copies three argument values into the saved state before the superclass call; a missing
        // argument is saved as null.
        outState.putString( StringVault.decryptSafe("100221"), getArguments().getString( StringVault.decryptSafe("100221")));
        outState.putString( StringVault.decryptSafe("100222"), getArguments().getString( StringVault.decryptSafe("100222")));
        outState.putString( StringVault.decryptSafe("100223"), getArguments().getString( StringVault.decryptSafe("100223")));

        super.onSaveInstanceState(outState);

    }

    public final void onClicks(){


        // Both the close and request-card buttons only close the screen.
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFragment();

            }

        });
        btntotalplayActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeFragment();

            }

        });
        btnActiveCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String activatePaymentCard = getArguments().getString(StringVault.decryptSafe("100184"));
                // Tracking opens only when this argument exists; otherwise the click does nothing.
                if (activatePaymentCard != null ) {
                    String fragmentTag = getArguments().getString(StringVault.decryptSafe("100185"));

                    // The tracking screen always receives the home fragment tag.
                    ZalvifenFragmentTrackOrder.showFragment(getActivity().getSupportFragmentManager(), ZalviFenHome.FRAGMENT_TAG);

                }

            }

        });
    }
}
