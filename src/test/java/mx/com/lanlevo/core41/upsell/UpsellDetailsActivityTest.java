package mx.com.lanlevo.core41.upsell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import java.util.Locale;

import mx.com.lanlevo.core41.upsell.model.UpsellBuyAddons;
import mx.com.lanlevo.core41.upsell.model.UpsellGetAddons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpsellDetailsActivityTest {

    /** The offer's detail adds up the chosen add-ons and the installation; removing one lowers the total. */
    @Test
    public void totalOfAddOnsAndInstallation() {
        Gson gson = new Gson();
        UpsellBuyAddons buy = gson.fromJson("{\"physicalPurchases\":[{\"name\":\"Extensor\",\"price\":100,\"amount\":1},"
                + "{\"name\":\"Caja\",\"price\":50,\"amount\":2}]}", UpsellBuyAddons.class);
        UpsellGetAddons.Installation installation = gson.fromJson("{\"price\":150}", UpsellGetAddons.Installation.class);
        Activity plan = Robolectric.setupActivity(Activity.class);
        UpsellDetailsActivity.start(plan, buy, installation, false);
        Intent intent = shadowOf(plan).getNextStartedActivity();

        UpsellDetailsActivity detail = Robolectric.buildActivity(UpsellDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, detail.installationLayout.getVisibility());
        assertEquals("$150", detail.ticketPriceText.getText().toString());
        assertEquals("$350", detail.totalText.getText().toString());
        assertEquals(2, detail.purchasesRecycler.getAdapter().getItemCount());

        detail.onAddonClick(detail.buyAddons.physicalPurchases, 1);
        assertEquals("$250", detail.totalText.getText().toString());
        assertEquals(1, detail.purchasesRecycler.getAdapter().getItemCount());
        // Confirming reads the session's profile: the session starts only through AppBuildConfig's hidden field names (README).
    }

    /** Under a decimal-comma locale a fractional total shows as "$350,5"; removing an add-on still lowers it. */
    @Test
    public void removingAnAddOnUnderADecimalCommaLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            Gson gson = new Gson();
            UpsellBuyAddons buy = gson.fromJson("{\"physicalPurchases\":[{\"name\":\"Extensor\",\"price\":100.5,\"amount\":1},"
                    + "{\"name\":\"Caja\",\"price\":50,\"amount\":2}]}", UpsellBuyAddons.class);
            Activity plan = Robolectric.setupActivity(Activity.class);
            UpsellDetailsActivity.start(plan, buy, gson.fromJson("{\"price\":150}", UpsellGetAddons.Installation.class), false);
            UpsellDetailsActivity detail = Robolectric.buildActivity(UpsellDetailsActivity.class,
                    shadowOf(plan).getNextStartedActivity()).setup().get();
            assertEquals("$350,5", detail.totalText.getText().toString());

            detail.onAddonClick(detail.buyAddons.physicalPurchases, 1);
            assertEquals("$250,5", detail.totalText.getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }
}
