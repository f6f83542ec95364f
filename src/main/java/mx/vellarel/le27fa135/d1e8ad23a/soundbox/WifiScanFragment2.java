package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

/**
 * The home network list that follows the sound box search, under the name the search screens
 * use: {@link HomeNetworkNavigator}, shown with the sound box's SSID.
 */
public class WifiScanFragment2 extends HomeNetworkNavigator {
}
