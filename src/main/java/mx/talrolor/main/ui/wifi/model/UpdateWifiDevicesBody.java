package mx.talrolor.main.ui.wifi.model;

import mx.vellarel.le27fa135.d1e8ad23a.v5f147c35.model.DeviceRequest;

/** The body of a Wi-Fi settings update for set-top boxes: a device request (session, network, devices). */
public class UpdateWifiDevicesBody extends DeviceRequest {
}
