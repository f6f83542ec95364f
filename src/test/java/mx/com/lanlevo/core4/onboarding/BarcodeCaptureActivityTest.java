package mx.com.lanlevo.core4.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.TotalPlay.totalplay.R;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.onboarding.model.PreRegisterInfoResponse;
import mx.com.lanlevo.volley.GsonRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The QR scanner of the account set-up: what it reads goes on to the confirmation, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeCaptureActivityTest {

    private BarcodeCaptureActivity open() {
        PhoneInputActivity phone = Robolectric.buildActivity(PhoneInputActivity.class).setup().get();
        phone.findViewById(R.id.onboarding__scan_qr).performClick();
        Intent started = shadowOf(phone).getNextStartedActivityForResult().intent;
        BarcodeCaptureActivity scanner = Robolectric.buildActivity(BarcodeCaptureActivity.class, started).setup().get();
        shadowOf(scanner).clearNextStartedActivities(); // the scanner's own start and its camera permission request
        return scanner;
    }

    @Test
    public void theFirstCodeReadGoesToTheConfirmation() {
        BarcodeCaptureActivity scanner = open();
        scanner.onQRCodeRead("QR-5512345678", null);
        scanner.onQRCodeRead("QR-other", null);

        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("QR-5512345678", next.getStringExtra("extra_qr_id"));
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertTrue(scanner.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anAddressWithoutInteriorNumberShowsTheColoniaOnItsOwnLine() throws Exception {
        BarcodeCaptureActivity scanner = open();
        scanner.onQRCodeRead("QR-5512345678", null);
        ActivityController<ConfirmActivity> screen = Robolectric.buildActivity(ConfirmActivity.class,
                shadowOf(scanner).getNextStartedActivity()).create();
        ConfirmActivity confirm = screen.get();
        confirm.requestQueue.stop(); // no service answers here: the record's fetch waits for the reply given below
        screen.start().postCreate(null).resume().visible();

        List<Request<?>> sent = new ArrayList<>();
        confirm.requestQueue.cancelAll(request -> sent.add(request));
        GsonRequest<PreRegisterInfoResponse> info = (GsonRequest<PreRegisterInfoResponse>) sent.get(0);
        String reply = "{\"account\":\"0100\",\"client\":{\"firstName\":\"Ana\",\"calle\":\"Insurgentes\","
                + "\"numExterior\":\"12\",\"colonia\":\"Del Valle\",\"delegacionMunicipio\":\"Benito Juarez\","
                + "\"estado\":\"CDMX\",\"codigoPostal\":\"03100\"},\"bundle\":{\"name\":\"Plan\",\"description\":[]}}";
        info.deliverResponse(info.parseNetworkResponse(new NetworkResponse(reply.getBytes("UTF-8"))).result);

        // The user sees the street and number on one line and the colonia starting the next.
        assertEquals("Del Valle", confirm.addressView.getText().toString().split("\n")[1]);
    }
}
