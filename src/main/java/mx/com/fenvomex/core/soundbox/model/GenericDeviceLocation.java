package mx.com.fenvomex.core.soundbox.model;

import mx.talrolor.core.onboarding.soundbox.model.SoundBox;

/**
 * A device's saved location as the generic-device-location service answers it: the sound box
 * record with its location id (cdlId).
 */
public class GenericDeviceLocation extends SoundBox {
}
