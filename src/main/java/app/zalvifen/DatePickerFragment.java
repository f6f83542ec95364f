package app.zalvifen;

import androidx.fragment.app.FragmentManager;

import mx.com.lanlevo.core41.cash.ZalviFenFragmentActivateCardDatePicker;

/**
 * The card activation's date step, core41's ZalviFenFragmentActivateCardDatePicker, under the name
 * these card screens use (as ZalviFenFragmentActivateCardFirst opens it: with the home tag).
 */
public final class DatePickerFragment {

    private DatePickerFragment() {}

    public static void showDatePicker(FragmentManager fragmentManager, String tag) {
        ZalviFenFragmentActivateCardDatePicker.showFragment(fragmentManager, tag);
    }
}
