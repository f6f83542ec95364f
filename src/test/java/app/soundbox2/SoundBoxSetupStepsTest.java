package app.soundbox2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.time.Duration;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoundBoxSetupStepsTest {

    private FragmentManager host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment);
        activity.setContentView(container);
        return activity.getSupportFragmentManager();
    }

    private static NsdServiceInfo service(String name) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        return info;
    }

    /** A box known by its SSID alone has no home network yet, so the home network list is shown first. */
    @Test
    public void ssidOnlyEntryAsksForTheHomeNetwork() {
        FragmentManager fm = host();
        SoundBoxConnectFragment.showFragmentForSsid(fm, "AUDIA_1234");
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = fm.findFragmentByTag("SOUNDBOX");
        assertTrue(shown instanceof SoundBoxWifiFragment2);
        assertEquals("AUDIA_1234", shown.getArguments().getString("extraSSID"));
    }

    /** Leaving the reset screen before its 10 s timer ends: the timer no longer navigates from a gone fragment. */
    @Test
    public void resetTimerStopsWhenTheScreenIsLeft() {
        FragmentManager fm = host();
        SoundBoxFactoryResetFragment.showWithDeviceId(fm, service("AUDIA[AB12]"), "Casa");
        shadowOf(Looper.getMainLooper()).idle();
        SoundBoxFactoryResetFragment reset = (SoundBoxFactoryResetFragment) fm.findFragmentByTag("SOUNDBOX");
        SoundBoxFactoryResetFragment.getCountDownTimer(reset).start();

        fm.popBackStack();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertEquals(0, fm.getBackStackEntryCount());
    }

    /** First-time flow: the device search step reads the box's hardware address from the arguments. */
    @Test
    public void firstTimeSearchMatchesByTheGivenHardwareAddress() {
        FragmentManager fm = host();
        Bundle args = new Bundle();
        args.putBoolean("args_first_time", true);
        args.putParcelable("extraInfo", new Gson().fromJson(
                "{\"result\":{\"interface\":{\"hwaddress\":\"AA:BB:CC:DD:EE:FF\"}}}", SoundBoxObject.class));
        SoundBoxSetupFragment.showFragment(fm, args);
        shadowOf(Looper.getMainLooper()).idle();
        SoundBoxSetupFragment setup = (SoundBoxSetupFragment) fm.findFragmentByTag("SOUNDBOX");

        setup.statusHandler.state = 2;
        setup.statusHandler.discoveredServices.add(service("AUDIA[11:22:33:44:55:66]"));
        setup.statusHandler.onTick();

        assertEquals(2, setup.statusHandler.state);
    }
}
