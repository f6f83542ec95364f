package mx.com.lanlevo.video.totalplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;

import com.TotalPlay.totalplay.R;

import app.api.TotalPlayApi;
import app.session.AppSession;
import app.session.CookieStore;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mx.almenex.app.data.app.model.ChannelItem;
import mx.almenex.app.data.app.model.ChannelRegistry;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ElegirCanalActivityTest {

    @Test
    public void typedChannelIsCheckedAgainstTheProfile() {
        ChannelItem channel = new ChannelItem();
        channel.setNumber("105");
        ChannelRegistry registry = new ChannelRegistry();
        registry.setArrayChannels(new ArrayList<>(List.of(channel)));
        ProfilePrefs.setCanalesPorPerfil(registry);

        Elegir_Canal_activity screen = Robolectric.setupActivity(Elegir_Canal_activity.class);
        EditText typed = screen.findViewById(R.id.textCanalCambiado);
        typed.setText("999");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", typed.getText().toString());
        assertFalse(screen.isFinishing());

        typed.setText("105");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("105", shadowOf(screen).getResultIntent().getCharSequenceExtra("result").toString());
    }

    /** With no service reachable (the proxy's local port is closed), rating a VOD and listing a category answer null. */
    @Test
    public void ratingAndCategoryListAnswerNullWhenTheServiceIsUnreachable() throws Exception {
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        SocketAddress nowhere = closed.getLocalSocketAddress();
        closed.close();
        ProxySelector system = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, nowhere));
            }
            @Override public void connectFailed(URI uri, SocketAddress address, IOException e) { }
        });
        AppSession.setPrepaid(false);
        try {
            TotalPlayApi service = new TotalPlayApi();
            assertNull(service.requestResult(CookieStore.getSessionCookie(), "1234", "5"));
            assertNull(service.getAllVods(CookieStore.getSessionCookie(), "7"));
        } finally {
            ProxySelector.setDefault(system);
        }
    }
}
