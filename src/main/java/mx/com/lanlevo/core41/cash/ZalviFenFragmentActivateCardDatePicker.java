/*
 * Shows an image above two wheel pickers, one for a month label and one for a year, and hands the
 * chosen pair to ActivateCardCvvFragment. showFragment builds the fragment with one string
 * argument and pushes it onto the back stack. onViewCreated binds the views, loads the image
 * through Fresco, then wires the listeners and fills the pickers. The accept button joins the two
 * current picker values with a decoded separator and passes them, with a string read from the
 * arguments, to the next fragment. The close button empties the parent manager's back stack.
 */
package mx.com.lanlevo.core41.cash;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenMonthCatalog;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.video.totalplay.util.NumberPickerView;
import app.zalvifen.ActivateCardCvvFragment;

public class ZalviFenFragmentActivateCardDatePicker extends Fragment {

    public String mParam1;
    public String mParam2;
    /**
     * The pickers, buttons and image are bound in onViewCreated and stay null until then, so
     * listeners() and fillPickers() must only run after that binding.
     */
    public NumberPickerView numberPickerMonth;
    public NumberPickerView numberPickerYear;
    public Button button;
    public SimpleDraweeView image_card;
    public ImageView btn_close;

    public ZalviFenFragmentActivateCardDatePicker() {
    }

    public static void showFragment(FragmentManager fragmentManager,  String numerocuenta) {

        Bundle args = new Bundle();
        // The string is stored under a decoded key, and the fragment is added rather than
        // replaced, so the previous screen stays underneath it.
        args.putString(StringDecoder.decryptSafe("99937"), numerocuenta);
        Fragment fragment = new ZalviFenFragmentActivateCardDatePicker();
        fragment.setArguments(args);

        // The same decoded string is both the tag and the back stack name; commit is asynchronous,
        // so the fragment is not yet attached when this method returns.
        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment, StringDecoder.decryptSafe("99938"))
                .addToBackStack(StringDecoder.decryptSafe("99938"))
                .commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the fragment was built without showFragment, and then
        // both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(StringDecoder.decryptSafe("99939"));
            mParam2 = getArguments().getString(StringDecoder.decryptSafe("99940"));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tp_pay_activate_card_date_picker, container, false);
        return view;
    }


    /**
     * The API 24 requirement comes from fillPickers, which uses java.util streams, and those are
     * only available from that level on Android.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        numberPickerMonth = view.findViewById(R.id.numberPickerMonth);
        numberPickerYear = view.findViewById(R.id.numberPickerYear);
        button = view.findViewById(R.id.btn_aceptar_card);
        btn_close = view.findViewById(R.id.btn_close);
        image_card = view.findViewById(R.id.image_card);
        // With setAutoPlayAnimations(true), an animated resource starts playing as soon as Fresco
        // finishes loading it.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setUri(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IMG_VIGENCIA))
                .setAutoPlayAnimations(true);

        image_card.setController(controller.build());
        // listeners and fillPickers run after every findViewById above, because both dereference
        // the bound fields.
        listeners();
        fillPickers();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void fillPickers() {

        List<String> lista = new ArrayList<>();
        // The year list starts at the current calendar year and has ten entries, so a current year
        // Y gives the labels Y through Y+9.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for(int i=0; i<10; i++){
            lista.add(String.valueOf(year+i));
        }

        String[] yearValues = lista.toArray(new String[0]);

        // Month labels follow ZalviFenMonthCatalog's declaration order, so index 0 is its first
        // constant.
        String[] monthValues = Arrays.stream(ZalviFenMonthCatalog.values())
                .map(ZalviFenMonthCatalog::toString)
                .toArray(String[]::new);

        String cadena = Arrays.toString(monthValues);



        numberPickerMonth.setDisplayedValues(monthValues);
        numberPickerYear.setDisplayedValues(yearValues);

        // Both ranges are index-based. The ten years give 0..9, and n month constants give 0..n-1,
        // so each picker value selects exactly one displayed label.
        numberPickerMonth.setMaxValue(monthValues.length-1);
        numberPickerYear.setMaxValue(yearValues.length-1);
        numberPickerMonth.setMinValue(0);
        numberPickerYear.setMinValue(0);

        numberPickerMonth.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        numberPickerYear.setContentTextTypeface(Typeface.DEFAULT_BOLD);

        // Wrapping is off, so scrolling stops at the first and last labels instead of cycling, for
        // example from the tenth year back to the current one.
        numberPickerMonth.setWrapSelectorWheel(false);
        numberPickerYear.setWrapSelectorWheel(false);
    }

    /**
     * Escuchas.
     */
    public final void listeners(){
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cadena = new StringBuilder().append(numberPickerMonth.getContentByCurrValue()).append(StringDecoder.decryptSafe("99934")).append(numberPickerYear.getContentByCurrValue()).toString();
                // The card id is read from the arguments under its own decoded key, and
                // getArguments() must be non-null at this point.
                String cardId = getArguments().getString(StringDecoder.decryptSafe("99935"));
                // The next fragment gets the month label, a decoded separator and the year label
                // joined into one string; it is shown through the parent manager, so it joins the
                // same back stack.
                ActivateCardCvvFragment.showFragment(getParentFragmentManager(), cardId, new StringBuilder().append(numberPickerMonth.getContentByCurrValue()).append(StringDecoder.decryptSafe("99936"))
                .append(numberPickerYear.getContentByCurrValue()).toString());
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Index 0 with an inclusive pop removes the oldest entry and every entry above it,
              // which clears the parent back stack, this fragment included.
              popBackStackTillEntry(0);
            }
        });
    }

    /**
     * Pops down to and including the entry at entryIndex. When the stack holds entryIndex entries
     * or fewer, for example zero entries with index 0, nothing happens; otherwise
     * popBackStackImmediate runs synchronously.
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
