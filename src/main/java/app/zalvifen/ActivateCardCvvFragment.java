/*
 * Collects the card's CVV as one step of activating a physical card, then passes the account id
 * and the entered CVV to the next step. showFragment stores the selected account id in a static
 * field and adds this fragment to the back stack. Once the view exists, the CVV widget reports its
 * fill state through isFull, which turns the accept button on or off. Accept forwards to
 * ActivateCard4DigitsFragment, and close unwinds the back stack from its first entry. Because
 * accountId is static, every instance shares it, and it holds whichever card was last passed to
 * showFragment.
 */
package app.zalvifen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.drawee.interfaces.DraweeController;

import mx.vellarel.le27fa135.util.AppLogger;

import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.ui.customs.CVVViewActivatePhyCard;

public class ActivateCardCvvFragment extends Fragment {

    public CVVViewActivatePhyCard cvvView;
    public Button acceptButton;
    public ImageView closeButton;
    public String argument1;
    public String argument2;
    public SimpleDraweeView cardImage;
    /**
     * Static so the click handler can read it through getAccountId without fragment arguments;
     * showFragment must run first, or this stays null or still holds the previous card.
     */
    public static String accountId;

    public static void showFragment(FragmentManager fragmentManager, String fromWhere, String cardSelectedId) {
        accountId = cardSelectedId;
        Bundle bundle = new Bundle();
        // The caller's tag is stored under "OnBackStack", and the fragment is added over the
        // current content of R.id.fragment rather than replacing it.
        bundle.putString("OnBackStack", fromWhere);
        Fragment fragment = new ActivateCardCvvFragment();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, "ZalviFenFragmentActivateCardCVV")
                .addToBackStack("ZalviFenFragmentActivateCardFirst")
                .commit();
    }

    public void popBackStackAt(int position) {
        // valida que el fragmentManager no sea nulo y que la pila de fragmentos contenga la posición indicada
        if (getParentFragmentManager() == null) return;
        // With three entries and position 0 the pop goes ahead; with an empty stack the method
        // returns and does nothing.
        if (getParentFragmentManager().getBackStackEntryCount() <= position) return;
        // obtiene la entrada de la pila en la posición
        FragmentManager.BackStackEntry entry = getParentFragmentManager().getBackStackEntryAt(position);
        if (entry != null) {
            // obtiene el id de la transacción y saca de la pila esa entrada y las posteriores
            getParentFragmentManager().popBackStackImmediate(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Callback from the CVV widget's fill listener; when the code is full it also closes the soft
     * keyboard through the button's window token, so the button is no longer hidden by it.
     */
    public void isFull(boolean isFull) {
        acceptButton.setEnabled(isFull);
        if (isFull) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(acceptButton.getWindowToken(),0);
        }
        AppLogger.log("Completed", "full");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cvvView = view.findViewById(R.id.cVVView);
        acceptButton = view.findViewById(R.id.btn_aceptar_card);
        cardImage = view.findViewById(R.id.image_card);
        DraweeController imageRequest = Fresco.newDraweeControllerBuilder()
                .setUri(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IMG_CVV))
                .setAutoPlayAnimations(true)
                .build();
        cardImage.setController(imageRequest);
        // From here on the widget drives the accept button's enabled state through isFull.
        cvvView.setOnFillListener(this::isFull);
        closeButton = view.findViewById(R.id.btn_close);

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Completion is checked again at click time instead of relying on the button
                // state, and this fragment's tag is passed so the next screen knows where it came
                // from.
                if (cvvView.isComplete()) {
                    ActivateCard4DigitsFragment.showActivateCard(getParentFragmentManager(), "ZalviFenFragmentActivateCardCVV", getAccountId(), cvvView.getCVV());
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 pops the oldest entry inclusively, so every fragment stacked above
                // it, this one included, is removed at once.
                ActivateCardCvvFragment.this.popBackStackAt(0);
            }
        });
        cvvView.isComplete();
    }

    public static String getAccountId() {
        return accountId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tp_pay_activate_card_c_v_v, container, false);

    }
}
