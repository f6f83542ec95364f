package mx.com.lanlevo.video.totalplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.backends.pipeline.Fresco;

import app.resources4.ResourceIds2;
import app.session.AppSession;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mx.com.lanlevo.video.totalplay.model.Busqueda;
import mx.com.lanlevo.video.totalplay.model.ObjetoGenericoBusqueda;
import mx.vellarel.le27fa135.widget.FrescoImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchPanelTest {

    /** The TV search sends what was typed; the request goes to a local proxy standing in for the service. */
    @Test
    public void searchSendsTheTypedText() throws Exception {
        ProxySelector system = ProxySelector.getDefault();
        try (ServerSocket service = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            BlockingQueue<String> requests = new LinkedBlockingQueue<>();
            new Thread(() -> {
                try (Socket call = service.accept()) {
                    requests.add(new BufferedReader(new InputStreamReader(call.getInputStream())).readLine());
                    call.getOutputStream().write("HTTP/1.1 503 Service Unavailable\r\nContent-Length: 0\r\n\r\n".getBytes());
                } catch (IOException ignored) {
                }
            }).start();
            ProxySelector.setDefault(new ProxySelector() {
                @Override public List<Proxy> select(URI uri) {
                    return Collections.singletonList(new Proxy(Proxy.Type.HTTP, service.getLocalSocketAddress()));
                }
                @Override public void connectFailed(URI uri, SocketAddress address, IOException e) { }
            });
            AppSession.setPrepaid(false);

            SearchPanel panel = new SearchPanel(Robolectric.setupActivity(FragmentActivity.class), null);
            panel.searchField.setText("futbol");
            panel.searchButton.performClick();

            String request = requests.poll(20, TimeUnit.SECONDS);
            assertNotNull(request);
            assertTrue(request.contains("Search?type=501&chain=futbol&"));
        } finally {
            ProxySelector.setDefault(system);
        }
    }

    /** A search with a single program-guide hit lists it, as it does for a single app or live hit. */
    @Test
    public void aSingleGuideHitIsListed() {
        Fresco.initialize(RuntimeEnvironment.getApplication()); // the "no matches" alert shows an image
        FrescoImageView.initialize(Fresco.getDraweeControllerBuilderSupplier());
        SearchPanel.searchMode = 0;
        SearchPanel panel = new SearchPanel(Robolectric.setupActivity(FragmentActivity.class), null);
        panel.resultsList = panel.getView().findViewById(ResourceIds2.listaBusqueda); // as search() sets it
        Busqueda reply = new Busqueda();
        reply.setResultadosCtv(new ArrayList<>(List.of(new ObjetoGenericoBusqueda())));
        panel.showResults(reply);

        assertNotNull("the guide hit is listed", panel.resultsList.getAdapter());
        assertEquals(1, panel.resultsList.getAdapter().getItemCount());
    }
}
