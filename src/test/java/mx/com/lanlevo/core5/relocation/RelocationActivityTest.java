package mx.com.lanlevo.core5.relocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.lifecycle.ViewModelProvider;

import app.relocation.RelocationViewModel;
import app.result.ApiResult;

import java.time.Duration;

import mx.almenex.app.data.app.model.ProfileResponse;
import mx.almenex.app.data.app.model.UserProfile;
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RelocationActivityTest {

    /** The map screen opens ready: its continue button sends the coverage check, and the spinner shows only while it runs. */
    @Test
    public void continueSendsTheCoverageCheck() throws Exception {
        // Frames run only as the clock moves, so a spinner that never stops cannot hold the test.
        ShadowChoreographer.setPaused(true);
        UserProfile profile = new UserProfile();
        profile.account = "1234";
        ProfileResponse selected = new ProfileResponse();
        selected.setProfileVO(profile);
        ProfilePrefs.perfilSeleccionado = selected;

        RelocationActivity screen = Robolectric.setupActivity(RelocationActivity.class);
        RelocationViewModel relocation = new ViewModelProvider(screen).get(RelocationViewModel.class);
        // The address that the map's pin resolves to.
        TPDeliveryAddress address = new TPDeliveryAddress();
        address.setLat(19.33);
        address.setLng(-99.19);
        relocation.selectedAddress().setValue(address);
        relocation.addressText().setValue("Av. Insurgentes Sur 1000");
        frames();

        SemanticsNode button = button(screen.getWindow().getDecorView());
        assertNotNull(button);
        assertFalse(button.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(ApiResult.Loading.INSTANCE, relocation.uiState().getValue());

        // The check's address is a resource whose text is its name, so the request comes back as an error.
        for (int i = 0; i < 100 && relocation.uiState().getValue() == ApiResult.Loading.INSTANCE; i++) {
            Thread.sleep(50);
            frames();
        }
        assertTrue(relocation.uiState().getValue() instanceof ApiResult.AddressFeasibilityError);
        frames();
        assertNotNull(button(screen.getWindow().getDecorView()));
    }

    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static SemanticsNode button(View view) {
        if (view instanceof ViewRootForTest) return button(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode button(SemanticsNode node) {
        if ("Button".equals(String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null)))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = button(child);
            if (found != null) return found;
        }
        return null;
    }
}
