/*
 * Shows a card-activation screen layered over the R.id.fragment container with its own back-stack
 * entry. Once the view exists, it finds the accept and close controls and loads a card image
 * through Fresco, then attaches the click handlers. Accept opens a date picker through the parent
 * fragment manager. Close pops the parent back stack from its first entry inclusive, removing
 * every screen added since.
 */
package app.zalvifen;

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

import com.facebook.drawee.backends.pipeline.Fresco;

import com.TotalPlay.totalplay.R;

import com.facebook.drawee.interfaces.DraweeController;

import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.widget.TotalBaseDrawee;

public class ZalviFenActivateCardFragment extends Fragment {

    public String firstArg;
    public String secondArg;

    public Button btnAccept;
    public ImageView btnClose;
    public TotalBaseDrawee cardImage;

    /**
     * The fragment is added, not replaced, so the screen beneath stays in place. The back-stack
     * name matches the tag, so pressing back removes only this screen.
     */
    public static void showCardFirst(FragmentManager fragmentManager, String onBackStack){
        Bundle args = new Bundle();
        args.putString("OnBackStack",onBackStack);
        ZalviFenActivateCardFragment fragment = new ZalviFenActivateCardFragment();
        fragment.setArguments(args);

        fragmentManager.beginTransaction()
                .add(R.id.fragment,fragment,"ZalviFenFragmentActivateCardFirst")
                .addToBackStack("ZalviFenFragmentActivateCardFirst")
                .commit();
    }

    public final void bindViews(View view){
        btnAccept = view.findViewById(R.id.btn_aceptar_card);
        btnClose = view.findViewById(R.id.btn_close);
        cardImage = view.findViewById(R.id.imageCard);

        // Autoplay lets an animated image at the resource URI start on its own. This must follow
        // the findViewById calls, since it dereferences cardImage.
        DraweeController draweeController = Fresco.newDraweeControllerBuilder().setUri(ZalviFenResources.getResource(ZalviFenImageName.CARD_CREDIT_BLACK)).setAutoPlayAnimations(true).build();
        cardImage.setController(draweeController);
    }
    /**
     * Pops the parent back stack down to the entry at the given index, that entry included, and
     * does so synchronously. Example: with 3 entries and index 0, entry 0 and the two above it are
     * popped, leaving an empty stack. With index 3 or more, the count check returns first and
     * nothing is popped.
     */
    public void popToEntry(int in_ban_there_is_transaction) {

        if (getParentFragmentManager() == null) {
            return;
        }
        if (getParentFragmentManager().getBackStackEntryCount() <= in_ban_there_is_transaction) {
            return;
        }
        FragmentManager.BackStackEntry entry = getParentFragmentManager().getBackStackEntryAt(in_ban_there_is_transaction);
        if (entry != null) {
            getParentFragmentManager().popBackStackImmediate(entry.getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);

        }
    }
    /**
     * Must run after bindViews, because it dereferences btnAccept and btnClose.
     */
    public final void listeners(){
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerFragment.showDatePicker(getParentFragmentManager(), HomeFragment2.TAG);
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 0 clears the whole parent back stack, including this screen and anything
                // added before it with addToBackStack.
                popToEntry(0);
            }
        });



    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstArg = getArguments().getString("param1");
            secondArg = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tp_pay_activate_card_first, container, false);
    }

    /**
     * bindViews must come before listeners; both run per view, so a recreated view gets fresh
     * references and handlers.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        listeners();
    }
}
