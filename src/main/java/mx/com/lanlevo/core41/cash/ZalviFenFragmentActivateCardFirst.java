/*
 * Shows an image with a continue button and a close button. Continue opens
 * ZalviFenFragmentActivateCardDatePicker, and close empties the parent back stack. showFragment
 * stores one string argument and pushes the fragment. onViewCreated binds the views and loads the
 * image in declareVar, and only then does listeners() attach the click handlers that depend on
 * those fields.
 */
package mx.com.lanlevo.core41.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;

import com.facebook.drawee.view.SimpleDraweeView;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;

public class ZalviFenFragmentActivateCardFirst extends Fragment {

    public String mParam1;
    public String mParam2;
    public Button button_continue;
    public SimpleDraweeView imageCard;
    public ImageView btn_close;

    public ZalviFenFragmentActivateCardFirst() {
    }

    public static void showFragment(FragmentManager fragmentManager, String numerocuenta) {

        Bundle args = new Bundle();
        // The string is stored under a decoded key. The fragment is added on top of the
        // container's current content and recorded in the back stack under the same decoded name
        // it uses as its tag.
        args.putString(StringDecoder.decryptSafe("99639"), numerocuenta);
        Fragment fragment = new ZalviFenFragmentActivateCardFirst();
        fragment.setArguments(args);

        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, StringDecoder.decryptSafe("99640"))
                .addToBackStack(StringDecoder.decryptSafe("99640"))
                .commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both mParam fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(StringDecoder.decryptSafe("99641"));
            mParam2 = getArguments().getString(StringDecoder.decryptSafe("99642"));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tp_pay_activate_card_first, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // declareVar must run before listeners, because listeners dereferences the buttons that
        // declareVar binds.
        declareVar(view);
        listeners();
    }

    public final void declareVar(View view){
        button_continue = view.findViewById(R.id.btn_aceptar_card);
        btn_close = view.findViewById(R.id.btn_close);
        imageCard = view.findViewById(R.id.imageCard);
        // Fresco loads the resource URI asynchronously, and autoplay starts any animation once the
        // load completes.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setUri(ZalviFenResources.getResource(ZalviFenImageName.CARD_CREDIT_BLACK))
                .setAutoPlayAnimations(true);
        imageCard.setController(controller.build());
    }

    public final void listeners(){

        button_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date picker is pushed on the parent manager and receives
                // ZalviFenHome.FRAGMENT_TAG as its string argument.
                ZalviFenFragmentActivateCardDatePicker.showFragment(getParentFragmentManager(), ZalviFenHome.FRAGMENT_TAG);
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Popping from the bottom entry inclusively clears the whole parent back stack,
               // this fragment included.
               popBackStackTillEntry(0);
            }
        });
    }

    /**
     * Does nothing when the entry count is at most entryIndex. Otherwise it synchronously pops
     * down to and including that entry.
     */
    public void popBackStackTillEntry(int entryIndex) {
        if (getParentFragmentManager() == null) {
            return;
        }
        if (getParentFragmentManager().getBackStackEntryCount() <= entryIndex) {
            return;
        }
        FragmentManager.BackStackEntry entry = getParentFragmentManager().getBackStackEntryAt(entryIndex);
        if (entry != null) {
            getParentFragmentManager().popBackStackImmediate(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

}
