package mx.alrevan.address;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The basket's product lines as Gson reads them from the shop's reply. */
public class ProductLineItemTest {

    @Test
    public void aBasketWhoseLinesNameTheirTaxClassIsRead() {
        Basket basket = new Gson().fromJson("{\"basket_id\":\"b1\",\"product_items\":[{\"product_id\":\"P1\","
                + "\"quantity\":2,\"tax_class_id\":\"standard\"}],\"shipping_items\":[{\"tax_class_id\":\"standard\"}]}",
                Basket.class);

        assertEquals("P1", basket.getProductItems().get(0).getProductId());
        assertEquals("standard", basket.getProductItems().get(0).getTaxClassId());
    }
}
