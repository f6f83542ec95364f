package mx.com.lanlevo.core4.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.backends.pipeline.Fresco;

import mx.com.lanlevo.video.totalplay.widget.Elegir_avatar_activity;
import mx.com.lanlevo.video.totalplay.widget.Elegir_fondo_activity;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The profile editor as the profile screen opens it: its buttons open the avatar and background pickers for a result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileEditorActivityTest {

    @Test
    public void theAvatarAndBackgroundButtonsOpenTheirPickers() {
        // The image pipeline as MainApplication starts it. The profile load stops before its request (no sign-in session cookie), so the avatar's name is put in its label as bindProfile would.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        ProfileEditorActivity editor = Robolectric.buildActivity(ProfileEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileEditorActivity.class)).setup().get();
        ((TextView) editor.findViewById(R.id.texto_avatar)).setText("gato");

        editor.findViewById(R.id.btn_cambiar_avatar).performClick();
        IntentForResult avatar = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Elegir_avatar_activity.class.getName(), avatar.intent.getComponent().getClassName());
        assertEquals("gato", avatar.intent.getStringExtra("id_avatar"));
        assertEquals(1, avatar.requestCode);

        editor.findViewById(R.id.btn_cambiar_wallpaper).performClick();
        IntentForResult background = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Elegir_fondo_activity.class.getName(), background.intent.getComponent().getClassName());
        assertEquals(1, background.requestCode);
    }
}
