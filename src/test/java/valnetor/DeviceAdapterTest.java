package valnetor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import java.util.Collections;

import mx.com.lanlevo.core4.homesecurewebrtc.model.ArrDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceAdapterTest {

    /** The alarm's device list: a multisensor that reports a decimal Fahrenheit reading shows it in Celsius. */
    @Test
    public void multisensorWithDecimalReadingShowsCelsius() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ArrDevice sensor = new ArrDevice();
        sensor.Type = "LM";
        sensor.Name = "Sala";
        sensor.Status = "72.5 °F";
        DeviceAdapter adapter = new DeviceAdapter(Collections.singletonList(sensor), activity, null);
        DeviceAdapter.DeviceViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(row, 0);

        assertEquals("22 °C", row.statusText.getText().toString());
    }
}
