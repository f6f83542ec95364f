package maps.internal;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.maps.model.ButtCap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The proxy sends each call under the code that Play services' IPolylineDelegate gives it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PolylineDelegateProxyTest {

    @Test
    public void callsUseTheRemoteSidesCodes() throws Exception {
        final List<Integer> codes = new ArrayList<>();
        PolylineDelegateProxy proxy = new PolylineDelegateProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                reply.writeNoException();
                return true;
            }
        });

        proxy.setStartCap(new ButtCap());
        proxy.getStartCap();
        proxy.setEndCap(new ButtCap());
        proxy.getEndCap();
        proxy.setWidth(8f);
        proxy.setColor(1);
        proxy.getColor();
        proxy.setZIndex(2f);
        proxy.setVisible(true);
        proxy.isVisible();
        proxy.setGeodesic(true);
        proxy.isGeodesic();
        proxy.setClickable(true);
        proxy.isClickable();
        proxy.setJointType(1);
        proxy.getJointType();

        assertEquals(Arrays.asList(19, 20, 21, 22, 5, 7, 8, 9, 11, 12, 13, 14, 17, 18, 23, 24), codes);
    }
}
