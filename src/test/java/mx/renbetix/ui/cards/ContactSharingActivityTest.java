package mx.renbetix.ui.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.strings.StringVault;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
// Its own sandbox (instrumentedPackages sets one apart): Compose's main-thread dispatcher is static, and a test before
// it in a shared sandbox can leave it waiting on a message that the end of that test dropped, so no recomposition runs.
@Config(application = Application.class, instrumentedPackages = "mx.renbetix.ui.cards")
public class ContactSharingActivityTest {

    /** Sharing asks for the contacts first; a refusal leads to the app's settings, and coming back asks again. */
    @Test
    public void refusedContactsLeadToSettings() {
        Activity home = Robolectric.setupActivity(Activity.class);
        ContactSharingActivity.startActivity(home, "Ana", "S-1");
        ActivityController<ContactSharingActivity> controller = Robolectric.buildActivity(ContactSharingActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        ContactSharingActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        click(screen.getWindow().getDecorView(), StringVault.decryptSafe("176228"));
        PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        assertFalse(screen.getPermitionsSettings().getValue());

        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(screen.getPermitionsSettings().getValue());
        assertFalse(screen.getSharedFinished().getValue());

        shadowOf(Looper.getMainLooper()).idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), StringVault.decryptSafe("115231"));
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
        controller.pause().resume();
        assertNotSame(asked, shadowOf(screen).getLastRequestedPermission());
    }

    private static void click(View view, String label) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode button = find(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), label);
            if (button != null) {
                button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), label);
        }
    }

    private static SemanticsNode find(SemanticsNode node, String label) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null) != null
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(label)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label);
            if (found != null) return found;
        }
        return null;
    }
}
