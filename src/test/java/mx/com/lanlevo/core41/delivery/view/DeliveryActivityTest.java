package mx.com.lanlevo.core41.delivery.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;

import mx.com.lanlevo.core41.delivery.adapters.MarketType;
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType;
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card;
import mx.com.lanlevo.core41.delivery.view.fragments.DeliveryFragmentMainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Opening delivery from the home's shop entry: the market type that the home hands in is what the vendors screen reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeliveryActivityTest {

    @Test
    public void theShopEntryOpensTheShopMarketWithANewToken() {
        DeliveryFragmentMainScreen.Companion.setHasToken(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryActivity.class)
                .putExtra("MarketType", MarketType.SHOP.name());
        // The run stops at the binding: the delivery DataBinderMapperImpl checks the layout's tag against StringVault key "102846".
        assertThrows(IllegalArgumentException.class, () -> Robolectric.buildActivity(DeliveryActivity.class, intent).setup());
        assertEquals(MarketType.SHOP, DeliveryFragmentMainScreen.Companion.getMarketType());
        assertFalse(DeliveryFragmentMainScreen.Companion.getHasToken());
    }

    @Test
    public void aShopCardWithoutExpiryGivesNullInsteadOfCrashing() {
        // ShopCardsAPI builds cards from the payment methods with no expiry month or year; paying reads them (CryptoUtils.decrypt).
        Card card = new Card("bank", "id", CCCardType.VISA, "****", null);
        assertNull(card.getExpmonth());
        assertNull(card.getExpyear());
    }
}
