package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.billing.model2.AccountBalance;
import app.strings.StringVault;

import mx.vellarel.le27fa135.widget.FrescoImageView;

/** Where to pay a bill: the commerces of the account balance are shown in the screen's order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlacesToPayActivityTest {

    @Test
    public void aSingleCommerceOfTheSecondSlotIsShown() {
        // The image pipeline as MainApplication starts it (the screen's layout holds a FrescoImageView). The run stops at
        // onCreate: a row's holder casts its image to FrescoImageView, which the row layout doesn't hold (README).
        Fresco.initialize(RuntimeEnvironment.getApplication());
        FrescoImageView.initialize(Fresco.getDraweeControllerBuilderSupplier());
        AccountBalance balance = new Gson().fromJson("{\"arrayCommerce\":[{\"id\":7}],\"arrayReferences\":[]}", AccountBalance.class);
        balance.arrayCommerces.get(0).alias = StringVault.getString("95495");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PlacesToPayActivity.startActivity(caller, balance);
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        // The extra is put under "95490" and read under "95491"; whether the two keys' values match is hidden.
        started.putExtra(StringVault.getString("95491"), balance);

        PlacesToPayActivity screen = Robolectric.buildActivity(PlacesToPayActivity.class, started).create().get();

        assertEquals(1, screen.mPlacesToPayAdapter.getItemCount());
        assertEquals(7, (int) screen.mPlacesToPayAdapter.mPlaceList.get(0).id);
    }
}
