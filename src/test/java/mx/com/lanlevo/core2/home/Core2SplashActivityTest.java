package mx.com.lanlevo.core2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.util.AppUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.com.lanlevo.core4.auth.security.SecuritySessionsExceeded;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The start as sign-in and billing hand on to it: a copy whose signature fails the check goes no further. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Core2SplashActivityTest {

    @Test
    public void anUnsignedCopyShowsTheSignatureErrorAndExitsWithoutSigningIn() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.startActivityByName(caller, Core2SplashActivity.class.getName(), 1111);
        Core2SplashActivity splash = Robolectric.buildActivity(Core2SplashActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<TextView> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        assertEquals(splash.getString(R.string.error_signature), texts.get(0).getText().toString());
        assertEquals(splash.getString(R.string.error), texts.get(1).getText().toString());
        Button exit = (Button) texts.get(2);
        assertEquals(splash.getString(R.string.salir), exit.getText().toString());

        exit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aSessionReplyOpensTheSessionsScreenOrShowsTheServerMessage() {
        // The replies that SessionManager hands the splash's AuthListener when its session request fails.
        Core2SplashActivity exceeded = Robolectric.buildActivity(Core2SplashActivity.class).setup().get();
        exceeded.onError(2, new VolleyError(new NetworkResponse(300, "{\"code\":-2}".getBytes(), false, 0, Collections.emptyList())));
        assertEquals(SecuritySessionsExceeded.class.getName(), shadowOf(exceeded).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exceeded.isFinishing());

        Core2SplashActivity failed = Robolectric.buildActivity(Core2SplashActivity.class).setup().get();
        failed.onError(2, new VolleyError(new NetworkResponse(500, "{\"message\":\"Servicio en mantenimiento\"}".getBytes(), false, 0, Collections.emptyList())));
        assertEquals("Servicio en mantenimiento", title(ShadowDialog.getLatestDialog()));
        failed.onError(2, new VolleyError(""));
        assertEquals(failed.getString(R.string.network_error), title(ShadowDialog.getLatestDialog()));
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    private static String title(Dialog dialog) {
        List<TextView> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts.get(0).getText().toString();
    }

    private static void collect(View view, List<TextView> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
