package mx.talrolor.core.onboarding.soundbox.model;

import mx.com.lanlevo.core4.soundbox.model.SoundBoxItem;

/**
 * A sound box of the user's account as the onboarding lists show it: the account's sound box
 * record (SoundBoxItem).
 */
public class SoundBox extends SoundBoxItem {
}
