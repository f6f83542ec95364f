package mx.com.lanlevo.core41.cash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.Locale;

import mx.com.lanlevo.core41.cash.model.Movimiento;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A movement of the cash account opened from the list: its detail shows what the movement holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MovimientoDetailActivityTest {

    @Test
    public void theDetailShowsTheMovementWithItsAmountInPesos() {
        // The image pipeline as MainApplication starts it (its analytics call aside); the list stops at CashViewModel's session token.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        Movimiento movimiento = new Gson().fromJson("{\"descripcion\":\"Tienda 12\",\"importe\":\"1234.5\","
                + "\"numeroMovimiento\":\"F-889\",\"fechaOperacion\":\"03-05-2024 10:15\"}", Movimiento.class);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        MovimientoDetailActivity.startActivity(list, movimiento);
        Intent started = shadowOf(list).getNextStartedActivity();
        MovimientoDetailActivity detail = Robolectric.buildActivity(MovimientoDetailActivity.class, started).setup().get();

        assertEquals("Tienda 12", detail.nameView.getText().toString());
        assertEquals("F-889", detail.folioView.getText().toString());
        assertEquals("03-05-2024 10:15", detail.dateTimeView.getText().toString());
        assertEquals(NumberFormat.getCurrencyInstance(new Locale("es", "MX")).format(1234.5), detail.totalView.getText().toString());
    }
}
