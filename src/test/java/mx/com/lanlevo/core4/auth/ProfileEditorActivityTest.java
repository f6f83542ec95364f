package mx.com.lanlevo.core4.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.backends.pipeline.Fresco;

import app.listeners.ProfileEditor;
import app.ui2.DatePickerFragment;

import mx.com.lanlevo.video.totalplay.widget.Elegir_avatar_activity;
import mx.com.lanlevo.video.totalplay.widget.Elegir_fondo_activity;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void aBadEmailOrAShortAliasIsRefusedWithItsMessageAndNothingIsSent() {
        // As above; the e-mail that bindProfile keeps is set as it would set it.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        ProfileEditorActivity activity = Robolectric.buildActivity(ProfileEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileEditorActivity.class)).setup().get();
        ProfileEditor editor = ProfileEditor.instance;
        editor.email = "ana@correo.mx";

        EditText email = activity.findViewById(R.id.texto_email);
        email.setText("ana@correo");
        email.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(activity.getString(R.string.wrong_email), shownMessage());
        assertEquals("ana@correo.mx", email.getText().toString());
        assertNull(editor.runningRequest);
        assertEquals(-1, editor.pendingAction);
        ShadowDialog.getLatestDialog().dismiss();

        EditText alias = activity.findViewById(R.id.texto_alias);
        alias.setText("a");
        alias.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(activity.getString(R.string.alias_corto), shownMessage());
        assertEquals(-1, editor.pendingAction);
    }

    @Test
    public void theChangePinButtonDoesNothingWhileTheProfileIsNotLoaded() {
        // As above; the profile load stops before its request, so there is no profile yet.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        ProfileEditorActivity activity = Robolectric.buildActivity(ProfileEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileEditorActivity.class)).setup().get();
        assertNull(ProfileEditor.instance.profile);
        Dialog before = ShadowDialog.getLatestDialog();

        activity.findViewById(R.id.btn_cambiar_pwd).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aGoodEmailOrAliasWhileTheProfileIsNotLoadedDoesNotCrash() {
        // As above; the profile load stops before its request, so there is no profile yet.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        ProfileEditorActivity activity = Robolectric.buildActivity(ProfileEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileEditorActivity.class)).setup().get();
        assertNull(ProfileEditor.instance.profile);

        EditText email = activity.findViewById(R.id.texto_email);
        email.setText("ana@correo.mx");
        email.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        EditText alias = activity.findViewById(R.id.texto_alias);
        alias.setText("ana_perez");
        alias.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(-1, ProfileEditor.instance.pendingAction);
    }

    @Test
    public void pickingABirthdayAfterTheScreenTurnsDoesNotCrash() {
        // As above.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        ActivityController<ProfileEditorActivity> screen = Robolectric.buildActivity(ProfileEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileEditorActivity.class)).setup();
        screen.get().findViewById(R.id.btn_cambiar_nacimiento).performClick();
        screen.recreate(); // the phone is turned while the date picker is open

        // The user picks a date in the re-created picker and taps OK: the app no longer crashes and the picker closes.
        DatePickerFragment picker = (DatePickerFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("Seleccionador de fechas");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        dialog.updateDate(1990, 4, 15);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.notificacion_texto)).getText().toString();
    }
}
