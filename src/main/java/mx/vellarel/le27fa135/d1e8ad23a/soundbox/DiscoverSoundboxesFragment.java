package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import androidx.fragment.app.FragmentManager;

import app.soundbox2.SoundBoxFinderFragment;

/**
 * The soundbox search screen that the setup steps go back to: the project holds it as
 * app.soundbox2.SoundBoxFinderFragment (it finds the boxes on the network), so this opens that one.
 */
final class DiscoverSoundboxesFragment {

    private DiscoverSoundboxesFragment() {
    }

    static void showFragment(FragmentManager fragmentManager) {
        SoundBoxFinderFragment.showFragment(fragmentManager);
    }
}
