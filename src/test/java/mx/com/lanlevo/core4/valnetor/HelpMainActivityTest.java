package mx.com.lanlevo.core4.valnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.TotalPlay.totalplay.R;

import mx.almenex.app.data.app.model.ProfileResponse;
import mx.almenex.app.data.app.model.UserProfile;
import mx.com.lanlevo.core4.homesecurewebrtc.model.RtcModel;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpMainActivityTest {

    @After
    public void signOut() {
        ProfilePrefs.perfilSeleccionado = null;
    }

    /** The home-security help opens the page of each section, and support dials the help line. */
    @Test
    public void sectionsAndSupportCall() {
        // The signed-in profile, which each section reads to pick its analytics event (none for this plain profile).
        ProfilePrefs.perfilSeleccionado = new ProfileResponse();
        ProfilePrefs.perfilSeleccionado.setProfileVO(new UserProfile());
        Activity panel = Robolectric.setupActivity(Activity.class);
        HelpMainActivity.launch(panel, new RtcModel());
        HelpMainActivity help = Robolectric.buildActivity(HelpMainActivity.class,
                shadowOf(panel).getNextStartedActivity()).setup().get();

        help.findViewById(R.id.valnetor__help_alarm_types).performClick();
        assertEquals(HelpAlarmTypeActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        help.findViewById(R.id.valnetor__help_buttons).performClick();
        assertEquals(HelpEmergencyButtonsActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
        help.findViewById(R.id.valnetor__help_secure_word).performClick();
        Intent word = shadowOf(help).getNextStartedActivity();
        assertEquals(HomeSecureCodeConfirmationActivity.class.getName(), word.getComponent().getClassName());
        assertEquals("ValneTorMenu", word.getStringExtra("ClassSend"));

        help.findViewById(R.id.valnetor__help_support).performClick();
        HelpSupportActivity support = Robolectric.buildActivity(HelpSupportActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        support.findViewById(R.id.valnetor__help_technical_support).performClick();
        // The dial intent's action and scheme are hidden strings (NetworkUtils.call); its number is the help line's.
        assertTrue(shadowOf(support).getNextStartedActivity().getDataString().endsWith("5550100000"));
    }
}
