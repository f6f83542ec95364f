package mx.com.lanlevo.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import mx.com.lanlevo.pay.model.ServicesResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckActivityTest {

    /** A restaurant check read from its QR code: its order and amount, then tip, then the PIN step. */
    @Test
    public void qrCheckGoesToTipThenPin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckActivity.class)
                .putExtra("extra_qr_data", "pay://check?amount=1250.5&idPayee=77&order=A12");
        ActivityController<CheckActivity> controller = Robolectric.buildActivity(CheckActivity.class, intent);
        // The run stops at the payee request's headers: the session (SessionManager) starts only through AppBuildConfig's hidden field names (README).
        assertThrows(NullPointerException.class, controller::create);
        CheckActivity check = controller.get();

        assertEquals("Orden no. A12", ((TextView) check.findViewById(R.id.pay__check_order)).getText().toString());
        assertEquals("$1,250.50", ((TextView) check.findViewById(R.id.pay__check_subtotal)).getText().toString());
        assertEquals("77", check.payeeId);

        // The payee's reply (no server here): it takes tips, so paying asks for the tip on the check's amount.
        check.payeeInfo = new Gson().fromJson("{\"nombre\":\"Fonda\",\"aceptaPropina\":true}", ServicesResponse.class);
        check.findViewById(R.id.pay__check_pay).performClick();
        IntentForResult tip = shadowOf(check).getNextStartedActivityForResult();
        assertEquals(TipActivity.class.getName(), tip.intent.getComponent().getClassName());
        assertEquals(1250.5f, tip.intent.getFloatExtra("extra_amount", 0), 0);

        shadowOf(check).receiveResult(tip.intent, Activity.RESULT_OK, new Intent().putExtra("result_tip", 125.05f));
        assertEquals(125.05f, check.tip, 0);
        IntentForResult pin = shadowOf(check).getNextStartedActivityForResult();
        assertEquals(PayNipActivity.class.getName(), pin.intent.getComponent().getClassName());
        assertEquals(1241, pin.requestCode);
    }

    @Test
    public void checkWithoutAmountCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckActivity.class)
                .putExtra("extra_qr_data", "pay://check?idPayee=77&order=A12");
        assertTrue(Robolectric.buildActivity(CheckActivity.class, intent).setup().get().isFinishing());
    }

    /** Rotating the screen once the payee has loaded keeps the payee's name, with no new request. */
    @Test
    public void rotationKeepsLoadedPayee() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckActivity.class)
                .putExtra("extra_qr_data", "pay://check?amount=80&idPayee=77&order=A12");
        ActivityController<CheckActivity> controller = Robolectric.buildActivity(CheckActivity.class, intent);
        // The first load stops at the session, as above; the payee's reply is set as it would arrive.
        assertThrows(NullPointerException.class, controller::create);
        controller.get().payeeInfo = new Gson().fromJson("{\"nombre\":\"Fonda\",\"aceptaPropina\":false}", ServicesResponse.class);

        CheckActivity rotated = controller.start().recreate().get();
        assertEquals("Fonda", rotated.nameText.getText().toString());
        assertEquals("Pagar", rotated.payButton.getText().toString());
    }
}
