package mx.evdania.commerces;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.strings.StringVault;

import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.CommerceItem;
import mx.vellarel.le27fa135.widget.FrescoImageView;

/** Where to pay a prepaid plan: the known commerces of the account take their fixed places in the grid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepaidCommercesActivityTest {

    /** Opens the screen with commerces of the given ids and aliases; returns the ids in the order shown. */
    private List<Integer> shownIds(int[] ids, String... aliases) {
        // The image pipeline as MainApplication starts it (the screen's layout holds a FrescoImageView). The run stops at
        // onCreate: a row's holder casts its image to FrescoImageView, which the row layout doesn't hold (README).
        Fresco.initialize(RuntimeEnvironment.getApplication());
        FrescoImageView.initialize(Fresco.getDraweeControllerBuilderSupplier());
        BillingSummary account = new Gson().fromJson("{\"arrayCommerce\":[],\"arrayReferences\":[]}", BillingSummary.class);
        for (int i = 0; i < ids.length; i++) {
            CommerceItem commerce = new Gson().fromJson("{\"id\":" + ids[i] + "}", CommerceItem.class);
            commerce.alias = aliases[i];
            account.arrayCommerce.add(commerce);
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PrepaidCommercesActivity.startActivity(caller, account);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The extra is put under "97257" and read under "97259"; whether the two keys' values match is hidden.
        started.putExtra(StringVault.decryptSafe("97259"), account);

        PrepaidCommercesActivity screen = Robolectric.buildActivity(PrepaidCommercesActivity.class, started).create().get();
        List<Integer> shown = new ArrayList<>();
        for (CommerceItem commerce : screen.mPlacesToPayAdapter.mPlaceList) shown.add(commerce.id);
        return shown;
    }

    @Test
    public void aSingleCommerceOfTheSecondSlotIsShown() {
        assertEquals(List.of(7), shownIds(new int[] {7}, StringVault.decryptSafe("97264")));
    }

    @Test
    public void theCommerceAfterOneMovedToTheThirdSlotTakesItsOwnSlot() {
        assertEquals(List.of(3, 1, 2, 4), shownIds(new int[] {2, 1, 3, 4},
                StringVault.decryptSafe("97262"), StringVault.decryptSafe("97264"), "otro", "otro"));
    }
}
